/*
 * Mutable envelope for replies; code stays -1 until a status is set.
 */
package com.zenvovia.owner.best.net

data class HttpResponse<T>(
    var code: Int = -1,
    var msg: String? = "",
    var data: T? = null
)
