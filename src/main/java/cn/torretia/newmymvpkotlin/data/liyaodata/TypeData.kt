/*
 * Category record with id, name, logo and is_vip; Java-serializable.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

import java.io.Serializable

data class TypeData(
    val cate_id: Int,
    val name: String,
    val logo: String,
    val is_vip: Int
) : Serializable
