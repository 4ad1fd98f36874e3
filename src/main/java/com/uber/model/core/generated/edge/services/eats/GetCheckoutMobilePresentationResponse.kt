/*
 * Holds a checkout mobile presentation response as four optional fields, each null when absent,
 * with a Builder for making edited copies and a companion factory for random stub instances.
 * toBuilder loads the current values into a Builder. build copies any supplied lists into Guava
 * ImmutableList instances, so the finished object does not follow later changes to the caller's
 * lists. Serialization goes through the Gson type adapter named in the annotation.
 */
package com.uber.model.core.generated.edge.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats_checkout_errors.OrderValidationError
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPage
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPayloads
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetCheckoutMobilePresentationResponse_GsonTypeAdapter::class)
data class GetCheckoutMobilePresentationResponse(
    @get:JvmName("checkoutPayloads") open val checkoutPayloads: CheckoutPresentationPayloads? = null,
    @get:JvmName("validationErrors") open val validationErrors: ImmutableList<OrderValidationError>? = null,
    @get:JvmName("draftOrders") open val draftOrders: ImmutableList<DraftOrder>? = null,
    @get:JvmName("presentationPages") open val presentationPages: ImmutableList<CheckoutPresentationPage>? = null
) {
    // Builder

    open fun toBuilder(): Builder {
        // The ImmutableList fields are passed in as plain Lists, so build will copy them again
        // when the edited instance is made.
        return Builder(
            checkoutPayloads = checkoutPayloads,
            validationErrors = validationErrors,
            draftOrders = draftOrders,
            presentationPages = presentationPages
        )
    }

    /**
     * The fields are typed as List so callers can pass any list implementation. Nothing is
     * validated, so a Builder with no setter calls builds an instance with all four fields null.
     */
    open class Builder(
        private var checkoutPayloads: CheckoutPresentationPayloads? = null,
        private var validationErrors: List<OrderValidationError>? = null,
        private var draftOrders: List<DraftOrder>? = null,
        private var presentationPages: List<CheckoutPresentationPage>? = null
    ) {
        open fun checkoutPayloads(checkoutPayloads: CheckoutPresentationPayloads?) = apply { this.checkoutPayloads = checkoutPayloads }
        open fun validationErrors(validationErrors: List<OrderValidationError>?) = apply { this.validationErrors = validationErrors }
        open fun draftOrders(draftOrders: List<DraftOrder>?) = apply { this.draftOrders = draftOrders }
        open fun presentationPages(presentationPages: List<CheckoutPresentationPage>?) = apply { this.presentationPages = presentationPages }
        /**
         * ImmutableList.copyOf throws NullPointerException if a list contains a null element. A
         * null list stays null here rather than becoming an empty list.
         */
        open fun build(): GetCheckoutMobilePresentationResponse {
            return GetCheckoutMobilePresentationResponse(
                checkoutPayloads = checkoutPayloads,
                validationErrors = validationErrors?.let { ImmutableList.copyOf(it) },
                draftOrders = draftOrders?.let { ImmutableList.copyOf(it) },
                presentationPages = presentationPages?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call starts from a fresh random stub, so the Builder's contents differ from
            // call to call, unlike builder(), whose fields all start as null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetCheckoutMobilePresentationResponse {
            // Each list from RandomUtil goes through ?.let, so a null result leaves its field null
            // and any other result is copied into an ImmutableList.
            return GetCheckoutMobilePresentationResponse(
                checkoutPayloads = RandomUtil.nullableOf { CheckoutPresentationPayloads.stub() },
                validationErrors = RandomUtil.nullableRandomListOf { OrderValidationError.stub() }?.let { ImmutableList.copyOf(it) },
                draftOrders = RandomUtil.nullableRandomListOf { DraftOrder.stub() }?.let { ImmutableList.copyOf(it) },
                presentationPages = RandomUtil.nullableRandomListOf { CheckoutPresentationPage.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
