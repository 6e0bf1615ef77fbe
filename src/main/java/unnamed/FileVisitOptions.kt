package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

object FileVisitOptions {
    public val noFollowLinkOptions: Array<LinkOption> = arrayOf(LinkOption.NOFOLLOW_LINKS)
    val emptyLinkOptions: Array<LinkOption> = arrayOf()
    val emptyVisitOptions = emptySet<FileVisitOption>()

    val followVisitOptions = setOf(FileVisitOption.FOLLOW_LINKS)

    public fun getVisitOptions(followLinks: Boolean): Set<FileVisitOption> = if (followLinks) followVisitOptions else emptyVisitOptions

    fun getLinkOptions(followLinks: Boolean) = if (followLinks) emptyLinkOptions else noFollowLinkOptions
}
