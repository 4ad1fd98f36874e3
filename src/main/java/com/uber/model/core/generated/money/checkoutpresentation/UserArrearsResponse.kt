/*
 * Models a response that carries an optional list of ArrearsV2 entries, an optional
 * ArrearsPresentation and an optional page token, compared by value over all three fields.
 * Instances come from the constructor, from copy, or from a Builder. The Builder's build() wraps
 * the arrears list with ImmutableList.copyOf and passes the other two fields through as given.
 * toBuilder() and builderWithDefaults() start a builder from an existing instance or from a stub,
 * so a caller can change single fields and rebuild. The componentN functions allow destructuring
 * in declaration order: arrears, then presentation, then token.
 */
package com.uber.model.core.generated.money.checkoutpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.checkoutpresentation.models.ArrearsV2
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(UserArrearsResponse_GsonTypeAdapter::class)
open class UserArrearsResponse(
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("arrears")
        open val arrears: ImmutableList<ArrearsV2>? = null,
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("arrearsPresentation")
        open val arrearsPresentation: ArrearsPresentation? = null,
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("pageToken")
        open val pageToken: String? = null
        ) {

    /**
     * arrears goes back in as a List, so a later build() runs it through ImmutableList.a again.
     */
    open fun toBuilder() = Builder(
        arrears = arrears,
        arrearsPresentation = arrearsPresentation,
        pageToken = pageToken
        )

    operator fun component1(): ImmutableList<ArrearsV2>? = arrears

    operator fun component2(): ArrearsPresentation? = arrearsPresentation

    operator fun component3(): String? = pageToken

    /**
     * Each parameter defaults to the current value, so naming only the fields to change keeps the
     * rest. Unlike build(), this takes the arrears as an ImmutableList and applies no conversion.
     */
    fun copy(
            arrears: ImmutableList<ArrearsV2>? = this.arrears,
            arrearsPresentation: ArrearsPresentation? = this.arrearsPresentation,
            pageToken: String? = this.pageToken
            ): UserArrearsResponse = UserArrearsResponse(arrears, arrearsPresentation, pageToken)

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. A null field
     * equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserArrearsResponse) {
            return false
        }
        if (arrears != other.arrears) {
            return false
        }
        if (arrearsPresentation != other.arrearsPresentation) {
            return false
        }
        return pageToken == other.pageToken
    }

    /**
     * Combines the three field hashes with the multiplier 31, counting nulls as 0. For example,
     * hashes 1, null and 2 give (1*31+0)*31+2 = 963.
     */
    override fun hashCode(): Int =
        ((arrears?.hashCode() ?: 0) * 31 + (arrearsPresentation?.hashCode() ?: 0)) * 31 + (pageToken?.hashCode() ?: 0)

    override fun toString(): String =
        "UserArrearsResponse(arrears=$arrears, arrearsPresentation=$arrearsPresentation, pageToken=$pageToken)"

    open class Builder(
            private var arrears: List<ArrearsV2>? = null,
            private var arrearsPresentation: ArrearsPresentation? = null,
            private var pageToken: String? = null
            ) {

        open fun arrears(arrears: List<ArrearsV2>?): Builder = apply { this.arrears = arrears }

        open fun arrearsPresentation(arrearsPresentation: ArrearsPresentation?): Builder = apply { this.arrearsPresentation = arrearsPresentation }

        open fun pageToken(pageToken: String?): Builder = apply { this.pageToken = pageToken }

        open fun build(): UserArrearsResponse {
            // Only arrears is converted through ImmutableList.a. arrearsPresentation and pageToken pass
            // through unchanged, and null arrears stays null.
            val arrears = this.arrears
            return UserArrearsResponse(
                arrears = arrears?.let { ImmutableList.copyOf(it) },
                arrearsPresentation = arrearsPresentation,
                pageToken = pageToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil call. A non-null arrears list is wrapped by
         * ImmutableList.copyOf, so the stub has the same shape that build() produces.
         */
        @JvmStatic
        fun stub() = UserArrearsResponse(
            arrears = RandomUtil.nullableRandomListOf(ArrearsV2.Companion::stub)?.let { ImmutableList.copyOf(it) },
            arrearsPresentation = RandomUtil.nullableOf(ArrearsPresentation.Companion::stub),
            pageToken = RandomUtil.nullableRandomString()
            )
    }
}
