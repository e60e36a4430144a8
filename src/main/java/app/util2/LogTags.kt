/*
 * Caps log tags at 23 characters by cutting off the end; null and shorter tags come back
 * unchanged.
 */
package app.util2

object LogTags {
    /** Maximum length of a Log tag  */
    private const val MAX_TAG_LENGTH = 23

    @JvmStatic
    fun truncateTag(tag: String?): String? {
        var tag = tag
        if (tag != null && tag.length > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    @JvmStatic
    fun log(tag: String?) = truncateTag(tag)

    @JvmStatic
    fun truncateTagMessage(tag: String?, message: String) {
        truncateTag(tag)
    }
}
