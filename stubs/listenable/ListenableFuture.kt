// The listenable-future name that app.coroutine.future.JobListenableFuture imports: Guava's (served).
package listenable

typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
