/*
 * Represents the strike-warning go-back action as a BaseActionElement with no payload. It has the
 * same single @Transient, nullable syntheticFieldDoNotUse property as the acknowledgement element,
 * and it is left null by both Builder and stub.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ReserveStrikeWarningGoBackActionElement_GsonTypeAdapter::class)
open class ReserveStrikeWarningGoBackActionElement(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null
) : BaseActionElement {

    open class Builder {
        open fun build(): ReserveStrikeWarningGoBackActionElement = ReserveStrikeWarningGoBackActionElement()
    }

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    /**
     * Only copy can produce an instance whose syntheticFieldDoNotUse is not null.
     */
    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): ReserveStrikeWarningGoBackActionElement =
        ReserveStrikeWarningGoBackActionElement(syntheticFieldDoNotUse)

    /**
     * The is check alone compares this type only, so a go-back element never equals an
     * acknowledgement element, even when both hold null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveStrikeWarningGoBackActionElement) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * Returns 0 whenever syntheticFieldDoNotUse is null, which holds for every instance made by
     * builder or stub.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = ReserveStrikeWarningGoBackActionElement()
    }

    override fun toString(): kotlin.String {
        return "ReserveStrikeWarningGoBackActionElement(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"
    }
}
