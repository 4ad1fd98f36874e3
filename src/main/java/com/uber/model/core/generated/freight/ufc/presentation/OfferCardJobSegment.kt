/*
 * Pairs a required JobCard with an optional InfoPair. Instances come from the constructor, the
 * Builder, or stub, which nests JobCard.stub and sometimes InfoPair.stub. toBuilder copies both
 * fields back into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCardJobSegment_GsonTypeAdapter::class)
data class OfferCardJobSegment(
    @get:JvmName("jobcard") val jobcard: JobCard,
    @get:JvmName("infoToNext") val infoToNext: InfoPair? = null
) {
    /**
     * jobcard is nullable here only so a Builder can start empty. build checks that it was set.
     */
    class Builder(private var jobcard: JobCard? = null, private var infoToNext: InfoPair? = null) {
        fun jobcard(jobcard: JobCard): Builder {
            this.jobcard = jobcard
            return this
        }

        fun infoToNext(infoToNext: InfoPair?): Builder {
            this.infoToNext = infoToNext
            return this
        }

        /**
         * Calling build before jobcard(...) throws NullPointerException with "jobcard is null!".
         * infoToNext may stay null.
         */
        fun build(): OfferCardJobSegment {
            return OfferCardJobSegment(
                    jobcard = jobcard ?: throw NullPointerException("jobcard is null!"),
                    infoToNext = infoToNext
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferCardJobSegment = OfferCardJobSegment(
                jobcard = JobCard.stub(),
                infoToNext = RandomUtil.nullableOf { InfoPair.stub() }
        )
    }

    fun toBuilder(): Builder = Builder(jobcard = jobcard, infoToNext = infoToNext)
}
