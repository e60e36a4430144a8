// Stand-in for Firebase Auth's internals (a sign-in service, not rebuilt; firebase-auth is not
// served) under the names that the first commit's Firebase Auth copies in app/auth use: the members
// they call, doing no sign-in work.
package app.auth

import android.app.Activity
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.internal.ads.cz0
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.internal.zzx
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

interface ResultCallback {
    fun report(message: String?)
    fun process(result: Any?)
}

interface Callback {
    fun onError(message: String?)
    fun onSuccess(result: Any?)
}

interface ApiCallback {
    fun onFailure(message: String?)
    fun onSuccess(result: Any?)
}

/**
 * link and signIn here return without calling their callback, so a sign-in that waits on it never
 * finishes. Firebase Auth answers a request with a result or a failure.
 */
class AuthApi {
    @JvmField var helper: AuthHelper? = null
    @JvmField var backend: AuthBackend? = null

    fun link(request: CredentialRequest?, callback: ResultCallback?) {}

    fun signIn(request: SignInRequest?, callback: ResultCallback?) {}

    companion object {
        @JvmField val apiInfo = api.ApiInfo()
        @JvmField val errorHandler = api.ApiInfo()
    }
}

class AuthHelper {
    @JvmField var client: Any? = null

    fun updateProfile(userId: String?, call: cz0?) {}

    companion object {
        @JvmStatic
        fun resolve(handler: ResultHandler?, callback: Callback?, token: TokenResponse?, helper: AuthHelper?, isNewUser: Boolean?, extra: Any?) {}
    }
}

class AuthBackend {
    @JvmField var apiClient: AuthApiClient? = null

    fun fetchAccessToken(refreshToken: String?, callback: TokenCallback?) {}

    companion object {
        @JvmField val config = api.ApiInfo()

        @JvmStatic
        fun continueWithToken(forwarder: ResultForwarder?, callback: ApiCallback?, token: SecureToken?, backend: AuthBackend?, isNewUser: Boolean?, extra: Any?) {}
    }
}

class AuthApiClient {
    fun withToken(tokenState: String?, callback: dispatch.ClientCallback?) {}

    companion object {
        @JvmStatic
        fun processUser(adapter: CallbackAdapter?, callback: ResultCallback?, user: UserRecord?, request: UserRequest?, handler: RequestHandler?, client: AuthApiClient?) {}
    }
}

class ApiClient {
    fun execute(request: ProfileRequest?, callback: ProfileCallback?) {}
}

class EmailAuthClient {
    fun signIn(email: String?, password: String?, tenantId: String?, captchaToken: String?, options: Any?) {}
}

/** Hands a call's result or failure on to its callback (the call and its completion source, or a callback and its api info). */
class ResultHandler(@JvmField val callback: Any?, @JvmField val info: Any?) {
    fun setFailure(status: Status?) {}

    fun setSuccess(result: Any?) {}
}

class ResultForwarder(@JvmField val target: Any?, @JvmField val errorHandler: Any?) {
    fun fail(status: Status?) {}
}

class CompletionListener(@JvmField val task: Any?, @JvmField val source: Any?)
class EmailSignInCallback(@JvmField val task: Any?, @JvmField val source: Any?)
class OperationResultCallback(@JvmField val operation: Any?, @JvmField val source: Any?)
class TokenCallback(@JvmField val backend: Any?, @JvmField val forwarder: Any?, @JvmField val mode: Int)
class ProfileCallback(@JvmField val adapter: Any?, @JvmField val callback: Any?, @JvmField val token: Any?, @JvmField val mode: Int)
class CredentialRequest(@JvmField val credential: Any?, @JvmField val extra: Any?)
class ProfileRequest(@JvmField val accessToken: String?)
class SignInRequest : model.AuthRequest
class ResponseTarget
class OperationCallbacks
class UserRequest
class RequestHandler
class UserRecord

class UserLookupResponse(@JvmField val result: Result) {
    class Result(@JvmField val users: List<UserRecord>?)
}

class TokenExchangeResponse {
    @JvmField var pendingToken: String? = null
    @JvmField var pendingInfo: String? = null
    @JvmField var idToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var expiresIn: Long = 0
}

class TokenResponse(@JvmField val accessToken: String?, refreshToken: String?, expiresIn: Long?, tokenType: String?)
class SecureToken(refreshToken: String?, accessToken: String?, expiresIn: Long?, tokenType: String?)
class TokenResult(@JvmField val accessToken: String?, @JvmField val refreshToken: String?)

object JwtUtil {
    /** A token's lifetime in seconds, from the exp and iat of its payload. */
    @JvmStatic
    fun expiresIn(token: String): Long {
        val payload = JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE)))
        return payload.optLong("exp") - payload.optLong("iat")
    }
}

/** Makes the signed-in user of a response; here one without tokens. */
object RecommendGridAdapter {
    @JvmStatic fun buildResult(apiKey: Any?, token: Any?) = zzx()

    @JvmStatic fun buildUser(auth: Any?, userContext: Any?) = zzx()

    @JvmStatic fun toUser(app: Any?, accountInfo: Any?) = zzx()
}

object UserFactory {
    @JvmStatic fun create(app: Any?, accountInfo: Any?) = zzx()
}

/** A task the task runner runs; each copy's subclass overrides its own members. */
abstract class AuthTask(kind: Int) : AuthCall(kind) {
    @JvmField var completion: Any? = null
    @JvmField var clickLambda: ResultCallback? = null
    @JvmField var apiKey: Any? = null
    @JvmField var requestId: Any? = null
    @JvmField var requestOptions: Any? = null
    @JvmField var auth: Any? = null
    @JvmField var userContext: Any? = null
    @JvmField var userCallbacks: Any? = null

    abstract fun getOperationName(): String

    open fun execute(source: TaskCompletionSource<Any?>?, api: AuthApi?) {}

    open fun execute(source: TaskCompletionSource<Any?>?, client: EmailAuthClient?) {}

    open fun run() {}

    open fun processResult() {}

    fun complete(result: Any?) {}

    fun setResult(result: Any?) {}
}

/**
 * run does nothing here, so the task is never run and its completion source never gets a result or
 * a failure.
 */
class RunnableTask(@JvmField val runner: TaskRunner, @JvmField val task: AuthTask, @JvmField val source: TaskCompletionSource<*>) : Runnable {
    override fun run() {}
}

/**
 * A backend call; a phone verification that PhoneAuthCache keeps can be resumed with new callbacks.
 * Each copy's subclass overrides its own members.
 */
open class AuthCall(kind: Int) {
    @JvmField var resultHandler: ResultHandler? = null
    @JvmField var user: zzx? = null
    @JvmField var target: ResponseTarget? = null
    @JvmField var app: Any? = null
    @JvmField var accountInfo: Any? = null
    @JvmField var token: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var listener: Any? = null

    open fun getMethodName(): String = ""

    open fun dispatch(resultWaiter: TaskCompletionSource<Any?>?, caller: AuthApi?) {}

    open fun onResponse() {}

    fun finish(result: Any?) {}

    open fun resumeVerification(activity: Activity?, callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?, phoneNumber: String?, executor: Executor?) {}
}

abstract class AuthOperation(kind: Int) : AuthCall(kind) {
    @JvmField var resultCallback: Any? = null
    @JvmField var callbacks: OperationCallbacks? = null
    @JvmField var tokenResponse: Any? = null

    abstract fun doExecute(source: TaskCompletionSource<Any?>?, backend: AuthBackend?)

    abstract fun completeWithResult()

    abstract fun getOperationName(): String
}

abstract class BaseVerificationCallback(@JvmField val timeout: Long, @JvmField val timeUnit: TimeUnit?) {
    abstract fun onCodeSent(verificationId: String?)

    abstract fun onVerificationFailed(status: Status?)
}

class PendingVerification {
    @JvmField val callbacks = ArrayList<BaseVerificationCallback>()
    @JvmField var codeSent = false
    @JvmField var verificationId: String? = null
    @JvmField var timeoutMillis = 0L
    @JvmField var finished = false
    @JvmField var autoRetrieve = false
    @JvmField var session: Any? = null
}

/** Keeps the phone verifications in progress by key. */
class PhoneAuthOwner {
    @JvmField val pending = HashMap<String, PendingVerification>()

    fun markTimedOut(key: String?) {
        pending[key]?.finished = true
    }

    fun removeEntry(key: String?) {
        pending.remove(key)
    }

    class Logger(private val tag: String) {
        fun debug(message: String) = Log.d(tag, message)

        fun error(message: String) = Log.e(tag, message)
    }

    companion object {
        @JvmField val logger = Logger("PhoneAuthProvider")

        @JvmStatic fun resendCode(owner: PhoneAuthOwner?, key: String?) {}
    }
}

object SessionUtils {
    @JvmStatic fun isValid(session: Any?) = session != null
}
