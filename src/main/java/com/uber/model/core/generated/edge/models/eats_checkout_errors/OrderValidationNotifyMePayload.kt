/*
 * Pairs a required RichText snack bar message with an optional notification type in an immutable
 * payload. The Builder keeps the message in one of two forms: a plain RichText value, or a nested
 * RichText.Builder. The nested builder takes over, and clears the value, once
 * snackBarMessageBuilder() is first called. Callers therefore pick one style per builder, since
 * setting the value after opening the nested builder throws. build() resolves the message from the
 * nested builder, then the value, then an empty RichText, and copies the notification type as is.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderValidationNotifyMePayload_GsonTypeAdapter::class)
data class OrderValidationNotifyMePayload(
    @get:JvmName("snackBarMessage") val snackBarMessage: RichText,
    @get:JvmName("notificationType") val notificationType: OrderValidationNotificationType? = null
) {

    /**
     * Builder for OrderValidationNotifyMePayload.
     */
    class Builder(
        private var snackBarMessage: RichText? = null,
        private var notificationType: OrderValidationNotificationType? = null
    ) {

        private var _snackBarMessageBuilder: RichText.Builder? = null

        /**
         * Repeat calls return the same nested builder, so edits made through several calls add up.
         * The first call seeds it from any stored message through toBuilder().
         */
        fun snackBarMessageBuilder(): RichText.Builder {
            var builder = _snackBarMessageBuilder
            if (builder == null) {
                builder = this.snackBarMessage?.toBuilder()
                        ?: RichText.builder()
                this.snackBarMessage = null
                this._snackBarMessageBuilder = builder
            }
            return builder
        }

        fun snackBarMessage(snackBarMessage: RichText) = apply {
            // build() would ignore this value in favour of the nested builder, so check throws
            // IllegalStateException here instead.
            check(this._snackBarMessageBuilder == null) { "Cannot set snackBarMessage after calling snackBarMessageBuilder()" }
            this.snackBarMessage = snackBarMessage
        }

        /**
         * Independent of the message logic; it may be set at any time, and null is allowed.
         */
        fun notificationType(notificationType: OrderValidationNotificationType?) = apply { this.notificationType = notificationType }

        fun build(): OrderValidationNotifyMePayload {
            // Example: after snackBarMessage(m), build() returns m itself. After
            // snackBarMessage(m) followed by snackBarMessageBuilder(), it returns whatever
            // m.toBuilder() builds.
            return OrderValidationNotifyMePayload(
                snackBarMessage = _snackBarMessageBuilder?.build() ?: snackBarMessage
                        ?: RichText.builder().build(),
                notificationType = notificationType
            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(
            snackBarMessage = snackBarMessage,
            notificationType = notificationType
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderValidationNotifyMePayload {
            // The notification type may come out null, but the message is always filled, using
            // RichText.stub().
            return OrderValidationNotifyMePayload(
                RichText.stub(),
                RandomUtil.nullableRandomMemberOf(OrderValidationNotificationType::class.java)
            )
        }

    }

}
