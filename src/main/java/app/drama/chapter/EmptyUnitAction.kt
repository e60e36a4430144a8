/*
 * A shared no-op function object for any place that needs a () -> Unit callback.
 */
package app.drama.chapter

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
