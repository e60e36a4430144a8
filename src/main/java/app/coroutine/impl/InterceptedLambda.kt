package app.coroutine.impl

internal abstract class InterceptedLambda(override val arity: Int, completion: pd.d_2<Any?>?) :
    InterceptedContinuation(completion), yd.f_2<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * Without a completion, toString uses yd.u_2.a instead of the base form.
     */
    override fun toString(): String =
        if (completion == null) yd.u_2.a(this) else super.toString()
}
