/*
 * Holds a book-job request: a required job UUID and content hash, plus an optional Truck,
 * serialized through the Gson adapter named in its annotation. Values enter through the
 * constructor, copy() or the Builder, and toBuilder() copies them back into a Builder. Equality,
 * hashing and toString go through the open accessors.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BookJobReq_GsonTypeAdapter::class)
open class BookJobReq(
        private val jobUUID: UUID,
        private val jobContentHash: String,
        private val truck: Truck? = null,
) {
    open fun jobUUID(): UUID = jobUUID

    open fun jobContentHash(): String = jobContentHash

    open fun truck(): Truck? = truck

     open fun toBuilder(): Builder = Builder(
            jobUUID(),
            jobContentHash(),
            truck(),
    )

    operator fun component1(): UUID = jobUUID()

    operator fun component2(): String = jobContentHash()

    operator fun component3(): Truck? = truck()

    /**
     * Builds a fresh BookJobReq of the base type, replacing only the arguments given.
     */
    fun copy(
            jobUUID: UUID = this.jobUUID(),
            jobContentHash: String = this.jobContentHash(),
            truck: Truck? = this.truck(),
    ): BookJobReq = BookJobReq(jobUUID, jobContentHash, truck)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances pass this check, so they can equal a base instance with the same
        // three values.
        if (other !is BookJobReq) return false
        return jobUUID() == other.jobUUID() &&
                jobContentHash() == other.jobContentHash() &&
                truck() == other.truck()
    }

    /**
     * Computed as (uuidHash * 31 + hashHash) * 31 + truckHash, where a null truck counts as 0.
     */
    override fun hashCode(): Int =
            (jobUUID().hashCode() * 31 + jobContentHash().hashCode()) * 31 + (truck()?.hashCode() ?: 0)

    override fun toString(): String =
            "BookJobReq(jobUUID=${jobUUID()}, jobContentHash=${jobContentHash()}, truck=${truck()})"

     open class Builder(
            private var jobUUID: UUID? = null,
            private var jobContentHash: String? = null,
            private var truck: Truck? = null,
    ) {
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun jobContentHash(jobContentHash: String): Builder = apply { this.jobContentHash = jobContentHash }
        open fun truck(truck: Truck?): Builder = apply { this.truck = truck }
        /**
         * Fails with NullPointerException when either required field is unset; truck may stay
         * null.
         */
        open fun build(): BookJobReq = BookJobReq(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
                truck = truck,
        )
    }

    companion object {
        @JvmStatic
         fun builder() = Builder()

        @JvmStatic
        fun stub(): BookJobReq = BookJobReq(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                jobContentHash = RandomUtil.randomString(),
                truck = RandomUtil.nullableOf(Truck.Companion::stub),
        )

        @JvmStatic
         fun builderWithDefaults(): Builder = BookJobReq.stub().toBuilder()
    }
}
