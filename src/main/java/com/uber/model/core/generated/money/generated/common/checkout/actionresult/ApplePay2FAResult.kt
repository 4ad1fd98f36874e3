/*
 * Pairs an optional ApplePay2FABundleData with an optional ApplePay2FAClient in an immutable value
 * with Gson serialization. Equality, hashing and copying rely on the equals and hashCode of the
 * two nested types, read through the open accessors.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ApplePay2FAResult_GsonTypeAdapter::class)
open class ApplePay2FAResult(
    private val bundleData: ApplePay2FABundleData? = null,
    private val billingClient: ApplePay2FAClient? = null
) {

    open fun bundleData(): ApplePay2FABundleData? = bundleData

    open fun billingClient(): ApplePay2FAClient? = billingClient

    /**
     * Hands both current values to a new Builder, so building it unchanged yields an equal result.
     */
    open fun toBuilder(): Builder {
        return Builder(
            bundleData = bundleData(),
            billingClient = billingClient()
        )
    }

    operator fun component1(): ApplePay2FABundleData? = bundleData()

    operator fun component2(): ApplePay2FAClient? = billingClient()

    /**
     * Each argument defaults to the current value, so copy(billingClient = c) keeps the bundle
     * data.
     */
    fun copy(
        bundleData: ApplePay2FABundleData? = this.bundleData(),
        billingClient: ApplePay2FAClient? = this.billingClient()
    ): ApplePay2FAResult {
        return ApplePay2FAResult(bundleData, billingClient)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances are admitted, and the two nested values are then compared with their
        // own equals.
        if (other !is ApplePay2FAResult) return false
        if (bundleData() != other.bundleData()) return false
        if (billingClient() != other.billingClient()) return false
        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0: bundle hash 2 and client hash 3 give 2*31+3 = 65, and both null gives
        // 0.
        return (bundleData()?.hashCode() ?: 0) * 31 + (billingClient()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ApplePay2FAResult(bundleData=" + bundleData() + ", billingClient=" + billingClient() + ")"
    }

    /**
     * Both fields start null, and the setters chain by returning the same Builder.
     */
    open class Builder(
            private var bundleData: ApplePay2FABundleData? = null,
            private var billingClient: ApplePay2FAClient? = null
    ) {

        open fun bundleData(bundleData: ApplePay2FABundleData?): Builder = apply { this.bundleData = bundleData }

        open fun billingClient(billingClient: ApplePay2FAClient?): Builder = apply { this.billingClient = billingClient }

        /**
         * Each call returns a new instance, so later setter calls leave earlier results unchanged.
         */
        open fun build(): ApplePay2FAResult {
              return ApplePay2FAResult(
                  bundleData = bundleData,
                  billingClient = billingClient
              )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ApplePay2FAResult {
            // Each field is wrapped in RandomUtil.nullableOf around the nested type's own stub, so
            // the stub's contents come from those types' stub methods.
            return ApplePay2FAResult(
                bundleData = RandomUtil.nullableOf { ApplePay2FABundleData.stub() },
                billingClient = RandomUtil.nullableOf { ApplePay2FAClient.stub() }
            )
        }
    }
}
