/*
 * Classifies templates by two ints: isCompatible looks only at videoType, and the face checks
 * split templateType 2 by it.
 */
package unnamed

/**
 * Kinds of face templates: videoType 2 and 3 are video templates (played and made as video),
 * templateType 2 takes two faces (a video one, or the other, picture one).
 */
object TemplateRules {
    fun isCompatible(templateType: Int, videoType: Int): Boolean = videoType == 2 || videoType == 3

    fun isFaceType(templateType: Int, videoType: Int): Boolean =
        templateType == 2 && isCompatible(templateType, videoType)

    /**
     * Example: templateType 2 with videoType 1 is the other face type, and any other templateType
     * is neither kind.
     */
    fun isOtherFaceType(templateType: Int, videoType: Int): Boolean =
        templateType == 2 && !isCompatible(templateType, videoType)
}
