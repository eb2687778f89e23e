/*
 * Holds one set of advertising, payment and filing settings as mutable fields, with equals, copy
 * and toString supplied by the data class.
 */
package cn.torretia.newmymvpkotlin.data.davertdata

data class AdvertAppSet(
    var F_DisagreeADShow:Int,
    var F_AdActiveSecond:Int,
    var F_EnabledMark:Int,
    var F_NoAdTimes:Int,
    var F_ViewAdTimes:Int,
    var F_ViewJLAdMax:Int,
    var F_ViewAllAdMax:Int,
    var custom_id:Int,
    var custom_nickname:String,
    var F_BeianCode:String,
    var F_PayConfirm:String,
    var F_PayChannel:String,
    var F_BeianUrl:String,
    var custom_avatar:String,
)
