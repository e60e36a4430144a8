package app.path

/** The type a push link's path is tracked under: its last segment ("/DramaDetail" gives "DramaDetail"). */
object PathTypeUtils {
    @JvmStatic
    fun getType(path: String?): String = path?.trimEnd('/')?.substringAfterLast('/') ?: ""
}
