package unnamed

object IntentActions {
    const val MAIN_ACTION = "com.quaronia.commonbusiness.consts.IntentActionConst.MAIN"
}
