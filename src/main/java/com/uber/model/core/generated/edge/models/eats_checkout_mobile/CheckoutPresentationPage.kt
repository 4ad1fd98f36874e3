package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(CheckoutPresentationPage_GsonTypeAdapter::class)
data class CheckoutPresentationPage(
    @get:JvmName("presentationPageType")
    val presentationPageType: CheckoutPresentationPageType? = null,
    @get:JvmName("presentationComponents")
    val presentationComponents: x_2<CheckoutPresentationComponent>? = null
) {
    /**
     * Builder holds a plain List; build turns it into x_2 through x_2.a, and a null list stays
     * null.
     */
    open class Builder(
        private var presentationPageType: CheckoutPresentationPageType? = null,
        private var presentationComponents: List<CheckoutPresentationComponent>? = null
    ) {

        open fun presentationPageType(presentationPageType: CheckoutPresentationPageType?) = apply { this.presentationPageType = presentationPageType }

        open fun presentationComponents(presentationComponents: List<CheckoutPresentationComponent>?) = apply { this.presentationComponents = presentationComponents }

        open fun build(): CheckoutPresentationPage {
            return CheckoutPresentationPage(presentationPageType = presentationPageType, presentationComponents = presentationComponents?.let { x_2.a(it) })
        }
    }

    /**
     * The stored x_2 is passed in as the List, so a later build passes it through x_2.a again.
     */
    fun toBuilder() = Builder(presentationPageType = presentationPageType, presentationComponents = presentationComponents)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Either field may come out null, and the list length is random.
        @JvmStatic
        fun stub() = CheckoutPresentationPage(
            presentationPageType = RandomUtil.nullableRandomMemberOf(CheckoutPresentationPageType::class.java),
            presentationComponents = RandomUtil.nullableRandomListOf { CheckoutPresentationComponent.stub() }?.let { x_2.a(it) }
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
