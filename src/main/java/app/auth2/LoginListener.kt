/*
 * Callback pair that loginUser uses to report whether the login succeeded or failed.
 */
package app.auth2

interface LoginListener {
    fun onSuccess()

    fun onFailure()
}
