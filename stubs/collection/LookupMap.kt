// Stand-in for the array map under the name that the first commit's Firebase Auth copies use: the
// served androidx.collection ArrayMap.
package collection

class LookupMap<K, V> : androidx.collection.ArrayMap<K, V>()
