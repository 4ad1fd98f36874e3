package com.uber.model.core.generated.risk_error.risk

/**
 * A risk error as the payment flows hand it on: the server's message and the key and code that
 * name the challenge to run. Gson fills it reflectively and skips the server's other keys.
 */
open class RiskError(
    @get:JvmName("errorMessage") val errorMessage: String? = null,
    @get:JvmName("errorKey") val errorKey: String? = null,
    @get:JvmName("errorCode") val errorCode: String? = null
) {
    class Builder(
        private var errorMessage: String? = null,
        private var errorKey: String? = null,
        private var errorCode: String? = null
    ) {
        fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }
        fun errorKey(errorKey: String?) = apply { this.errorKey = errorKey }
        fun errorCode(errorCode: String?) = apply { this.errorCode = errorCode }
        fun build() = RiskError(errorMessage, errorKey, errorCode)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
