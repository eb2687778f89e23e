/*
 * Extra keys and integer codes for wallpaper screens: preview types 10 to 15, sort orders 201 and
 * 202, and hint types 1021 and 1022. The KPreview keys hold the same strings as the ones in
 * MyConstant, so extras written with one class can be read with the other.
 */
package cn.torretia.newmymvpkotlin.config;

public class WallpaperConstant {
    public static final String AE_KAudio = "ae_audio";
    public static final String AE_KDestDir = "ae_dest_dir";
    public static final String AE_KImageRatio = "ae_radio";
    public static final String AE_KImagekeys = "ae_imagekeys";
    public static final String AE_KVideoKeys = "ae_videokeys";
    public static final int CALL_SHOW_TYPE = 11;
    public static final int CHARGE_HINT_TYPE = 1021;
    public static final int DOWNLOAD_TYPE = 13;
    public static final int DYNAMIC_WALLPAPER_TYPE = 10;
    public static final String HINT_TYPE = "hint_type";
    public static final String IMAGE_PREVIEW_PATH = "imagePreviewPath";
    public static final String KPreviewMediaFile = "media_file";
    public static final String KPreviewSaveButtonName = "preview_button_save_name";
    public static final String KPreviewTitle = "preview_title";
    public static final String KPreviewType = "KPreviewType";
    public static final int OUTAGE_HINT_TYPE = 1022;
    public static final int SCREEN_LOCK_TYPE = 15;
    public static final int SORT_HOT_TYPE = 202;
    public static final int SORT_LATEST_TYPE = 201;
    public static final int STATIC_SHOW_TYPE = 12;
    public static final int TRANSPARENT_THEME_TYPE = 14;
    public static final String VIDEO_PATH = "videoPath";
    /**
     * HIDE and SHOW are the two states used by FROM_NATIVE and NATIVE_PAGE_POS, which start as
     * HIDE and, being non-final, act as shared mutable flags.
     */
    public static final int HIDE = 1;
    public static final int SHOW = 2;
    public static int FROM_NATIVE = HIDE;
    public static int NATIVE_PAGE_POS = HIDE;
    public static int DOWNLOAD_PAGE_POS = 0;
    public static int SET_DYNAMIC_WALLPAPER = 151;
}
