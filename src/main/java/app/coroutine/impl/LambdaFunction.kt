package app.coroutine.impl

internal abstract class LambdaFunction(override val arity: Int, completion: pd.d_2<Any?>?) :
    RestrictedCoroutine(completion), kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * Without a completion, toString renders the lambda's function type instead of the base form.
     */
    override fun toString(): String =
        if (completion == null) kotlin.jvm.internal.Reflection.renderLambdaToString(this) else super.toString()
}
