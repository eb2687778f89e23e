/*
 * Binds the views of the fragment_my layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up nineteen child views by resource ID and
 * passes them to the private constructor. A binding exists only when every one of those views was
 * found; the first lookup that comes back null ends with an exception naming that ID. The root,
 * which must be a RelativeLayout, is kept private and returned by getRoot, while the child views
 * are public final fields that callers read directly.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot so callers get the concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is set once in the constructor from a lookup in bind that
   * already rejected null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final ImageView isVipIcon;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final RelativeLayout llGotoVip;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final LinearLayout tvAbout;

  @NonNull
  public final LinearLayout tvContect;

  @NonNull
  public final TextView tvGotoVip;

  @NonNull
  public final LinearLayout tvInitWeight;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LinearLayout tvMuyutWeight;

  @NonNull
  public final LinearLayout tvPersonal;

  @NonNull
  public final LinearLayout tvSetting;

  @NonNull
  public final LinearLayout tvSservice;

  @NonNull
  public final LinearLayout tvUpdata;

  @NonNull
  public final TextView tvUserVipState;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final LinearLayout userItem;

  /**
   * Private so that instances come only from bind, which has already found every argument under
   * rootView; the constructor stores references and checks nothing itself.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPassword,
      @NonNull ImageView isVipIcon, @NonNull ImageView ivMineHead,
      @NonNull RelativeLayout llGotoVip, @NonNull RecyclerView rvMyList,
      @NonNull LinearLayout tvAbout, @NonNull LinearLayout tvContect, @NonNull TextView tvGotoVip,
      @NonNull LinearLayout tvInitWeight, @NonNull TextView tvLoginName,
      @NonNull LinearLayout tvMuyutWeight, @NonNull LinearLayout tvPersonal,
      @NonNull LinearLayout tvSetting, @NonNull LinearLayout tvSservice,
      @NonNull LinearLayout tvUpdata, @NonNull TextView tvUserVipState,
      @NonNull TextView tvVipTitle, @NonNull TextView tvVipType, @NonNull LinearLayout userItem) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.isVipIcon = isVipIcon;
    this.ivMineHead = ivMineHead;
    this.llGotoVip = llGotoVip;
    this.rvMyList = rvMyList;
    this.tvAbout = tvAbout;
    this.tvContect = tvContect;
    this.tvGotoVip = tvGotoVip;
    this.tvInitWeight = tvInitWeight;
    this.tvLoginName = tvLoginName;
    this.tvMuyutWeight = tvMuyutWeight;
    this.tvPersonal = tvPersonal;
    this.tvSetting = tvSetting;
    this.tvSservice = tvSservice;
    this.tvUpdata = tvUpdata;
    this.tvUserVipState = tvUserVipState;
    this.tvVipTitle = tvVipTitle;
    this.tvVipType = tvVipType;
    this.userItem = userItem;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches; inflating detached and adding the view by hand keeps root as
    // the layout's own root for bind, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching needs a non-null parent, so callers that pass true must also supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block on the first missing view, skipping all later lookups,
    // so the code after the block runs only on failure and id then holds the ID that was not
    // found.
    missingId: {
      id = R.id.cb_password;
      // The result is assigned to the declared view type, so a view of another class under this ID
      // would fail with a ClassCastException rather than return null.
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.is_vip_icon;
      ImageView isVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (isVipIcon == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.llGotoVip;
      RelativeLayout llGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGotoVip == null) {
        break missingId;
      }

      id = R.id.rvMyList;
      RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyList == null) {
        break missingId;
      }

      id = R.id.tv_about;
      LinearLayout tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_contect;
      LinearLayout tvContect = ViewBindings.findChildViewById(rootView, id);
      if (tvContect == null) {
        break missingId;
      }

      id = R.id.tvGotoVip;
      TextView tvGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoVip == null) {
        break missingId;
      }

      id = R.id.tv_init_weight;
      LinearLayout tvInitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeight == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_muyut_weight;
      LinearLayout tvMuyutWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMuyutWeight == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      LinearLayout tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      LinearLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sservice;
      LinearLayout tvSservice = ViewBindings.findChildViewById(rootView, id);
      if (tvSservice == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      LinearLayout tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.tvUserVipState;
      TextView tvUserVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVipState == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tvVipType;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.user_item;
      LinearLayout userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root itself
      // to be a RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, cbPassword, isVipIcon, ivMineHead,
          llGotoVip, rvMyList, tvAbout, tvContect, tvGotoVip, tvInitWeight, tvLoginName,
          tvMuyutWeight, tvPersonal, tvSetting, tvSservice, tvUpdata, tvUserVipState, tvVipTitle,
          tvVipType, userItem);
    }
    // getResourceName turns the numeric ID into a full name in package:type/entry form, so a
    // missing cb_password gives a message ending in id/cb_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
