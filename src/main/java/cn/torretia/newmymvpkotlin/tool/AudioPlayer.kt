package cn.torretia.newmymvpkotlin.tool

/**
 * The sound player a list keeps while it plays; nothing uses it beyond holding one.
 */
class AudioPlayer
