package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.OpinionModel

/** Sends feedback: startGetData(content, phone). */
class OpinionPresenter : ModelPresenter<String>(OpinionModel())
