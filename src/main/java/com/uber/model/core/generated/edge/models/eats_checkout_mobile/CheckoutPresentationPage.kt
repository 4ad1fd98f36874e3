/*
 * Describes a checkout page as an optional page type plus an optional immutable list of
 * components. Because build copies whatever List the Builder holds, changes the caller later makes
 * to that list never reach the built page. builder, toBuilder and builderWithDefaults all end in
 * that same build step.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutPresentationPage_GsonTypeAdapter::class)
data class CheckoutPresentationPage(
    @get:JvmName("presentationPageType")
    val presentationPageType: CheckoutPresentationPageType? = null,
    @get:JvmName("presentationComponents")
    val presentationComponents: ImmutableList<CheckoutPresentationComponent>? = null
) {
    /**
     * Builder holds a plain List; build turns it into ImmutableList through ImmutableList.copyOf, and a null list stays
     * null.
     */
    open class Builder(
        private var presentationPageType: CheckoutPresentationPageType? = null,
        private var presentationComponents: List<CheckoutPresentationComponent>? = null
    ) {

        open fun presentationPageType(presentationPageType: CheckoutPresentationPageType?) = apply { this.presentationPageType = presentationPageType }

        /**
         * Only the reference is stored here. Changes made to the list before build are therefore
         * picked up, and changes made after build are not.
         */
        open fun presentationComponents(presentationComponents: List<CheckoutPresentationComponent>?) = apply { this.presentationComponents = presentationComponents }

        open fun build(): CheckoutPresentationPage {
            // ImmutableList.copyOf throws NullPointerException on a null element, so a component
            // list that contains null fails at this point.
            return CheckoutPresentationPage(presentationPageType = presentationPageType, presentationComponents = presentationComponents?.let { ImmutableList.copyOf(it) })
        }
    }

    /**
     * The stored ImmutableList is passed in as the List, so a later build passes it through ImmutableList.copyOf again.
     */
    fun toBuilder() = Builder(presentationPageType = presentationPageType, presentationComponents = presentationComponents)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // stub also wraps its RandomUtil list with ImmutableList.copyOf, so stubbed pages and
        // built pages hold the same kind of list.
        @JvmStatic
        fun stub() = CheckoutPresentationPage(
            presentationPageType = RandomUtil.nullableRandomMemberOf(CheckoutPresentationPageType::class.java),
            presentationComponents = RandomUtil.nullableRandomListOf { CheckoutPresentationComponent.stub() }?.let { ImmutableList.copyOf(it) }
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
