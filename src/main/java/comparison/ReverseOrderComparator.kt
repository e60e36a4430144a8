/*
 * Singleton comparator with its arguments swapped; reversing it gives back the natural-order
 * singleton.
 */
package comparison

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

  override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
