/*
 * Reports a form's validation failure as a flat string map. The two strings go under their own
 * keys, and each field error writes its keys under an indexed sub-prefix through its own addToMap.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent

/** The field errors a vault form submission came back with. */
data class VaultFormValidationErrorMetadata(
    @get:JvmName("errorMessage") val errorMessage: String? = null,
    @get:JvmName("fields") val fields: List<VaultFormFieldValidationError>? = null,
    @get:JvmName("formType") val formType: String? = null
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        errorMessage?.let { map[prefix + "errorMessage"] = it }
        // With an empty prefix and two errors, this yields fields[0].fieldName, fields[0].message,
        // fields[1].fieldName and so on. A nested prefix such as "err." becomes
        // "err.fields[0].fieldName". An empty list writes nothing, so it looks the same as null.
        fields?.forEachIndexed { i, field -> field.addToMap("${prefix}fields[$i].", map) }
        formType?.let { map[prefix + "formType"] = it }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(
        private var errorMessage: String? = null,
        private var fields: List<VaultFormFieldValidationError>? = null,
        private var formType: String? = null
    ) {
        fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }
        fun fields(fields: List<VaultFormFieldValidationError>?) = apply { this.fields = fields }
        fun formType(formType: String?) = apply { this.formType = formType }
        fun build() = VaultFormValidationErrorMetadata(errorMessage, fields, formType)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
