/*
 * JobDetails is an immutable value holding one job's UUID, content hash and cards, which are
 * required, plus five optional presentation fields. A mutable Builder collects values in any
 * order, and build() checks the required fields and copies lists into ImmutableList. toBuilder()
 * turns an instance back into a Builder. The companion gives an empty builder, a stub() filled
 * from RandomUtil, and builderWithDefaults(), which starts from such a stub. JSON handling is
 * delegated to the type adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobDetails_GsonTypeAdapter::class)
data class JobDetails(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("jobContentHash") val jobContentHash: String,
    @get:JvmName("cards") val cards: ImmutableList<JobDetailCard>,
    @get:JvmName("action") val action: JobDetailsAction? = null,
    @get:JvmName("jobDetailsStatus") val jobDetailsStatus: String? = null,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("educationPage") val educationPage: ConfirmationModal? = null,
    @get:JvmName("educationPages") val educationPages: ImmutableList<EducationPage>? = null
) {
    /**
     * Passes every current field to the Builder, so toBuilder().build() gives an equal instance.
     * ImmutableList values are accepted where the Builder expects List.
     */
    fun toBuilder(): Builder = Builder(
        jobUUID = jobUUID,
        jobContentHash = jobContentHash,
        cards = cards,
        action = action,
        jobDetailsStatus = jobDetailsStatus,
        offerType = offerType,
        educationPage = educationPage,
        educationPages = educationPages)

    /**
     * Every Builder field is nullable so it can hold a partial state. Required fields are checked
     * only in build(), not in the setters.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var cards: List<JobDetailCard>? = null,
        private var action: JobDetailsAction? = null,
        private var jobDetailsStatus: String? = null,
        private var offerType: OfferType? = null,
        private var educationPage: ConfirmationModal? = null,
        private var educationPages: List<EducationPage>? = null
    ) {
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }
        // Stores the caller's list reference without copying it. Changes made to that list before
        // build() therefore appear in the built object, because the ImmutableList copy is taken
        // only in build().
        fun cards(cards: List<JobDetailCard>) = apply { this.cards = cards }
        fun action(action: JobDetailsAction?) = apply { this.action = action }
        fun jobDetailsStatus(jobDetailsStatus: String?) = apply { this.jobDetailsStatus = jobDetailsStatus }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun educationPage(educationPage: ConfirmationModal?) = apply { this.educationPage = educationPage }
        fun educationPages(educationPages: List<EducationPage>?) = apply { this.educationPages = educationPages }
        // Fails with NullPointerException on the first missing required field, checked in the
        // order jobUUID, jobContentHash, cards. For example, builder().jobUUID(u).build() throws
        // "jobContentHash is null!". Optional fields pass through as null. ImmutableList.copyOf
        // also rejects a list that contains null elements.
        fun build(): JobDetails = JobDetails(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
            cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
            action = action,
            jobDetailsStatus = jobDetailsStatus,
            offerType = offerType,
            educationPage = educationPage,
            educationPages = educationPages?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because the stub sets all three required fields, build() on this builder does not throw
         * unless a caller clears one of them.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Nested fields are filled by calling each nested type's own stub(). Optional fields go
         * through RandomUtil's nullable helpers, and any lists are wrapped in ImmutableList the
         * same way build() does it.
         */
        @JvmStatic
        fun stub(): JobDetails = JobDetails(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            jobContentHash = RandomUtil.randomString(),
            cards = RandomUtil.randomListOf { JobDetailCard.stub() }.let { ImmutableList.copyOf(it) },
            action = RandomUtil.nullableOf { JobDetailsAction.stub() },
            jobDetailsStatus = RandomUtil.nullableRandomString(),
            offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
            educationPage = RandomUtil.nullableOf { ConfirmationModal.stub() },
            educationPages = RandomUtil.nullableRandomListOf { EducationPage.stub() }
                ?.let { ImmutableList.copyOf(it) })
    }
}
