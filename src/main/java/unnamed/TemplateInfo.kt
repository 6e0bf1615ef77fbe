/*
 * Immutable holder for type, tab type and optional classifyId.
 */
package unnamed

class TemplateInfo(val type:Int,val tabType:Int,val classifyId:String?)
