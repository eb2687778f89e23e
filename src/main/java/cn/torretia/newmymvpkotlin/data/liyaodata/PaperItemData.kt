/*
 * One paper entry: url, small link, file name, is_vip flag.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class PaperItemData(
    val url: String,
    val small: String,
    val is_vip: Int,
    val file_name: String
)
