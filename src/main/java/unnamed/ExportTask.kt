/*
 * A single cancel hook, so a page can stop an export without knowing how it runs.
 */
package unnamed

/** A running export of a made video; the page cancels it when it goes. */
interface ExportTask {
    fun cancel()
}
