package unnamed

/** Asks the template home tab to select the tab with this id; type 10 is the photo studio list. */
data class TabEvent(val id: String, val type: Int)
