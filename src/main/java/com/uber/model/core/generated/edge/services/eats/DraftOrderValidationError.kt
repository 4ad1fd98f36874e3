/*
 * Describes a draft order validation failure through three optional fields: a typed code, an alert
 * and a free-form errorCode string. No rule ties code to errorCode, so either, both or neither may
 * be set. Instances come from the constructor, from a Builder reached through builder() or
 * toBuilder(), or from stub().
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DraftOrderValidationError_GsonTypeAdapter::class)
data class DraftOrderValidationError(
    @get:JvmName("code")
    val code: DraftOrderValidationErrorCode? = null,
    @get:JvmName("alert")
    val alert: DraftOrderValidationErrorAlert? = null,
    @get:JvmName("errorCode")
    val errorCode: String? = null
) {
    fun toBuilder() = Builder(
        code,
        alert,
        errorCode
    )

    /**
     * All defaults are null, so build() on a fresh Builder gives an error with no code, alert or
     * errorCode, equal to DraftOrderValidationError().
     */
    open class Builder(
        private var code: DraftOrderValidationErrorCode? = null,
        private var alert: DraftOrderValidationErrorAlert? = null,
        private var errorCode: String? = null
    ) {
        open fun code(code: DraftOrderValidationErrorCode?): Builder = apply {
            this.code = code
        }
        open fun alert(alert: DraftOrderValidationErrorAlert?): Builder = apply {
            this.alert = alert
        }
        open fun errorCode(errorCode: String?): Builder = apply {
            this.errorCode = errorCode
        }

        open fun build(): DraftOrderValidationError {
            return DraftOrderValidationError(
                code = code,
                alert = alert,
                errorCode = errorCode
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is filled by its own RandomUtil call, and the nested alert comes from that
         * type's stub().
         */
        @JvmStatic
        fun stub() = DraftOrderValidationError(
            code = RandomUtil.nullableRandomMemberOf(DraftOrderValidationErrorCode::class.java),
            alert = RandomUtil.nullableOf(DraftOrderValidationErrorAlert.Companion::stub),
            errorCode = RandomUtil.nullableRandomString()
        )
    }
}
