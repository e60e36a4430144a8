package a2

/**
 * A validator for values of any type. Chainable. Wraps a single, synchronous value.
 *
 * Use [Validator.of] to get a Validator.
 */
sealed class Validator<out T : Any> {

    /**
     * Sets what get does on a failed validator: STRICT throws, LOG logs and returns null, and
     * QUIET just returns null.
     */
    enum class VerificationMode {
        STRICT,
        LOG,
        QUIET,
    }

    /**
     * Checks the value against the condition.
     *
     * @param message message to pass as the error
     * @param condition Always passes the original value, condition must return a Boolean
     * @return a validator of the same type as this, SuccessValidator if valid, FailedValidator if not valid
     */
    abstract fun validate(message: String, condition: (T) -> Boolean): Validator<T>

    /**
     * Gets the value wrapped by this Validator.
     *
     * @return the wrapped value if the Validator is a SuccessValidator, null if it is a
     *      FailedValidator with VerificationMode.LOG or VerificationMode.QUIET; a FailedValidator
     *      with VerificationMode.STRICT throws instead
     */
    abstract fun get(): T?

    companion object {

        /**
         * Wraps the receiver in a [SuccessValidator] using the given verification mode.
         */
        fun <T : Any> T.of(verificationMode: VerificationMode): SuccessValidator<T> {
            // A chain always starts as a success with DefaultLogger. The first failing validate
            // turns it into a FailedValidator.
            return SuccessValidator(this, verificationMode, DefaultLogger)
        }

        /**
         * Formats the message with the addition of the original wrapped value
         *
         * @param value object to be validated
         * @return "%message value: %s"
         */
        fun formatMessage(value: Any, message: String): String {
            // For example, formatMessage(5, "too small") gives "too small value: 5".
            return "$message value: $value"
        }
    }
}
