package unnamed

/**
 * This is not a data class, so instances compare by identity.
 */
class TemplateInfo(val mainTabId:Int,val secondTabId:Int,val tabListId:String?)
