/*
 * Holds an optional code, alert and error string for a draft-order conflict, read and written by
 * the Gson adapter named in its annotation. A value is made directly, through the mutable Builder,
 * or at random through stub. toBuilder copies the three fields into a new Builder, so a value can
 * be changed and rebuilt while the original stays as it is.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** draft order already exists */
@GsonSerializable(DraftOrderAlreadyExistsError_GsonTypeAdapter::class)
data class DraftOrderAlreadyExistsError(
    @get:JvmName("code") val code: DraftOrderAlreadyExistsErrorCode? = null,
    @get:JvmName("alert") val alert: DraftOrderAlreadyExistsErrorAlert? = null,
    @get:JvmName("errorCode") val errorCode: String? = null
) {

    /**
     * Every field starts null, so builder().build() equals the no-argument constructor; each
     * setter returns the same Builder for chaining.
     */
    class Builder(
        private var code: DraftOrderAlreadyExistsErrorCode? = null,
        private var alert: DraftOrderAlreadyExistsErrorAlert? = null,
        private var errorCode: String? = null
    ) {

        fun code(code: DraftOrderAlreadyExistsErrorCode?) = apply { this.code = code }

        fun alert(alert: DraftOrderAlreadyExistsErrorAlert?) = apply { this.alert = alert }

        fun errorCode(errorCode: String?) = apply { this.errorCode = errorCode }

        fun build(): DraftOrderAlreadyExistsError = DraftOrderAlreadyExistsError(
            code = code,
            alert = alert,
            errorCode = errorCode
        )
    }

    fun toBuilder(): Builder = Builder(
        code = code,
        alert = alert,
        errorCode = errorCode
        )
    companion object {

        @JvmStatic
        fun stub(): DraftOrderAlreadyExistsError = DraftOrderAlreadyExistsError(
            code = RandomUtil.nullableRandomMemberOf(DraftOrderAlreadyExistsErrorCode::class.java),
            alert = RandomUtil.nullableOf(DraftOrderAlreadyExistsErrorAlert.Companion::stub),
            errorCode = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builder() = Builder()

        // Starts from stub's random values, so a caller can override one field and keep the others
        // filled.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
