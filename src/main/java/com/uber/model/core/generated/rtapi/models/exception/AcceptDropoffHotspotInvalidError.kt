/*
 * Holds an error made of a required message and a required code. It can be built directly or
 * through a Builder, whose build step rejects missing fields. Companion helpers produce builders
 * filled from RandomUtil and stub instances built from them.
 */
package com.uber.model.core.generated.rtapi.models.exception

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcceptDropoffHotspotInvalidError_GsonTypeAdapter::class)
@ThriftElement
data class AcceptDropoffHotspotInvalidError(
    @Property
    @get:JvmName("message")
    val message: String,
    @Property
    @get:JvmName("code")
    val code: AcceptDropoffHotspotInvalidErrorCode
) {
    /**
     * Copies both current values into a new Builder, so a caller can change one field and build a
     * fresh instance while this one stays as it is.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        code = code
    )

    @ThriftElement.Builder
    class Builder(
        private var message: String? = null,
        private var code: AcceptDropoffHotspotInvalidErrorCode? = null
    ) {
        fun message(message: String) = apply { this.message = message }
        fun code(code: AcceptDropoffHotspotInvalidErrorCode) = apply { this.code = code }

        // Throws a NullPointerException naming the first missing field, with message checked
        // before code, so a Builder from builder() needs both setters called first.
        @RequiredMethods("message", "code")
        fun build(): AcceptDropoffHotspotInvalidError = AcceptDropoffHotspotInvalidError(
            message = message ?: throw NullPointerException("message is null!"),
            code = code ?: throw NullPointerException("code is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Sets both required fields from RandomUtil, so build() on this builder, as stub() does,
         * passes the null checks.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .message(RandomUtil.randomString())
            .code(RandomUtil.randomMemberOf(AcceptDropoffHotspotInvalidErrorCode::class.java))

        @JvmStatic
        fun stub(): AcceptDropoffHotspotInvalidError = builderWithDefaults().build()
    }
}
