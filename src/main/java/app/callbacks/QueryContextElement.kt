/*
 * A coroutine context element with no data, found in a context through its companion KEY.
 */
package app.callbacks

import kotlin.coroutines.CoroutineContext

class QueryContextElement : CoroutineContext.Element {
  companion object KEY: CoroutineContext.Key<QueryContextElement>
  override val key: CoroutineContext.Key<QueryContextElement>
  get() = KEY
}
