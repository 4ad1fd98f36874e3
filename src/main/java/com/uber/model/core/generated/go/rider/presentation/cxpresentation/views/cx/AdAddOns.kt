/*
 * Holds two optional values, showAdBadge and digitalServicesAct, with value equality and a mutable
 * Builder whose build passes both into the constructor. Both stub and builder() start from all
 * nulls.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AdAddOns_GsonTypeAdapter::class)
open class AdAddOns(
    private val showAdBadge: Boolean? = null,
    private val digitalServicesAct: DigitalServicesAct? = null
) {
    open fun showAdBadge(): Boolean? = showAdBadge
    open fun digitalServicesAct(): DigitalServicesAct? = digitalServicesAct

    /**
     * Kotlin's == on nullable values treats null as equal to null and otherwise calls equals, so
     * digitalServicesAct is compared by DigitalServicesAct's own equals.
     */
    override fun equals(other: Any?): Boolean = other is AdAddOns && showAdBadge == other.showAdBadge && digitalServicesAct == other.digitalServicesAct

    /**
     * For stub(), Objects.hash(null, null) is 31*(31*1+0)+0 = 961.
     */
    override fun hashCode(): Int = java.util.Objects.hash(showAdBadge, digitalServicesAct)

    override fun toString(): String = "AdAddOns(showAdBadge=$showAdBadge, digitalServicesAct=$digitalServicesAct)"

    open class Builder(
        private var showAdBadge: Boolean? = null,
        private var digitalServicesAct: DigitalServicesAct? = null
    ) {
        /**
         * Each setter assigns inside apply and returns the same Builder, so calls chain.
         */
        open fun showAdBadge(showAdBadge: Boolean?) = apply { this.showAdBadge = showAdBadge }
        open fun digitalServicesAct(digitalServicesAct: DigitalServicesAct?) = apply { this.digitalServicesAct = digitalServicesAct }
        open fun build(): AdAddOns = AdAddOns(showAdBadge, digitalServicesAct)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): AdAddOns = AdAddOns()
    }
}
