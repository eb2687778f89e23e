/*
 * Holds one user's session and profile as mutable fields, including the token, the login and
 * agreement flags, and the membership expiry.
 */
package cn.torretia.newmymvpkotlin.user

data class UserData(
    var token: String,
    var userid: String,

    var userName: String, //昵称
    var avatar: String,
    var serVerQQ: String,
    var status: String,

    var isAgreement: Boolean,
    var isLogin: Boolean,
    var my_device_id: String,
    var userType: String,

    var vipExpireDate: String,//会员到期时间
)
