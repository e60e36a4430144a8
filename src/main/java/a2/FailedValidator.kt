package a2

import a2.Validator.VerificationMode

class FailedValidator<T : Any> internal constructor(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: Logger,
    private val verificationMode: VerificationMode
) : Validator<T>() {

    /**
     * The error is built once, so STRICT throws the same instance on every get.
     */
    private val error = ValidationError(formatMessage(value, message))

    init {
        // The stack trace is rewritten once here, before any throw can happen.
        error.stackTrace = error.stackTrace.drop(2).toTypedArray()
    }

    /**
     * Later checks are skipped, so the reported message is always the one from the first failed
     * check.
     */
    override fun validate(message: String, condition: (T) -> Boolean): Validator<T> {
        // Do not evaluate further
        return this
    }

    /**
     * LOG mode logs on every call to get, not just once.
     */
    override fun get(): T? {
        when (verificationMode) {
            VerificationMode.STRICT -> throw error
            VerificationMode.LOG -> {
                logger.log(tag, formatMessage(value, message))
            }
            VerificationMode.QUIET -> {}
        }
        // If verification mode strict, then as far as we got is an exception and never reach here.
        // If verification mode quiet, do nothing
        // If verification mode log, do nothing because it was already logged
        return null
    }
}
