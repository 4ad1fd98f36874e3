/*
 * Carries five business-profile fields as an immutable value with field-by-field equality,
 * five-part destructuring and copy. Every field is nullable and defaults to null. The nested
 * Builder mirrors the fields one to one, and since none is required, build never rejects input:
 * builder().build() gives an instance whose accessors all return null. toBuilder and
 * builderWithDefaults move an existing instance or a stub into a Builder. Comparison, hashing,
 * copy and the builder hand-off all read through the open accessors rather than the backing
 * fields.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ordercheckout

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BusinessProfileParameters_GsonTypeAdapter::class)
open class BusinessProfileParameters(
        private val profileUUID: UUID? = null,
        private val policyUUID: UUID? = null,
        private val policyVersion: Long? = null,
        private val businessName: String? = null,
        private val voucherUUID: UUID? = null
) {

    open fun profileUUID(): UUID? = profileUUID

    open fun policyUUID(): UUID? = policyUUID

    open fun policyVersion(): Long? = policyVersion

    open fun businessName(): String? = businessName

    open fun voucherUUID(): UUID? = voucherUUID

    operator fun component1(): UUID? = profileUUID()

    operator fun component2(): UUID? = policyUUID()

    operator fun component3(): Long? = policyVersion()

    operator fun component4(): String? = businessName()

    operator fun component5(): UUID? = voucherUUID()

    fun copy(
            profileUUID: UUID? = this.profileUUID(),
            policyUUID: UUID? = this.policyUUID(),
            policyVersion: Long? = this.policyVersion(),
            businessName: String? = this.businessName(),
            voucherUUID: UUID? = this.voucherUUID()
    ): BusinessProfileParameters =
            BusinessProfileParameters(profileUUID, policyUUID, policyVersion, businessName, voucherUUID)

    /**
     * Checks the fields in declaration order and stops at the first mismatch. Two nulls count as
     * equal, and policyVersion is compared as boxed Long values by equals, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BusinessProfileParameters) {
            return false
        }
        if (profileUUID() != other.profileUUID()) {
            return false
        }
        if (policyUUID() != other.policyUUID()) {
            return false
        }
        if (policyVersion() != other.policyVersion()) {
            return false
        }
        if (businessName() != other.businessName()) {
            return false
        }
        if (voucherUUID() != other.voucherUUID()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the running total is multiplied by 31 before the next field
        // is added, so an all-null instance hashes to 0. Example: only profileUUID set, with hash
        // 1, gives 1 * 31^4 = 923521, while only voucherUUID set, with hash 1, gives 1.
        return ((((profileUUID()?.hashCode() ?: 0) * 31
                + (policyUUID()?.hashCode() ?: 0)) * 31
                + (policyVersion()?.hashCode() ?: 0)) * 31
                + (businessName()?.hashCode() ?: 0)) * 31 +
                (voucherUUID()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BusinessProfileParameters(profileUUID=${profileUUID()}, policyUUID=${policyUUID()}" +
                ", policyVersion=${policyVersion()}, businessName=${businessName()}, voucherUUID=" +
                "${voucherUUID()})"
    }

    open class Builder(
            private var profileUUID: UUID? = null,
            private var policyUUID: UUID? = null,
            private var policyVersion: Long? = null,
            private var businessName: String? = null,
            private var voucherUUID: UUID? = null
    ) {

        open fun profileUUID(profileUUID: UUID?) = apply {
            this.profileUUID = profileUUID
        }

        open fun policyUUID(policyUUID: UUID?) = apply {
            this.policyUUID = policyUUID
        }

        open fun policyVersion(policyVersion: Long?) = apply {
            this.policyVersion = policyVersion
        }

        open fun businessName(businessName: String?) = apply {
            this.businessName = businessName
        }

        open fun voucherUUID(voucherUUID: UUID?) = apply {
            this.voucherUUID = voucherUUID
        }

        /**
         * Copies every field unchanged, so unset fields stay null and no setter has to be called
         * before build.
         */
        open fun build(): BusinessProfileParameters {
            val profileUUID = profileUUID
            val policyUUID = policyUUID
            val policyVersion = policyVersion
            val businessName = businessName
            val voucherUUID = voucherUUID
            return BusinessProfileParameters(
                    profileUUID,
                    policyUUID,
                    policyVersion,
                    businessName,
                    voucherUUID)
        }
    }

    /**
     * Reads through the accessors, so a subclass that overrides them passes its own values into
     * the new Builder.
     */
    open fun toBuilder(): Builder =
            Builder(profileUUID(), policyUUID(), policyVersion(), businessName(), voucherUUID())

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BusinessProfileParameters {
            // The three UUID fields pass UUID.Companion::wrap so that RandomUtil returns the typed
            // UUID. policyVersion and businessName take RandomUtil values directly.
            return BusinessProfileParameters(
                    profileUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    policyUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    policyVersion = RandomUtil.nullableRandomLong(),
                    businessName = RandomUtil.nullableRandomString(),
                    voucherUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
        }
    }
}
