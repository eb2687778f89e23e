/*
 * Groups two empty view interfaces that only extend BaseView with type D.
 */
package cn.torretia.newmymvpkotlin.contract

import cn.torretia.newmymvpkotlin.myinterface.BaseView

class BaseContract {
    interface avView<D> : BaseView<D> {

    }

    interface presenterView<D> : BaseView<D> {
    }
}
