/*
 * Shared constants: type codes, path fragments that callers append to a storage root, extra keys,
 * and lookup tables for colours, durations and class periods. Most paths are relative and start
 * and end with a slash; for example, FileUtils.getCachePath appends CACH_PATH to the app's
 * external files directory. Several fields are public and non-final, so any code can reassign them
 * and every reader sees the new value.
 */
package cn.torretia.newmymvpkotlin.config;

public class MyConstant {

    public static final int LUNAR_TYPE = 2;

    public static final int MEW_TYPE = 1;

    public static final String AUTO_RECOMMEND = "auto_recommend";

    public static final String VIDEO_CACHE_PATH = "/wallpaper/cache/Video/";

    public static final String CACHE_PATH = "/wallpaper/cache/";

    public static final String STATICAL_CACHE_PATH = "/wallpaper/cache/statical/";

    public static final String PHOTO_STORAGE_PATH = "/wallpaper/cache/DCIM/Camera/";

    public static final String VR_CACHE_PATH = "/wallpaper/cache/VR/";

    /**
     * Default subfolder that FileUtils.getCachePath(Context) creates under the external files
     * directory.
     */
    public static final String CACH_PATH = "/widget/temp_pics/";

    public static final String KPreviewTitle = "preview_title";

    public static final String KPreviewType = "KPreviewType";

    public static final String KPreviewVIPButtonName = "preview_button_vip_save";

    public static final String KPreviewSaveButtonName = "preview_button_save_name";

    public static final String KPreviewTitleRight = "preview_title_right";

    public static final String KPreviewMediaFile = "media_file";

    public static final String KPreviewSourcePath = "source_path";

    public static final String KPreViewResult = "preview_result";

    public static final String KPreviewAsResult = "preview_as_result";

    public static final String KIsNeedPay = "need_pay";

    public static final String KAE_VIDOE_MODEL = "ae_video_model";

    public static final String THEME_NAME = "theme_name";

    /**
     * Null until some caller assigns it.
     */
    public static String GIF_SAVE_DIR;

    public static String VIDEO_STORAGE_DIR = "/wallpaper/cache/Video/";

    public static String PHOTO_STORAGE_DIR = "/wallpaper/cache/photo/";

    public static String AUDIO_STORAGE_DIR = "/wallpaper/cache/audio/";

    public static String CAMERA_RECORD_DIR = "/wallpaper/cache/Camera/";

    /**
     * The concatenation gives "/wallpaper/cache//model/" with a doubled slash, and
     * AE_ARR_STORAGE_DIR is built the same way.
     */
    public static final String AE_STORAGE_DIR = "/wallpaper/cache/" + "/model/";

    public static final String AE_ARR_STORAGE_DIR = "/wallpaper/cache/" + "/ARA/";
    /*动态壁纸 aecs model 数据指定图片文件夹*/
    public static final String AE_MODEL_IMAGES = "images/";
    /*动态壁纸 aecs model 数据 配置文件*/
    public static final String AE_MODEL_JSON = "data.json";
    /*动态壁纸 aecs model 数据 指定背景音乐*/
    public static final String AE_MODEL_MP3 = "music.mp3";
    /*动态壁纸 aecs model 数据 演示视频*/
    public static final String AE_MODEL_PREVIEW_MP4 = "preview.mp4";

    public static String TEMP_GIF_STORAGE_DIR = "/wallpaper/cache/temp/Gif/";

    public static String TEMP_VIDEO_STORAGE_DIR = "/wallpaper/cache/temp/Video/";

    public static String TEMP_PHOTO_STORAGE_DIR = "/wallpaper/cache/temp/photo/";

    /**
     * The front/back and top/not-top codes both reuse 1 and 2, so a value only has meaning next to
     * the field it is compared with.
     */
    public static final int TIME_COUNT_BACK = 2;

    public static final int TIME_COUNT_FRONT = 1;

    public static final int TIME_NOT_TOP = 2;

    public static final int TIME_TOP = 1;

    /**
     * Durations in years, paired by index with timeClassify: index 0 is 0.5 with "半年" and index 5
     * is 10 with "十年". The two arrays must keep the same length and order.
     */
    public static double[] times = {0.5, 1, 2, 3, 5, 10};

    public static String[] timeClassify = {"半年", "一年", "两年", "三年", "五年", "十年"};

    public static String IMG_PATH = "img_path";

    /**
     * Colours are ARGB ints, and a fully opaque alpha byte sets the sign bit, which is why every
     * entry is negative.
     */
    public static Integer[] colors = {-9260553, -8027141, -11024427, -1191821, -484996, -3361396, -13710947, -1279284, -7220111, -6908673,
            -741800, -1019021, -4535710, -3037698, -10373129, -10511702, -5207159, -2122388, -8276515, -2386240,
            -2708142, -5322351, -4427299, -2586482, -5066062};

    public static Integer[] pointColors = {-491146, -13710947, -543488};

    public static Integer[] countDownColors = {-9998386, -3498894, -887435, -13453391};

    /**
     * Image URL template that contains the literal token %n%.
     */
    public static String timeBackground = "https://images.example/product/images_back/%n%.jpg";

    public static final String p = "abc0123456789abc";

    /**
     * Each entry is a period number, a start time and an end time separated by newlines; for
     * example, "3\n10:10\n11:00" is period 3 from 10:10 to 11:00.
     */
    public static String[] TIMES = {
            "1\n08:00\n08:50", "2\n09:00\n09:50", "3\n10:10\n11:00", "4\n11:10\n12:00",
            "5\n13:30\n14:20", "6\n14:30\n15:20", "7\n15:40\n16:30", "8\n16:40\n17:30",
            "9\n18:30\n19:20", "10\n19:30\n20:20", "11\n20:30\n21:20", "12\n21:25\n21:30",
            "13\n21:35\n21:40", "14\n21:45\n21:50", "15\n21:55\n22:00", "16\n22:05\n22:10",
            "17\n22:15\n22:20", "18\n22:25\n22:30", "19\n22:35\n22:40", "20\n22:45\n22:50"
    };

    /**
     * Holds the same 20 time slots as TIMES in the same order, without the period number, so index
     * i matches TIMES[i].
     */
    public static String[] SUBJECT_TIME = {
            "08:00\n08:50", "09:00\n09:50", "10:10\n11:00",
            "11:10\n12:00", "13:30\n14:20", "14:30\n15:20",
            "15:40\n16:30", "16:40\n17:30", "18:30\n19:20",
            "19:30\n20:20", "20:30\n21:20", "21:25\n21:30",
            "21:35\n21:40", "21:45\n21:50", "21:55\n22:00",
            "22:05\n22:10", "22:15\n22:20", "22:25\n22:30",
            "22:35\n22:40", "22:45\n22:50"
    };
}
