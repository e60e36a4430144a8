package app.coroutine.impl

internal abstract class InterceptedLambda(override val arity: Int, completion: pd.d_2<Any?>?) :
    InterceptedContinuation(completion), kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * Without a completion, toString renders the lambda's function type instead of the base form.
     */
    override fun toString(): String =
        if (completion == null) kotlin.jvm.internal.Reflection.renderLambdaToString(this) else super.toString()
}
