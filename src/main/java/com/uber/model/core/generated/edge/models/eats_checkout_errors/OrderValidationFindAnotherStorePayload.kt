/*
 * Wraps a required RichText snack bar message in an immutable payload. Its Builder keeps the
 * message either as a finished RichText value or, once snackBarMessageBuilder() is called, as a
 * nested RichText.Builder that is edited in place. Only one of the two forms is live at a time.
 * build() takes the nested builder first, then the stored value, then an empty RichText, so it
 * returns a payload even when no message was set.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText

@GsonSerializable(OrderValidationFindAnotherStorePayload_GsonTypeAdapter::class)
data class OrderValidationFindAnotherStorePayload(
    @get:JvmName("snackBarMessage") val snackBarMessage: RichText
) {

    /**
     * Builder for OrderValidationFindAnotherStorePayload.
     */
    class Builder(
        private var snackBarMessage: RichText? = null
    ) {

        /**
         * Non-null only after snackBarMessageBuilder() runs; from then on it owns the message and
         * snackBarMessage stays null.
         */
        private var _snackBarMessageBuilder: RichText.Builder? = null

        fun snackBarMessageBuilder(): RichText.Builder {
            var builder = _snackBarMessageBuilder
            if (builder == null) {
                builder = this.snackBarMessage?.toBuilder()
                        ?: RichText.builder()
                // Clearing the value leaves the nested builder as the single source of the
                // message.
                this.snackBarMessage = null
                this._snackBarMessageBuilder = builder
            }
            return builder
        }

        fun snackBarMessage(snackBarMessage: RichText) = apply {
            // build() reads the nested builder first and would ignore a value set now, so check
            // throws IllegalStateException instead.
            check(this._snackBarMessageBuilder == null) { "Cannot set snackBarMessage after calling snackBarMessageBuilder()" }
            this.snackBarMessage = snackBarMessage
        }

        fun build(): OrderValidationFindAnotherStorePayload {
            // Example: builder().build() with nothing set yields a payload holding
            // RichText.builder().build().
            return OrderValidationFindAnotherStorePayload(
                snackBarMessage = _snackBarMessageBuilder?.build() ?: snackBarMessage
                        ?: RichText.builder().build()
            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(
            snackBarMessage = snackBarMessage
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
        fun stub(): OrderValidationFindAnotherStorePayload {
            return OrderValidationFindAnotherStorePayload(RichText.stub())
        }

    }

}
