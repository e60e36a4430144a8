// Stand-in for Firebase's deferred components (outside code): a handler told when a provider is
// ready.
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}

class Deferred {
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>?)
    }
}
