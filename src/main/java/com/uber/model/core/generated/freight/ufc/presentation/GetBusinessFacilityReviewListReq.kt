/*
 * Holds an immutable request for a business facility's review list, keyed by a required facility
 * UUID with an optional continuation token and an optional page size, and serialized through the
 * annotated Gson adapter. The constructor or stub makes an instance, toBuilder copies it into a
 * mutable Builder, and build checks the one required field. Value equality, hashing, copy and
 * destructuring cover the three properties in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

// Getters keep Java-style names (businessFacilityUUID()) while staying overridable.
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetBusinessFacilityReviewListReq_GsonTypeAdapter::class)
open class GetBusinessFacilityReviewListReq(
    @get:JvmName("businessFacilityUUID") open val businessFacilityUUID: UUID,
    @get:JvmName("continuousToken") open val continuousToken: String? = null,
    @get:JvmName("pageSize") open val pageSize: Int? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starting from stub guarantees businessFacilityUUID is set, and its setter takes no
            // null, so build on this builder cannot fail for a missing field.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetBusinessFacilityReviewListReq = GetBusinessFacilityReviewListReq(
                businessFacilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                continuousToken = RandomUtil.nullableRandomString(),
                pageSize = RandomUtil.nullableRandomInt()
            )
    }

    /**
     * pageSize is nullable both here and in the request, so build leaves it null if it is never
     * set, unlike the required pageSize of the bundles request.
     */
    open class Builder(
        private var businessFacilityUUID: UUID? = null,
        private var continuousToken: String? = null,
        private var pageSize: Int? = null
    ) {
        open fun businessFacilityUUID(businessFacilityUUID: UUID): Builder = apply { this.businessFacilityUUID = businessFacilityUUID }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun pageSize(pageSize: Int?): Builder = apply { this.pageSize = pageSize }
        /**
         * Only businessFacilityUUID is checked, and a missing one raises NullPointerException with
         * its name.
         */
        open fun build(): GetBusinessFacilityReviewListReq = GetBusinessFacilityReviewListReq(
            businessFacilityUUID = businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!"),
            continuousToken = continuousToken,
            pageSize = pageSize
        )
    }

    open fun toBuilder(): Builder = Builder(
        businessFacilityUUID = businessFacilityUUID,
        continuousToken = continuousToken,
        pageSize = pageSize
    )

    operator fun component1(): UUID = businessFacilityUUID

    operator fun component2(): String? = continuousToken

    operator fun component3(): Int? = pageSize

    fun copy(
        businessFacilityUUID: UUID = this.businessFacilityUUID,
        continuousToken: String? = this.continuousToken,
        pageSize: Int? = this.pageSize
    ): GetBusinessFacilityReviewListReq = GetBusinessFacilityReviewListReq(
        businessFacilityUUID, continuousToken, pageSize
    )

    /**
     * Compares the three properties in order with ==, so two requests with the same UUID, one with
     * a null pageSize and one with a set pageSize, are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBusinessFacilityReviewListReq) return false
        if (businessFacilityUUID != other.businessFacilityUUID) return false
        if (continuousToken != other.continuousToken) return false
        if (pageSize != other.pageSize) return false
        return true
    }

    /**
     * A null optional counts as 0. With a UUID hash of 5 and both optionals null: (5*31+0)*31+0 =
     * 4805.
     */
    override fun hashCode(): Int {
        return (businessFacilityUUID.hashCode() * 31 + (continuousToken?.hashCode() ?: 0)) * 31 +
            (pageSize?.hashCode() ?: 0)
    }

    /**
     * A null optional prints as the text null, so an unset token and a token string of "null" look
     * the same.
     */
    override fun toString(): String {
        return "GetBusinessFacilityReviewListReq(businessFacilityUUID=$businessFacilityUUID, " +
            "continuousToken=$continuousToken, pageSize=$pageSize)"
    }
}
