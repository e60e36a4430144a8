// Stand-in for the Facebook SDK's model file download (an analytics SDK, not rebuilt): the callback
// told of a downloaded file.
package com.facebook.appevents.internal

import java.io.File

class FileDownloadTask {
    fun interface Callback {
        fun onComplete(file: File)
    }
}
