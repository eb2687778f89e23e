package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * One VIP plan on sale. id is the goodsId sent with a pay order; recommend 1 marks the plan shown as
 * preferential.
 */
data class PublicVipData(
    val id: Long,
    val title: String,
    val disPrice: Double,
    val orgPrice: Double,
    val recommend: Int
)
