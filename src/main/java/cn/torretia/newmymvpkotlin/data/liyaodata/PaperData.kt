/*
 * One page of paper items with page numbers and totals.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class PaperData(
    val current_page: Int,
    val last_page: Int,
    val per_page: Int,
    val total: Int,
    val data: List<PaperItemData>
)
