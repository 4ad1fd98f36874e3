/*
 * Describes a request to book an offer. offerUUID is required, while the content hash, truck, job
 * content hashes, carrier UUID and product may each be null. Equality, hashing and toString cover
 * all six fields, componentN supports destructuring, and copy defaults every parameter to the
 * current value. The nested Builder's build() checks only offerUUID and passes the optional fields
 * through unchanged. The one exception is the job hash list, which becomes an ImmutableList only
 * when it is present.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(BookOfferReq_GsonTypeAdapter::class)
open class BookOfferReq(
    private val offerUUID: UUID,
    private val offerContentHash: String? = null,
    private val truck: Truck? = null,
    private val jobContentHashes: ImmutableList<String>? = null,
    private val carrierUUID: UUID? = null,
    private val product: Product? = null
) {
    open fun offerUUID(): UUID = offerUUID

    open fun offerContentHash(): String? = offerContentHash

    open fun truck(): Truck? = truck

    open fun jobContentHashes(): ImmutableList<String>? = jobContentHashes

    open fun carrierUUID(): UUID? = carrierUUID

    open fun product(): Product? = product

    /**
     * All six current values go to a new Builder; the ImmutableList is stored there as a plain
     * List and goes through copyOf again in build().
     */
    open fun toBuilder(): Builder = Builder(offerUUID(), offerContentHash(), truck(), jobContentHashes(), carrierUUID(), product())

    operator fun component1(): UUID = offerUUID()

    operator fun component2(): String? = offerContentHash()

    operator fun component3(): Truck? = truck()

    operator fun component4(): ImmutableList<String>? = jobContentHashes()

    operator fun component5(): UUID? = carrierUUID()

    operator fun component6(): Product? = product()

    fun copy(
        offerUUID: UUID = this.offerUUID(),
        offerContentHash: String? = this.offerContentHash(),
        truck: Truck? = this.truck(),
        jobContentHashes: ImmutableList<String>? = this.jobContentHashes(),
        carrierUUID: UUID? = this.carrierUUID(),
        product: Product? = this.product()
    ): BookOfferReq = BookOfferReq(offerUUID, offerContentHash, truck, jobContentHashes, carrierUUID, product)

    /**
     * Fields are compared in declaration order, returning false at the first mismatch. Two nulls
     * in the same optional field count as equal, because Kotlin's != treats null against null as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookOfferReq) {
            return false
        }
        if (offerUUID() != other.offerUUID()) {
            return false
        }
        if (offerContentHash() != other.offerContentHash()) {
            return false
        }
        if (truck() != other.truck()) {
            return false
        }
        if (jobContentHashes() != other.jobContentHashes()) {
            return false
        }
        if (carrierUUID() != other.carrierUUID()) {
            return false
        }
        if (product() != other.product()) {
            return false
        }
        return true
    }

    /**
     * A null field adds 0. For example, a request with only offerUUID set hashes to
     * offerUUID.hashCode() multiplied by 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        val result1 = offerUUID().hashCode()
        val result2 = result1 * 31 + (offerContentHash()?.hashCode() ?: 0)
        val result3 = result2 * 31 + (truck()?.hashCode() ?: 0)
        val result4 = result3 * 31 + (jobContentHashes()?.hashCode() ?: 0)
        val result5 = result4 * 31 + (carrierUUID()?.hashCode() ?: 0)
        return result5 * 31 + (product()?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "BookOfferReq(offerUUID=${offerUUID()}, offerContentHash=${offerContentHash()}, truck=${truck()}, " +
            "jobContentHashes=${jobContentHashes()}, carrierUUID=${carrierUUID()}, product=${product()})"

    /**
     * Every parameter defaults to null, so builder() starts empty while toBuilder() can seed all
     * six fields at once.
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var offerContentHash: String? = null,
        private var truck: Truck? = null,
        private var jobContentHashes: List<String>? = null,
        private var carrierUUID: UUID? = null,
        private var product: Product? = null
    ) {
        /**
         * This setter takes a non-null UUID, while the other setters accept null so a field can be
         * cleared back to absent.
         */
        open fun offerUUID(offerUUID: UUID): Builder = apply { this.offerUUID = offerUUID }

        open fun offerContentHash(offerContentHash: String?): Builder = apply { this.offerContentHash = offerContentHash }

        open fun truck(truck: Truck?): Builder = apply { this.truck = truck }

        open fun jobContentHashes(jobContentHashes: List<String>?): Builder = apply { this.jobContentHashes = jobContentHashes }

        open fun carrierUUID(carrierUUID: UUID?): Builder = apply { this.carrierUUID = carrierUUID }

        open fun product(product: Product?): Builder = apply { this.product = product }

        open fun build(): BookOfferReq {
            // Only offerUUID is enforced; any unset optional field builds as null instead of
            // failing.
            val offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!")

            // A null job hash list stays null, while an empty list becomes an empty ImmutableList,
            // so equals keeps the two cases apart.
            return BookOfferReq(offerUUID, offerContentHash, truck, jobContentHashes?.let { ImmutableList.copyOf(it) }, carrierUUID, product)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BookOfferReq = BookOfferReq(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                offerContentHash = RandomUtil.nullableRandomString(),
                truck = RandomUtil.nullableOf(Truck.Companion::stub),
                jobContentHashes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.run { ImmutableList.copyOf(this) },
                carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                product = RandomUtil.nullableOf(Product.Companion::stub))
    }
}
