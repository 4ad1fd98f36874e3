/*
 * Holds one page of an active job feed: a required list of FeedCardGroup values plus an optional
 * continuation token. Instances are immutable and are made through the constructor, copy(), or the
 * nested Builder, whose build() checks the required field and freezes the list. toBuilder() and
 * build() move values in both directions, and stub() and builderWithDefaults() fill the fields
 * from RandomUtil. The GsonSerializable annotation links the class to its Gson type adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetActiveJobFeedRes_GsonTypeAdapter::class)
open class GetActiveJobFeedRes(
        @get:JvmName("groups") open val groups: ImmutableList<FeedCardGroup>,
        @get:JvmName("continuousToken") open val continuousToken: String? = null
) {

    /**
     * Mutable staging area whose fields start null, so a builder from builder() cannot build until
     * groups() has been called.
     */
    open class Builder(
            private var groups: List<FeedCardGroup>? = null,
            private var continuousToken: String? = null
    ) {

        open fun groups(groups: List<FeedCardGroup>) = apply { this.groups = groups }
        open fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }

        open fun build(): GetActiveJobFeedRes {
            // Throws NullPointerException when groups was never set. Otherwise Guava's copyOf
            // makes an immutable copy, so later changes to the caller's list do not reach the
            // built object.
            val groups = this.groups?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("groups is null!")

            return GetActiveJobFeedRes(
                    groups = groups,
                    continuousToken = continuousToken
            )
        }
    }

    open fun toBuilder(): Builder = Builder(groups, continuousToken)

    operator fun component1(): ImmutableList<FeedCardGroup> = groups

    operator fun component2(): String? = continuousToken

    /**
     * Unlike build(), copy() takes an ImmutableList directly and does no null check or copy of its
     * own.
     */
    fun copy(
            groups: ImmutableList<FeedCardGroup> = this.groups,
            continuousToken: String? = this.continuousToken
    ): GetActiveJobFeedRes = GetActiveJobFeedRes(groups, continuousToken)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetActiveJobFeedRes) return false
        if (groups != other.groups) return false
        if (continuousToken != other.continuousToken) return false
        return true
    }

    /**
     * Mixes the list hash with the token hash, using 0 for a null token. For example, a list hash
     * of 7 and a null token give 7*31+0 = 217.
     */
    override fun hashCode(): Int =
            groups.hashCode() * 31 + (continuousToken?.hashCode() ?: 0)

    override fun toString(): String =
            "GetActiveJobFeedRes(groups=" + groups + ", continuousToken=" + continuousToken + ")"

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetActiveJobFeedRes(
                groups = ImmutableList.copyOf(RandomUtil.randomListOf({FeedCardGroup.stub()})),
                continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
