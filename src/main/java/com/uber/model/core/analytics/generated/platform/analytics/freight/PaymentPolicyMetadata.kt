/*
 * Carries six optional payment-policy fields as an analytics event and flattens the fields that
 * are present into a string map under a prefix the caller gives. Every field may be null, so the
 * Builder's build() never throws and any subset of fields makes a valid event. Values move between
 * the immutable event and its mutable Builder through toBuilder() and build(), while copy()
 * changes single fields without a builder. equals() and hashCode() both cover all six fields, so
 * two events with the same values act as the same key in hash-based collections.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
open class PaymentPolicyMetadata(
    @get:JvmName("pageContext") open val pageContext: PageContextV2? = null,
    @get:JvmName("payoutSpeedID") open val payoutSpeedID: String? = null,
    @get:JvmName("trailingButtonActionType") open val trailingButtonActionType: String? = null,
    @get:JvmName("email") open val email: String? = null,
    @get:JvmName("payoutMethod") open val payoutMethod: String? = null,
    @get:JvmName("accountHolder") open val accountHolder: String? = null
) : BaseEvent() {

    /**
     * Create a builder initialized with this object.
     */
    open fun toBuilder(): Builder = Builder(
        pageContext = pageContext,
        payoutSpeedID = payoutSpeedID,
        trailingButtonActionType = trailingButtonActionType,
        email = email,
        payoutMethod = payoutMethod,
        accountHolder = accountHolder
    )

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED")
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Null fields are skipped rather than written as "null", so a consumer sees the key
        // missing; with prefix "p_" and only email set to "x", the map gains just "p_email" ->
        // "x".
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
        payoutSpeedID?.let { map.put(prefix + "payoutSpeedID", it.toString()) }
        trailingButtonActionType?.let { map.put(prefix + "trailingButtonActionType", it.toString()) }
        email?.let { map.put(prefix + "email", it.toString()) }
        payoutMethod?.let { map.put(prefix + "payoutMethod", it.toString()) }
        accountHolder?.let { map.put(prefix + "accountHolder", it.toString()) }
    }

    /**
     * Uses the runtime class name, so a subclass reports its own simple name rather than
     * PaymentPolicyMetadata.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): PageContextV2? = pageContext

    fun component2(): String? = payoutSpeedID

    fun component3(): String? = trailingButtonActionType

    fun component4(): String? = email

    fun component5(): String? = payoutMethod

    fun component6(): String? = accountHolder

    /**
     * Each parameter defaults to this instance's value, so copy(email = null) clears only email
     * and leaves the original untouched.
     */
    fun copy(
        pageContext: PageContextV2? = this.pageContext,
        payoutSpeedID: String? = this.payoutSpeedID,
        trailingButtonActionType: String? = this.trailingButtonActionType,
        email: String? = this.email,
        payoutMethod: String? = this.payoutMethod,
        accountHolder: String? = this.accountHolder
    ): PaymentPolicyMetadata =
        PaymentPolicyMetadata(pageContext, payoutSpeedID, trailingButtonActionType, email, payoutMethod, accountHolder)

    /**
     * Fields are compared one by one with ==, which treats two nulls as equal, and the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPolicyMetadata) return false
        if (pageContext != other.pageContext) return false
        if (payoutSpeedID != other.payoutSpeedID) return false
        if (trailingButtonActionType != other.trailingButtonActionType) return false
        if (email != other.email) return false
        if (payoutMethod != other.payoutMethod) return false
        if (accountHolder != other.accountHolder) return false
        return true
    }

    /**
     * Folds the six hashes from left to right with a factor of 31, using 0 for null. If only email
     * is "a" (hash 97), the result is 97 * 31 * 31 = 93217, since each of the two later fields
     * multiplies once more. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int =
        (((((pageContext?.hashCode() ?: 0) * 31 +
            (payoutSpeedID?.hashCode() ?: 0)) * 31 +
            (trailingButtonActionType?.hashCode() ?: 0)) * 31 +
            (email?.hashCode() ?: 0)) * 31 +
            (payoutMethod?.hashCode() ?: 0)) * 31 +
            (accountHolder?.hashCode() ?: 0)

    override fun toString(): String =
        "PaymentPolicyMetadata(pageContext=$pageContext, payoutSpeedID=$payoutSpeedID" +
            ", trailingButtonActionType=$trailingButtonActionType, email=$email, payoutMethod=" +
            "$payoutMethod, accountHolder=$accountHolder)"

    /**
     * Builder for PaymentPolicyMetadata
     */
    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var payoutSpeedID: String? = null,
        private var trailingButtonActionType: String? = null,
        private var email: String? = null,
        private var payoutMethod: String? = null,
        private var accountHolder: String? = null
    ) {

        /**
         * Setters accept null so that a value copied in by toBuilder() can be cleared, and each
         * setter returns the same Builder for chaining.
         */
        open fun pageContext(pageContext: PageContextV2?): Builder = apply {
            this.pageContext = pageContext
        }

        open fun payoutSpeedID(payoutSpeedID: String?): Builder = apply {
            this.payoutSpeedID = payoutSpeedID
        }

        open fun trailingButtonActionType(trailingButtonActionType: String?): Builder = apply {
            this.trailingButtonActionType = trailingButtonActionType
        }

        open fun email(email: String?): Builder = apply {
            this.email = email
        }

        open fun payoutMethod(payoutMethod: String?): Builder = apply {
            this.payoutMethod = payoutMethod
        }

        open fun accountHolder(accountHolder: String?): Builder = apply {
            this.accountHolder = accountHolder
        }

        /**
         * No field is required here, so an empty builder yields an event whose addToMap() writes
         * nothing.
         */
        open fun build(): PaymentPolicyMetadata {
            return PaymentPolicyMetadata(
                pageContext = pageContext,
                payoutSpeedID = payoutSpeedID,
                trailingButtonActionType = trailingButtonActionType,
                email = email,
                payoutMethod = payoutMethod,
                accountHolder = accountHolder,
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Each field may come out null or random, so stubs cover both present and absent values.
         */
        @JvmStatic
        fun stub() =
            PaymentPolicyMetadata(
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                payoutSpeedID = RandomUtil.nullableRandomString(),
                trailingButtonActionType = RandomUtil.nullableRandomString(),
                email = RandomUtil.nullableRandomString(),
                payoutMethod = RandomUtil.nullableRandomString(),
                accountHolder = RandomUtil.nullableRandomString(),
            )

    }
}
