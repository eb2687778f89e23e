/*
 * Chinese hint texts, one for each permission the app asks for: calling, camera, call log,
 * contacts, phone state, storage, overlay and answering calls. Each ends with a newline, so
 * several can be joined into one message.
 */
package cn.torretia.newmymvpkotlin.config;

public class PermissionHints {
    public static final String CALL_PHONE_HINT = "拨打电话权限：允许App直接拨打电话\n";
    public static final String CAMERA_HINT = "拍摄权限：使用摄像头拍摄照片及视频信息\n";
    public static final String READ_CALL_LOG_HINT = "读取通话记录权限：用于获取来电信息\n";
    public static final String READ_CONTACTS_HINT = "读取通讯录权限：获取来电联系人信息权限\n";
    public static final String READ_PHONE_STATE_HINT = "读取电话状态权限：用于获取设备唯一标识信息、以及手机通话状态\n";
    public static final String STORAGE_HINT = "存储权限：用于读写设备数据信息\n";
    public static final String SYSTEM_ALERT_WINDOW_HINT = "悬浮窗权限：获取在应用层上显示来电视频权限\n";
    public static final String ANSWER_PHONE_CALLS_HINT = "接听电话权限：用于在来电视频页面接听及挂断电话\n";
}
