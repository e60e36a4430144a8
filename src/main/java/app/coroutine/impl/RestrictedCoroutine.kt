package app.coroutine.impl

import kotlin.coroutines.CoroutineContext

/**
 * Base for coroutines with restricted suspension; a given completion must use the empty context.
 */
internal abstract class RestrictedCoroutine(completion: pd.d_2<Any?>?) : CoroutineBase(completion) {
    /**
     * A null completion skips the check. Otherwise its context must be the same pd.f_2.c instance
     * by identity.
     */
    init {
        if (completion != null) {
            require(completion.context === pd.f_2.c) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext get() = pd.f_2.c
}
