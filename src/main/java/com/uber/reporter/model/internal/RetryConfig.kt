/*
 * Wraps a maximum retry count, and @JvmStatic lets Java call create as a static method.
 */
package com.uber.reporter.model.internal

data class RetryConfig(val maxRetry: Int) {

    companion object {
        @JvmStatic
        fun create(maxRetry: Int) = RetryConfig(maxRetry)
    }

}
