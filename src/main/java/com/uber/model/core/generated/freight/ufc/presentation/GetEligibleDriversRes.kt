/*
 * Holds a response made of a non-null immutable list of DriverCardGroup entries and an optional
 * continuation token. It provides value equality, destructuring and a builder. toBuilder() and
 * copy() create new instances and leave the original unchanged. The Builder accepts any List and
 * converts it to an ImmutableList only in build(), which is also where a missing groups list is
 * caught.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetEligibleDriversRes_GsonTypeAdapter::class)
open class GetEligibleDriversRes(
    private val groups: ImmutableList<DriverCardGroup>,
    private val continuousToken: String? = null
) {

    open fun groups(): ImmutableList<DriverCardGroup> {
        return groups
    }

    open fun continuousToken(): String? {
        return continuousToken
    }

    /**
     * Seeds a Builder with this instance's current values, so only the fields set afterwards
     * differ in the built result.
     */
    open fun toBuilder(): Builder {
        return Builder(
            groups = groups(),
            continuousToken = continuousToken()
        )
    }

    operator fun component1(): ImmutableList<DriverCardGroup> {
        return groups()
    }

    operator fun component2(): String? {
        return continuousToken()
    }

    /**
     * Not open, so it always returns a plain GetEligibleDriversRes even when called on a subclass.
     */
    fun copy(
        groups: ImmutableList<DriverCardGroup> = groups(),
        continuousToken: String? = continuousToken()
    ): GetEligibleDriversRes {
        return GetEligibleDriversRes(groups, continuousToken)
    }

    /**
     * Compares through the open accessor methods, so a subclass that overrides them changes what
     * counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetEligibleDriversRes) {
            return false
        }
        if (groups() != other.groups()) {
            return false
        }
        if (continuousToken() != other.continuousToken()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, a groups hash of 2 and a null token give 2 * 31 + 0 = 62.
        return groups().hashCode() * 31 + (continuousToken()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetEligibleDriversRes(groups=${groups()}, continuousToken=${continuousToken()})"
    }

    open class Builder(
        private var groups: List<DriverCardGroup>? = null,
        private var continuousToken: String? = null
    ) {
        open fun groups(groups: List<DriverCardGroup>): Builder {
            this.groups = groups
            return this
        }

        open fun continuousToken(continuousToken: String?): Builder {
            this.continuousToken = continuousToken
            return this
        }

        /**
         * ImmutableList.copyOf detaches the result from the list passed to groups(), so later
         * changes to that list do not show up. If groups was never set, this throws
         * NullPointerException, while continuousToken may stay null.
         */
        open fun build(): GetEligibleDriversRes {
            return GetEligibleDriversRes(
                groups = groups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("groups is null!"),
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from the stub() values, so groups is already set and build() does not throw
            // for a missing list.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetEligibleDriversRes {
            return GetEligibleDriversRes(
                groups = ImmutableList.copyOf(RandomUtil.randomListOf(DriverCardGroup.Companion::stub)),
                continuousToken = RandomUtil.nullableRandomString()
            )
        }
    }
}
