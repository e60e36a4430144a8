package com.zenvovia.owner.best.net.entity

/** A drama in the user's watch history on the server (GET /app/user/recent). */
data class DramaHisInfoItem(
    var bookId: Int = 0,
    var bookName: String = "",
    var coverKey: String = "",
    var isCompleted: Int = 0,
    var chapters: Int = 0,
    var chapterId: Int = 0,
    var recommendIntro: String = "",
    var chapterName: String = "",
    var chapterOrder: Int = 1,
    var progress: Float = 0f,
)
