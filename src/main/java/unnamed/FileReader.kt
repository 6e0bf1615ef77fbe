/*
 * readText decodes as UTF-8 by default, and a missing or unreadable file throws IOException.
 */
package unnamed

import java.io.File
import java.io.IOException

/** Reads a whole text file, such as a template's config json. */
object FileReader {
    @Throws(IOException::class)
    fun read(path: String): String = File(path).readText()
}
