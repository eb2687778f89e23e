package cn.torretia.newmymvpkotlin;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.zkyx.widget";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "huawei";
    public static final boolean isRelease = true;
    public static final int VERSION_CODE = 358;
    public static final String VERSION_NAME = "3.4.358";
}
