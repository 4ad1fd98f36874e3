/*
 * Holds a recoverable payment-profile error (a code, optional title, message, icon URL, recovery
 * actions and error key) as an immutable data class serialized through the named Gson adapter. A
 * mutable Builder collects the fields, and build() turns them into a model, freezing any actions
 * list as an ImmutableList. toBuilder() goes the other way, so a copy can be edited and rebuilt.
 * stub() fills every field with random values, and builderWithDefaults() starts a Builder from
 * such a stub.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL
import com.uber.model.core.internal.RandomUtil

/**
 * A recoverable error scenario that describes a display message and recovery actions to be presented to the client
 */
@GsonSerializable(PaymentProfileLifecycleRecoverableError_GsonTypeAdapter::class)
data class PaymentProfileLifecycleRecoverableError(
    @get:JvmName("code")
    val code: PaymentProfileLifecycleRecoverableErrorCode = PaymentProfileLifecycleRecoverableErrorCode._UNKNOWN_FALLBACK,
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("message")
    val message: String? = null,
    @get:JvmName("iconUrl")
    val iconUrl: URL? = null,
    @get:JvmName("actions")
    val actions: ImmutableList<PaymentProfileLifecycleRecoveryAction>? = null,
    @get:JvmName("errorKey")
    val errorKey: String? = null
) {

    /**
     * code is nullable here only so the constructor can take it as a parameter, and build()
     * rejects null. A null can reach build() only through this constructor, because the code(...)
     * setter takes a non-null value.
     */
    class Builder(
        private var code: PaymentProfileLifecycleRecoverableErrorCode? = PaymentProfileLifecycleRecoverableErrorCode._UNKNOWN_FALLBACK,
        private var title: String? = null,
        private var message: String? = null,
        private var iconUrl: URL? = null,
        private var actions: List<PaymentProfileLifecycleRecoveryAction>? = null,
        private var errorKey: String? = null
    ) {
        fun code(code: PaymentProfileLifecycleRecoverableErrorCode) = apply { this.code = code }
        fun title(title: String?) = apply { this.title = title }
        fun message(message: String?) = apply { this.message = message }
        fun iconUrl(iconUrl: URL?) = apply { this.iconUrl = iconUrl }
        fun actions(actions: List<PaymentProfileLifecycleRecoveryAction>?) = apply { this.actions = actions }
        fun errorKey(errorKey: String?) = apply { this.errorKey = errorKey }
        /**
         * Throws NullPointerException when code is null. A null actions list stays null; otherwise
         * it is passed through ImmutableList.copyOf before reaching the model.
         */
        fun build(): PaymentProfileLifecycleRecoverableError = PaymentProfileLifecycleRecoverableError(
            code = code ?: throw NullPointerException("code is null!"),
            title = title,
            message = message,
            iconUrl = iconUrl,
            actions = actions?.let { ImmutableList.copyOf(it) },
            errorKey = errorKey
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values, not from the data-class defaults, so each optional field
         * may come out random or null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The code is drawn from the enum's members through RandomUtil. The actions list, when
         * present, holds freshly stubbed actions copied into an ImmutableList to match the field
         * type.
         */
        @JvmStatic
        fun stub() = PaymentProfileLifecycleRecoverableError(
            code = RandomUtil.randomMemberOf(PaymentProfileLifecycleRecoverableErrorCode::class.java),
            title = RandomUtil.nullableRandomString(),
            message = RandomUtil.nullableRandomString(),
            iconUrl = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
            actions = RandomUtil.nullableRandomListOf { PaymentProfileLifecycleRecoveryAction.stub() }?.let { ImmutableList.copyOf(it) },
            errorKey = RandomUtil.nullableRandomString()
        )
    }

    /**
     * The stored ImmutableList is handed over as a plain List. Calling build() passes it through
     * ImmutableList.copyOf again, and since the data class compares by value, toBuilder().build()
     * equals the original.
     */
    fun toBuilder() = Builder(
        code = code,
        title = title,
        message = message,
        iconUrl = iconUrl,
        actions = actions,
        errorKey = this.errorKey
    )
}
