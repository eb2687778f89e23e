package cn.torretia.newmymvpkotlin.tool;

import androidx.appcompat.app.AppCompatActivity;

/**
 * helper.ShareHelper (WeChat and QQ sharing) for a screen that shares a picture, built without a
 * result callback of its own: the one set by the last helper built with one stays in force.
 */
public class ShareHelper extends cn.torretia.newmymvpkotlin.helper.ShareHelper {
    private boolean isLocal;
    private String bitmapPath;

    public ShareHelper(AppCompatActivity activity) {
        super(activity, shareCall);
    }

    /** The picture to share: a file path when isLocal, else a web address. */
    public void setBitMapInfo(boolean isLocal, String bitmapPath) {
        this.isLocal = isLocal;
        this.bitmapPath = bitmapPath;
    }
}
