/*
 * Holds a job's answers to facility feedback: a list of answer items plus three UUIDs, serialized
 * through its Gson type adapter. Instances come from the constructor, from the mutable Builder, or
 * from stub, which fills every field with random values. Builder.build throws NullPointerException
 * naming the first of the four values still unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FacilityFeedbackAnswer_GsonTypeAdapter::class)
data class FacilityFeedbackAnswer(
    @get:JvmName("feedbackAnswerItems") val feedbackAnswerItems: ImmutableList<FeedbackAnswerItem>,
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("businessFacilityUUID") val businessFacilityUUID: UUID,
    @get:JvmName("facilityUUID") val facilityUUID: UUID
) {
    /**
     * Every field is set on the returned builder, so calling build on it right away succeeds and
     * yields an equal model.
     */
    fun toBuilder(): Builder = Builder(feedbackAnswerItems, jobUUID, businessFacilityUUID, facilityUUID)

    /**
     * Each value starts null unless passed in, and each setter overwrites it and returns this same
     * builder, so calls chain in any order and the last call for a field wins.
     */
    open class Builder(
        private var feedbackAnswerItems: List<FeedbackAnswerItem>? = null,
        private var jobUUID: UUID? = null,
        private var businessFacilityUUID: UUID? = null,
        private var facilityUUID: UUID? = null
    ) {
        // Only the reference is stored here, so changes made to the list before build still appear
        // in the built model; changes after build do not.
        open fun feedbackAnswerItems(feedbackAnswerItems: List<FeedbackAnswerItem>): Builder {
            this.feedbackAnswerItems = feedbackAnswerItems
            return this
        }
        open fun jobUUID(jobUUID: UUID): Builder {
            this.jobUUID = jobUUID
            return this
        }
        open fun businessFacilityUUID(businessFacilityUUID: UUID): Builder {
            this.businessFacilityUUID = businessFacilityUUID
            return this
        }
        open fun facilityUUID(facilityUUID: UUID): Builder {
            this.facilityUUID = facilityUUID
            return this
        }
        // The list is copied into an immutable list before the model is built
        open fun build(): FacilityFeedbackAnswer = FacilityFeedbackAnswer(
            feedbackAnswerItems = feedbackAnswerItems?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("feedbackAnswerItems is null!"),
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            businessFacilityUUID = businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!"),
            facilityUUID = facilityUUID ?: throw NullPointerException("facilityUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field is already filled with a random value, so callers only need to override the
         * fields they care about before build.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityFeedbackAnswer = FacilityFeedbackAnswer(
            feedbackAnswerItems = ImmutableList.copyOf(RandomUtil.randomListOf(FeedbackAnswerItem.Companion::stub)),
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            businessFacilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            facilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
