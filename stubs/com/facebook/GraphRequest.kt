// Stand-in for the Facebook SDK's Graph requests (analytics, not rebuilt): the batch callback that
// app.task names, sending nothing.
package com.facebook

class GraphRequest {
    companion object {
        fun b(requests: ArrayList<GraphRequest?>, batch: GraphRequestBatch) {}
    }
}

class GraphRequestBatch
