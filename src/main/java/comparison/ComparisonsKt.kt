/*
 * Null-aware comparison plus a typed accessor for the shared natural-order comparator.
 */
package comparison

fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
  // Identical references, including two nulls, compare equal; otherwise null sorts first.
  if (a === b) return 0
  if (a == null) return -1
  if (b == null) return 1
  a as Comparable<Any>
  return a.compareTo(b)
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
