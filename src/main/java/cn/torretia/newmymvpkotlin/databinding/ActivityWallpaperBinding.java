/*
 * Binds the activity_wallpaper layout, whose root is a FrameLayout, to eleven typed fields: three
 * SuperButton actions, the wallpaper ImageView, the title bar and the containers and texts around
 * them. Inflation always passes through bind, which reads every child by id in a fixed order and
 * fails at the first absent one. The object is immutable once built: each field is final and,
 * because bind has checked it, not null. getRoot returns the FrameLayout that was inflated or
 * supplied.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.allen.library.SuperButton;

/**
 * A view binding class for the layout 'activity_wallpaper.xml'.
 */
public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the layout root; getRoot returns this exact type instead of a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnSetWallPager;

  @NonNull
  public final SuperButton btnWallpaperSetDownload;

  @NonNull
  public final SuperButton btnWallpaperSetShare;

  @NonNull
  public final FrameLayout flInfoContainer;

  @NonNull
  public final ImageView ivWallPager;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llGetType;

  @NonNull
  public final RelativeLayout rlHelpAuthority;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWallpaperDesktop;

  @NonNull
  public final TextView tvWallpaperScreenLocker;

  /**
   * Private; bind is the one path that creates instances, and it hands over only views it has
   * already found.
   */
  private ActivityWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnSetWallPager, @NonNull SuperButton btnWallpaperSetDownload,
      @NonNull SuperButton btnWallpaperSetShare, @NonNull FrameLayout flInfoContainer,
      @NonNull ImageView ivWallPager, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout llGetType, @NonNull RelativeLayout rlHelpAuthority,
      @NonNull TextView tvSize, @NonNull TextView tvWallpaperDesktop,
      @NonNull TextView tvWallpaperScreenLocker) {
    this.rootView = rootView;
    this.btnSetWallPager = btnSetWallPager;
    this.btnWallpaperSetDownload = btnWallpaperSetDownload;
    this.btnWallpaperSetShare = btnWallpaperSetShare;
    this.flInfoContainer = flInfoContainer;
    this.ivWallPager = ivWallPager;
    this.llAboutTitle = llAboutTitle;
    this.llGetType = llGetType;
    this.rlHelpAuthority = rlHelpAuthority;
    this.tvSize = tvSize;
    this.tvWallpaperDesktop = tvWallpaperDesktop;
    this.tvWallpaperScreenLocker = tvWallpaperScreenLocker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps the layout parameters read
    // from the XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. The manual
    // addView that follows attaches it only when asked, and bind then searches the correct tree.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The labeled block exists so every failed lookup can share one error path. id is overwritten
    // before each lookup, so after a break it holds the view that was not found, for example
    // R.id.tv_size if only the size text is absent.
    missingId: {
      id = R.id.btn_set_wall_pager;
      // The generic findChildViewById result is assigned to the declared field type, so a view
      // with this id but a different class would fail with a ClassCastException rather than return
      // null.
      SuperButton btnSetWallPager = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallPager == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_set_download;
      SuperButton btnWallpaperSetDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperSetDownload == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_set_share;
      SuperButton btnWallpaperSetShare = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperSetShare == null) {
        break missingId;
      }

      id = R.id.fl_info_container;
      FrameLayout flInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_wall_pager;
      ImageView ivWallPager = ViewBindings.findChildViewById(rootView, id);
      if (ivWallPager == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.ll_get_type;
      LinearLayout llGetType = ViewBindings.findChildViewById(rootView, id);
      if (llGetType == null) {
        break missingId;
      }

      id = R.id.rl_help_authority;
      RelativeLayout rlHelpAuthority = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpAuthority == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_desktop;
      TextView tvWallpaperDesktop = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperDesktop == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_screen_locker;
      TextView tvWallpaperScreenLocker = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperScreenLocker == null) {
        break missingId;
      }

      // Runs only after all eleven children resolved; the root must be a FrameLayout or this cast
      // throws.
      return new ActivityWallpaperBinding((FrameLayout) rootView, btnSetWallPager,
          btnWallpaperSetDownload, btnWallpaperSetShare, flInfoContainer, ivWallPager, llAboutTitle,
          llGetType, rlHelpAuthority, tvSize, tvWallpaperDesktop, tvWallpaperScreenLocker);
    }
    // getResourceName yields the full package, type and entry name of the id, which the message
    // below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
