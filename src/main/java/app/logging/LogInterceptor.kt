package app.logging

/** Where a logging interceptor writes its lines. */
class LogInterceptor {
    fun interface Logger {
        fun log(s: String)
    }
}
