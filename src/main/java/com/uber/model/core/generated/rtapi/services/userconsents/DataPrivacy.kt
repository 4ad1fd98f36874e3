/*
 * Holds two optional opt-out flags, with equality, hashing and toString over both, plus a Builder
 * whose setters assign and return the same Builder. Boolean? gives each flag three states: true,
 * false, or null when never set. equals tells all three apart, so a null flag never equals false.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(DataPrivacy_GsonTypeAdapter::class)
open class DataPrivacy(
    private val isThirdPartyAdTargetingOptOut: Boolean? = null,
    private val isAttributionAnalysisOptOut: Boolean? = null
) {
    open fun isThirdPartyAdTargetingOptOut(): Boolean? = isThirdPartyAdTargetingOptOut
    open fun isAttributionAnalysisOptOut(): Boolean? = isAttributionAnalysisOptOut

    /**
     * == on Boolean? is null-safe: null equals only null, and false equals only false.
     */
    override fun equals(other: Any?): Boolean = other is DataPrivacy && isThirdPartyAdTargetingOptOut == other.isThirdPartyAdTargetingOptOut && isAttributionAnalysisOptOut == other.isAttributionAnalysisOptOut

    /**
     * A null counts as 0, so stub() hashes to 31^2 = 961. With both flags false the result is (31
     * + 1237) * 31 + 1237 = 40545.
     */
    override fun hashCode(): Int = java.util.Objects.hash(isThirdPartyAdTargetingOptOut, isAttributionAnalysisOptOut)

    override fun toString(): String = "DataPrivacy(isThirdPartyAdTargetingOptOut=$isThirdPartyAdTargetingOptOut, isAttributionAnalysisOptOut=$isAttributionAnalysisOptOut)"

    open class Builder(
        private var isThirdPartyAdTargetingOptOut: Boolean? = null,
        private var isAttributionAnalysisOptOut: Boolean? = null
    ) {
        open fun isThirdPartyAdTargetingOptOut(isThirdPartyAdTargetingOptOut: Boolean?) = apply { this.isThirdPartyAdTargetingOptOut = isThirdPartyAdTargetingOptOut }
        open fun isAttributionAnalysisOptOut(isAttributionAnalysisOptOut: Boolean?) = apply { this.isAttributionAnalysisOptOut = isAttributionAnalysisOptOut }
        /**
         * Copies the current flags into a new instance; the Builder can keep being changed and
         * reused afterwards.
         */
        open fun build(): DataPrivacy = DataPrivacy(isThirdPartyAdTargetingOptOut, isAttributionAnalysisOptOut)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DataPrivacy = DataPrivacy()
    }
}
