package app.drama.chapter

import com.blankj.utilcode.util.UtilsTransActivity

class RationaleHandler : com.blankj.utilcode.util.d_2.c_2 {
    override fun a(activity: UtilsTransActivity, shouldRequest: com.blankj.utilcode.util.c_2) {
        // Any exception is swallowed, so the request flow stops without an error.
        try {
            shouldRequest.b.g = arrayListOf()
            shouldRequest.b.h = arrayListOf()
            shouldRequest.a.run()
        } catch (e: Exception) {
        }
    }
}
