package com.uber.model.core.generated.rtapi.services.paymentforms

/** One field of a vault form as the payment-forms service describes it. */
data class VaultFormField(
    @get:JvmName("id") val id: String,
    @get:JvmName("type") val type: VaultFormFieldType,
    @get:JvmName("value") val value: String? = null,
    @get:JvmName("label") val label: String? = null,
    @get:JvmName("labels") val labels: Map<String, String>? = null,
    @get:JvmName("placeholder") val placeholder: String? = null,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("inputType") val inputType: String? = null,
    @get:JvmName("formatting") val formatting: String? = null,
    @get:JvmName("isRequired") val isRequired: Boolean? = null,
    @get:JvmName("inputLength") val inputLength: Int? = null,
    @get:JvmName("editable") val editable: Boolean? = null,
    @get:JvmName("options") val options: List<VaultSelectFieldOption>? = null,
    @get:JvmName("mustMatchId") val mustMatchId: String? = null,
    @get:JvmName("visibilityId") val visibilityId: String? = null,
    @get:JvmName("visibilityConditions") val visibilityConditions: List<String>? = null,
    @get:JvmName("tokenizerAttributes") val tokenizerAttributes: TokenizerFieldAttributes? = null
)
