package com.uber.model.core.generated.rtapi.services.paymentforms

/** What a tokenizer field needs: the certificate, its namespace and the ids of the fields to encrypt. */
data class TokenizerFieldAttributes(
    @get:JvmName("tokenizerCertificate") val tokenizerCertificate: String? = null,
    @get:JvmName("tokenizerNamespace") val tokenizerNamespace: String? = null,
    @get:JvmName("encryptedFields") val encryptedFields: List<String>? = null
)
