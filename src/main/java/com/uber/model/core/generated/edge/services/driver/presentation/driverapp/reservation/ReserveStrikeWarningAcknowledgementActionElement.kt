/*
 * Represents the strike-warning acknowledgement action as a BaseActionElement that carries no data
 * of its own. Its only property, syntheticFieldDoNotUse, is marked @Transient, and both Builder
 * and stub create instances with that property null. Equality, hashing and toString all depend on
 * that one property alone.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ReserveStrikeWarningAcknowledgementActionElement_GsonTypeAdapter::class)
open class ReserveStrikeWarningAcknowledgementActionElement(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null
) : BaseActionElement {

    open class Builder {
        open fun build(): ReserveStrikeWarningAcknowledgementActionElement = ReserveStrikeWarningAcknowledgementActionElement()
    }

    /**
     * Internal like the property, so destructuring is only available inside this module.
     */
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    /**
     * Unlike the builder, copy can set syntheticFieldDoNotUse to a non-null value.
     */
    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): ReserveStrikeWarningAcknowledgementActionElement =
        ReserveStrikeWarningAcknowledgementActionElement(syntheticFieldDoNotUse)

    /**
     * Any two instances from builder or stub are equal, because both hold null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveStrikeWarningAcknowledgementActionElement) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * A null property hashes to 0, matching equals for every default instance.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = ReserveStrikeWarningAcknowledgementActionElement()
    }
    override fun toString(): kotlin.String {
        return "ReserveStrikeWarningAcknowledgementActionElement(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"
    }
}
