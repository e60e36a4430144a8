package app.data.entity

/** A row of his_drama_info: the watch history of one drama (the columns DramaDataBase_Impl creates). */
data class ChapterInfo(
    @JvmField var dramaId: Long,
    @JvmField var title: String?,
    @JvmField var coverImage: String?,
    @JvmField var isCompleted: String?,
    @JvmField var total: Int,
    @JvmField var current: Int,
    @JvmField var type: Int,
    @JvmField var desc: String?,
    @JvmField var scriptName: String?,
    @JvmField var chapterName: String?,
    @JvmField var chapterOrder: Int = 1,
    @JvmField var progress: Float = 0f,
    @JvmField var chapterProgress: Int = 0,
    @JvmField var updateTime: Long = System.currentTimeMillis(),
) {
    /** The detail screen's form: no type, and the progress as a whole number. */
    constructor(dramaId: Int, title: String?, coverImage: String?, isCompleted: String?, total: Int, current: Int,
                desc: String?, scriptName: String?, chapterName: String?, chapterOrder: Int, progress: Int) :
            this(dramaId.toLong(), title, coverImage, isCompleted, total, current, 0, desc, scriptName, chapterName,
                chapterOrder, progress.toFloat())
}
