package com.zenvovia.owner.best.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

// Resumes with a successful HttpResponse, failures and non-success codes carried in code/msg; only a cancellation passes through.
class FakeSuccessContinuationWrapper<T : HttpResponse<*>> (
    original: Continuation<T>,
    private val type: Type) : Continuation<T> {

    /**
     * Cast so a newly built response can be passed on in place of the original result.
     */
    private val original: Continuation<T?> = original as Continuation<T?>

    /**
     * Shares the original context so resumption runs where the caller suspended.
     */
    override val context: CoroutineContext = original.context

    override fun resumeWith(result: Result<T>) {
        with(result) {
            onSuccess {
                it as HttpResponse<*>
                // Only code 0 passes through untouched, data included.
                if (it.code == ErrorCodes.SUCCESS) {
                    original.resumeWith(result)
                } else {
                    // Any other code gets a fresh response with code and msg copied; data is
                    // dropped and stays null.
                    val response = com.zenvovia.owner.best.net.HttpResponse<T>()
                    response.code = it.code
                    response.msg = it.msg
                    original.resumeWith(Result.success(response as T))
                }
                return
            }

            onFailure { exception ->
                // A cancelled caller is resumed with its cancellation, not with a response.
                if (exception is CancellationException) {
                    original.resumeWith(result)
                    return
                }
                val isTypeResponse =
                    type is ParameterizedType && type.rawType != null && type.rawType == com.zenvovia.owner.best.net.HttpResponse::class.java
                val response = com.zenvovia.owner.best.net.HttpResponse<T>()
                // Failures without an HTTP status keep -1, matching the HttpResponse default.
                response.code = -1
                response.msg = exception.message
                if (exception is HttpException) {
                    // An HTTP error status becomes the code, e.g. a 500 reply gives code 500 and
                    // the exception message as msg.
                    response.code = exception.response()?.code() ?: -1
                    "response onFailure:${exception.response()?.code()}"
                }
                // Other exceptions are never rethrown; callers must check code rather than catch.
                original.resumeWith(Result.success(response as T))
            }
        }

    }
}
