/*
 * Thrown from a FailedValidator's get when the mode is STRICT.
 */
package a2

class ValidationError(message: String) : Exception(message)
