/*
 * Holds an optional code, alert and error string describing one validation failure when creating a
 * draft order, and is registered for Gson through its type adapter. Values are fixed once built;
 * changes go through toBuilder, the chained setters, then build.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateDraftOrderValidationError_GsonTypeAdapter::class)
data class CreateDraftOrderValidationError(
    @get:JvmName("code") val code: CreateDraftOrderValidationErrorCode? = null,
    @get:JvmName("alert") val alert: CreateDraftOrderValidationErrorAlert? = null,
    @get:JvmName("errorCode") val errorCode: String? = null
) {
    /**
     * Copies all three current values into a new builder, so edits on the builder leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(code, alert, errorCode)

    class Builder(
        private var code: CreateDraftOrderValidationErrorCode? = null,
        private var alert: CreateDraftOrderValidationErrorAlert? = null,
        private var errorCode: String? = null
    ) {
        fun code(code: CreateDraftOrderValidationErrorCode?) = apply { this.code = code }
        fun alert(alert: CreateDraftOrderValidationErrorAlert?) = apply { this.alert = alert }
        fun errorCode(errorCode: String?) = apply { this.errorCode = errorCode }
        // Passes the fields through unchanged, with no checks; any field never set stays null.
        fun build(): CreateDraftOrderValidationError = CreateDraftOrderValidationError(
            code = code,
            alert = alert,
            errorCode = errorCode)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so each call can give different starting values.
            return stub().toBuilder()
        }

        /**
         * Each field may be null or random, chosen separately.
         */
        @JvmStatic
        fun stub() = CreateDraftOrderValidationError(
            code = RandomUtil.nullableRandomMemberOf(CreateDraftOrderValidationErrorCode::class.java),
            alert = RandomUtil.nullableOf { CreateDraftOrderValidationErrorAlert.stub() },
            errorCode = RandomUtil.nullableRandomString())
    }
}
