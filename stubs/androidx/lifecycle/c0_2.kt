// Stand-in for an obfuscated androidx.lifecycle observer that a merged callback implements (the
// served lifecycle names it otherwise): told of each new value.
package androidx.lifecycle

interface c0_2 {
    fun l(value: Any?)
}
