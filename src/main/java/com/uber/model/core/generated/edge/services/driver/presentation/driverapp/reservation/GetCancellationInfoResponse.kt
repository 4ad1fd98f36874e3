/*
 * Holds the reply to a reservation cancellation prompt as seven nullable values, each exposed by
 * an accessor and compared, hashed and printed as one unit. An instance cannot change once made.
 * The nested Builder gathers values step by step, and build() copies them into a new instance. The
 * companion's builder() and stub() give Java callers an empty Builder or an all-null instance.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.rt.shared.fare.FareRef

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetCancellationInfoResponse_GsonTypeAdapter::class)
open class GetCancellationInfoResponse(
    private val amount: CurrencyAmount? = null,
    private val feeType: CancellationFeeType? = null,
    private val cancelButtonText: String? = null,
    private val acceptButtonText: String? = null,
    private val fareRef: FareRef? = null,
    private val title: String? = null,
    private val subtitle: String? = null
) {
    /**
     * Each accessor returns its constructor value as is, or null when it was not set. The
     * accessors are open, but equals, hashCode and toString read the private fields directly, so
     * overriding an accessor does not change their results.
     */
    open fun amount(): CurrencyAmount? = amount
    open fun feeType(): CancellationFeeType? = feeType
    open fun cancelButtonText(): String? = cancelButtonText
    open fun acceptButtonText(): String? = acceptButtonText
    open fun fareRef(): FareRef? = fareRef
    open fun title(): String? = title
    open fun subtitle(): String? = subtitle

    /**
     * The is-check also accepts subclass instances, so a subclass object holding the same seven
     * values equals a base one. Null compares equal to null.
     */
    override fun equals(other: Any?): Boolean = other is GetCancellationInfoResponse && amount == other.amount && feeType == other.feeType && cancelButtonText == other.cancelButtonText && acceptButtonText == other.acceptButtonText && fareRef == other.fareRef && title == other.title && subtitle == other.subtitle

    /**
     * Hashes the same seven fields that equals compares, so equal instances hash alike. A null
     * field counts as 0 inside Objects.hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(amount, feeType, cancelButtonText, acceptButtonText, fareRef, title, subtitle)

    override fun toString(): String = "GetCancellationInfoResponse(amount=$amount, feeType=$feeType, cancelButtonText=$cancelButtonText, acceptButtonText=$acceptButtonText, fareRef=$fareRef, title=$title, subtitle=$subtitle)"

    /**
     * Each setter stores its argument and returns this same Builder, so calls chain. build() can
     * be called again and again, each time making a new response from the current values.
     */
    open class Builder(
        private var amount: CurrencyAmount? = null,
        private var feeType: CancellationFeeType? = null,
        private var cancelButtonText: String? = null,
        private var acceptButtonText: String? = null,
        private var fareRef: FareRef? = null,
        private var title: String? = null,
        private var subtitle: String? = null
    ) {
        open fun amount(amount: CurrencyAmount?) = apply { this.amount = amount }
        open fun feeType(feeType: CancellationFeeType?) = apply { this.feeType = feeType }
        open fun cancelButtonText(cancelButtonText: String?) = apply { this.cancelButtonText = cancelButtonText }
        open fun acceptButtonText(acceptButtonText: String?) = apply { this.acceptButtonText = acceptButtonText }
        open fun fareRef(fareRef: FareRef?) = apply { this.fareRef = fareRef }
        open fun title(title: String?) = apply { this.title = title }
        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        open fun build(): GetCancellationInfoResponse = GetCancellationInfoResponse(amount, feeType, cancelButtonText, acceptButtonText, fareRef, title, subtitle)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetCancellationInfoResponse = GetCancellationInfoResponse()
    }
}
