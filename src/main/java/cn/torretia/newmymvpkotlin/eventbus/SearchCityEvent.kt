package cn.torretia.newmymvpkotlin.eventbus

/**
 * The city picked on the search screen.
 */
data class SearchCityEvent(val id: String, val name: String)
