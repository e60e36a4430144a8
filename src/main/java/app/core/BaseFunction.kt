package app.core

/** The base of the app.func function types: Kotlin's own function type. */
typealias BaseFunction<R> = Function<R>
