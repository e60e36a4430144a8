package app.func

import app.core.BaseFunction

/**
 * A [BaseFunction] that takes 7 arguments.
 */
public fun interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : BaseFunction<R> {
    /** Invokes the function. */
    public operator fun invoke(): Any?
}
