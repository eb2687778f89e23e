package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.StandInServer;
import cn.torretia.newmymvpkotlin.VipActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.activity.WallpaperActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Wallpapers: the 壁纸 tab's categories and pages from the server, and a wallpaper set as desktop
 * or lock screen, downloaded and shared.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobTest {
  private final AppDriver d = new AppDriver();

  /** The 壁纸 tab with its first category's first page of wallpapers. */
  private RecyclerView openTab() {
    StandInServer.INSTANCE.start();
    d.lifecycle = true;
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await("壁纸");
    d.tap("壁纸");
    d.await("风景");
    RecyclerView list = (RecyclerView) d.find("iv_wall_pager_list");
    assertTrue(d.until(() -> list.getAdapter().getItemCount() > 0));
    return list;
  }

  /**
   * A swipe to the end of the list, then a wait for the loading to end with the list at its
   * expected size. The loading dialog is one for all categories, so another category's first
   * page, answered meanwhile, may close it before this list's next page is in.
   */
  private void swipeToEnd(RecyclerView list, int expected) {
    d.scroll("iv_wall_pager_list");
    assertTrue(d.until(() -> !dialogShowing() && list.getAdapter().getItemCount() == expected));
  }

  private static boolean dialogShowing() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing();
  }

  @Test
  public void categoriesAndPagesToTheLast() {
    RecyclerView list = openTab();
    d.find("动漫"); // the categories, as tabs
    assertEquals(10, list.getAdapter().getItemCount());
    swipeToEnd(list, 20);
    assertEquals(20, list.getAdapter().getItemCount());
    swipeToEnd(list, 23);
    assertEquals(23, list.getAdapter().getItemCount()); // the last page holds 3
    swipeToEnd(list, 23);
    assertEquals(23, list.getAdapter().getItemCount()); // no page past the last
    d.tap("简约"); // another category: its own 4 wallpapers
    RecyclerView other = (RecyclerView) d.find("iv_wall_pager_list");
    assertTrue(d.until(() -> other.getAdapter().getItemCount() == 4));
  }

  @Test
  public void vipWallpaperOpensVipForOthers() {
    openTab();
    d.tap("ivVipIcon");
    assertTrue(d.top() instanceof VipActivity);
  }

  /** The first (free) wallpaper of the tab, opened and shown. */
  private Bitmap openWallpaper() {
    openTab();
    d.tap("wall_paper");
    assertTrue(d.top() instanceof WallpaperActivity);
    ImageView shown = (ImageView) d.find("iv_wall_pager");
    assertTrue(d.until(() -> shown.getDrawable() != null));
    return ((BitmapDrawable) shown.getDrawable()).getBitmap();
  }

  @Test
  public void setAsLockScreenThenDesktop() {
    Bitmap shown = openWallpaper();
    d.tap("锁屏壁纸");
    d.tap("确定");
    assertSame(shown, AppDriver.Wallpapers.set.get(WallpaperManager.FLAG_LOCK));
    assertNull(AppDriver.Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
    assertEquals("设置锁屏壁纸成功", AppDriver.lastToast());
    d.tap("桌面壁纸");
    d.tap("确定");
    assertSame(shown, AppDriver.Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
    assertEquals("设置桌面壁纸成功", AppDriver.lastToast());
  }

  @Test
  public void downloadSavesTheFileAndTellsTheGallery() throws Exception {
    openWallpaper();
    d.tap("下载");
    d.tap("确定"); // the storage permission's explanation
    d.permissions(true);
    assertTrue(d.until(() -> "下载至图库成功".equals(AppDriver.lastToast())));
    Intent[] scan = new Intent[1];
    assertTrue(d.until(() -> {
      for (Intent i : shadowOf(d.app).getBroadcastIntents()) {
        if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())) scan[0] = i;
      }
      return scan[0] != null;
    }));
    File saved = new File(scan[0].getData().getPath());
    assertTrue(saved.getPath().contains("/opera/pics/"));
    assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server-data/apiserver/img/p1.png")),
        Files.readAllBytes(saved.toPath()));
  }

  @Test
  public void shareOffersThePictureToOtherApps() throws Exception {
    openWallpaper();
    d.tap("分享");
    assertEquals(1, d.outside.size());
    Intent chooser = d.outside.get(0);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(d.app.getContentResolver().openInputStream(picture).read() >= 0);
  }
}
