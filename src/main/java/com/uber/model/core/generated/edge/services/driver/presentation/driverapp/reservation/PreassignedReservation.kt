/*
 * Wraps one required UpfrontOfferView in an immutable value type with a builder, copy and
 * value-based equality. Instances come from the constructor, from Builder.build, from stub (which
 * wraps UpfrontOfferView.stub()), or from toBuilder and builderWithDefaults. The last two seed a
 * Builder from an existing instance, so a caller can change the view and rebuild.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.offerview.UpfrontOfferView

@GsonSerializable(PreassignedReservation_GsonTypeAdapter::class)
open class PreassignedReservation(
    private val upfrontOfferView: UpfrontOfferView
) {

    open fun upfrontOfferView(): UpfrontOfferView = upfrontOfferView

    open class Builder(
        private var upfrontOfferView: UpfrontOfferView? = null
    ) {
        open fun upfrontOfferView(upfrontOfferView: UpfrontOfferView): Builder = 
            apply { this.upfrontOfferView = upfrontOfferView }
        /**
         * Throws NullPointerException if upfrontOfferView was never set, so builder().build()
         * fails while builderWithDefaults().build() succeeds.
         */
        open fun build(): PreassignedReservation = PreassignedReservation(
            upfrontOfferView = upfrontOfferView ?: throw NullPointerException("upfrontOfferView is null!"))
    }

    open fun toBuilder(): Builder = Builder(upfrontOfferView = upfrontOfferView())

    operator fun component1(): UpfrontOfferView = upfrontOfferView()

    /**
     * Always constructs a plain PreassignedReservation, even when called on an instance of a
     * subclass.
     */
    fun copy(upfrontOfferView: UpfrontOfferView = this.upfrontOfferView()): PreassignedReservation =
        PreassignedReservation(upfrontOfferView)

    /**
     * Equality and hashCode both read through the open upfrontOfferView() accessor, so a subclass
     * that overrides it changes what counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreassignedReservation) return false
        return upfrontOfferView() == other.upfrontOfferView()
    }

    override fun hashCode(): Int = upfrontOfferView().hashCode()

    override fun toString(): String = "PreassignedReservation(upfrontOfferView=${upfrontOfferView()})"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun stub(): PreassignedReservation = PreassignedReservation(UpfrontOfferView.stub())
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
