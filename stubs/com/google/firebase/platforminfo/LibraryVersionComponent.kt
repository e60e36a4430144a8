// Stand-in for Firebase's platform-info component (outside code): the extractor that gives a
// library version from a context.
package com.google.firebase.platforminfo

class LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(it: T): String
    }
}
