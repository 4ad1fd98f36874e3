/*
 * Reports one rejected form field. addToMap always writes fieldName and writes message only when
 * it is set. The Builder lets Java callers set the two values in any order and checks at build
 * time that fieldName was given.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent

/** One field the server rejected on a vault form: its id and the message shown. */
data class VaultFormFieldValidationError(
    @get:JvmName("fieldName") val fieldName: String,
    @get:JvmName("message") val message: String? = null
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "fieldName"] = fieldName
        message?.let { map[prefix + "message"] = it }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(private var fieldName: String? = null, private var message: String? = null) {
        fun fieldName(fieldName: String) = apply { this.fieldName = fieldName }
        fun message(message: String?) = apply { this.message = message }
        /**
         * Calling build without first setting fieldName throws NullPointerException("fieldName is
         * null!").
         */
        fun build() = VaultFormFieldValidationError(fieldName ?: throw NullPointerException("fieldName is null!"), message)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
