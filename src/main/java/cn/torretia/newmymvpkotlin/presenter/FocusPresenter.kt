package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.liyaodata.TypeData
import cn.torretia.newmymvpkotlin.model.FocusModel

/** The wallpaper categories: startGetData(). */
class FocusPresenter : ModelPresenter<List<TypeData>>(FocusModel())
