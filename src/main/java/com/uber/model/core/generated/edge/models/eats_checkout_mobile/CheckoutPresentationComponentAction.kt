/*
 * Wraps one optional action identifier in an immutable value that has a chainable Builder.
 * toBuilder copies the identifier into a fresh Builder, and build returns a new instance, so an
 * edit yields a copy and the original stays unchanged.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutPresentationComponentAction_GsonTypeAdapter::class)
data class CheckoutPresentationComponentAction(
    @get:JvmName("actionIdentifier")
    val actionIdentifier: String? = null
) {
    open class Builder(private var actionIdentifier: String? = null) {

        /**
         * apply returns this same Builder, so setter calls chain, and passing null clears the
         * identifier.
         */
        open fun actionIdentifier(actionIdentifier: String?) = apply {
            this.actionIdentifier = actionIdentifier
        }

        open fun build(): CheckoutPresentationComponentAction {
            return CheckoutPresentationComponentAction(actionIdentifier = actionIdentifier)
        }
    }

    fun toBuilder() = Builder(actionIdentifier = actionIdentifier)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CheckoutPresentationComponentAction(actionIdentifier = RandomUtil.nullableRandomString())

        // builderWithDefaults starts from stub, so its Builder holds an identifier picked through
        // RandomUtil instead of the null default.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
