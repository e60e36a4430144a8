/*
 * Exception subclass whose only state is its constructor message.
 */
package com.zenvovia.owner.best.net

class TokenExpiredException(message: String) : Exception(message)
