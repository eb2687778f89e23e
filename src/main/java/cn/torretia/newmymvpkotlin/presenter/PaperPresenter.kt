package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.liyaodata.PaperData
import cn.torretia.newmymvpkotlin.model.PaperModel

/** One page of a category's wallpapers: startGetData(cate_id, page). */
class PaperPresenter : ModelPresenter<PaperData>(PaperModel())
