package cn.torretia.newmymvpkotlin.tool

/* The tab pages of the main screen and of the to-do page work as those of the paper page. */
typealias ViewPageFrTabTool<V> = PaperPageTabTool<V>
typealias HomePageTabTool<V> = PaperPageTabTool<V>
