package cn.torretia.newmymvpkotlin.myinterface

/**
 * Note the order: the message handler comes first, the success handler second.
 */
class BaseViewCustom(
    private val onMessage: (message: String) -> Unit,
    private val onSuccessful: (data: String) -> Unit
) : BaseView<String> {
    override fun getSuccessful(data: String) = onSuccessful(data)
    override fun getMessage(message: String) = onMessage(message)
}
