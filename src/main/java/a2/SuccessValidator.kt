/*
 * Holds a value that has passed every check so far. Each validate call runs the condition and
 * either returns this same instance or switches to a FailedValidator that carries the failing
 * message and the mode.
 */
package a2

import a2.Validator.VerificationMode

class SuccessValidator<T : Any> internal constructor(
    value: Any,
    private val verificationMode: VerificationMode,
    private val logger: Logger
) : Validator<T>() {

    private val value: T = value as T
    private val tag = "o"

    override fun validate(message: String, condition: (T) -> Boolean): Validator<T> {
        return if (condition(value)) {
            this
        } else {
            FailedValidator(value, tag, message, logger, verificationMode)
        }
    }

    override fun get(): T {
        return value
    }
}
