package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * One sound of a noise category. isVip is "1" for paid sounds, duration is whole seconds as text,
 * filePath the audio URL and dirImg the cover image URL.
 */
data class Noise(
    val title: String,
    val isVip: String,
    val duration: String,
    val filePath: String,
    val dirImg: String
)
