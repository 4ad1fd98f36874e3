/*
 * Holds an optional allowed flag and an optional RiskError, with value equality and a chained
 * builder. stub() gives an instance with both values null.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.risk_error.risk.RiskError

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(VerifyIdentityRisk_GsonTypeAdapter::class)
open class VerifyIdentityRisk(
    private val allowed: Boolean? = null,
    private val riskError: RiskError? = null
) {
    open fun allowed(): Boolean? = allowed
    open fun riskError(): RiskError? = riskError

    /**
     * A subclass instance passes the is-check, and hashCode uses the same two fields, which keeps
     * hashing consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is VerifyIdentityRisk && allowed == other.allowed && riskError == other.riskError

    override fun hashCode(): Int = java.util.Objects.hash(allowed, riskError)

    override fun toString(): String = "VerifyIdentityRisk(allowed=$allowed, riskError=$riskError)"

    open class Builder(
        private var allowed: Boolean? = null,
        private var riskError: RiskError? = null
    ) {
        open fun allowed(allowed: Boolean?) = apply { this.allowed = allowed }
        open fun riskError(riskError: RiskError?) = apply { this.riskError = riskError }
        /**
         * Each call makes a new instance from the builder's current values.
         */
        open fun build(): VerifyIdentityRisk = VerifyIdentityRisk(allowed, riskError)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): VerifyIdentityRisk = VerifyIdentityRisk()
    }
}
