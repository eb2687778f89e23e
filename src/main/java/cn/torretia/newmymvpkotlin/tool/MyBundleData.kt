package cn.torretia.newmymvpkotlin.tool

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Extras by position: the i-th value is stored under key(i), where getBundleData(i) reads it.
 */
object MyBundleData {
    fun key(index: Int) = "data$index"

    fun setKeyData(vararg data: Any) = Bundle().apply {
        data.forEachIndexed { i, value ->
            when (value) {
                is Parcelable -> putParcelable(key(i), value)
                is Serializable -> putSerializable(key(i), value)
                else -> putString(key(i), value.toString())
            }
        }
    }
}
