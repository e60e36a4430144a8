/*
 * Coroutine scope on the main dispatcher, tied to one Job, used for post-purchase work.
 */
package com.zenvovia.owner.best.utils.googlepay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class JobScope : CoroutineScope {
    val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
