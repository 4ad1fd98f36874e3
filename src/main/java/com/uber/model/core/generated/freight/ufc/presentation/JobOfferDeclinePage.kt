/*
 * Holds the decline page's content as an immutable value, which the Gson adapter named in the
 * annotation reads and writes. Every Builder field is nullable until build() checks it: titleText,
 * jobOfferDeclineReasons and sendFeedbackButtonText must be set, or a NullPointerException naming
 * the field is thrown, while subtitle may stay null. toBuilder() carries every field back into a
 * Builder for edited copies. stub() fills each field from RandomUtil, and builderWithDefaults()
 * starts from such a stub, so its build() passes the required checks.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** JobOfferDeclinePage contains the UI components for the JobOfferDecline page. */
@GsonSerializable(JobOfferDeclinePage_GsonTypeAdapter::class)
data class JobOfferDeclinePage(
    @get:JvmName("titleText") val titleText: String,
    @get:JvmName("jobOfferDeclineReasons") val jobOfferDeclineReasons: ImmutableList<JobOfferDeclineReason>,
    @get:JvmName("sendFeedbackButtonText") val sendFeedbackButtonText: String,
    @get:JvmName("subtitle") val subtitle: MarkdownText? = null
) {

    /**
     * The Builder can also be seeded through its constructor, e.g. Builder(titleText = "Why?"). A
     * required field passed as null there is only caught when build() runs.
     */
    open class Builder(
        private var titleText: String? = null,
        private var jobOfferDeclineReasons: List<JobOfferDeclineReason>? = null,
        private var sendFeedbackButtonText: String? = null,
        private var subtitle: MarkdownText? = null
    ) {

        open fun titleText(titleText: String) = apply { this.titleText = titleText }
        open fun jobOfferDeclineReasons(jobOfferDeclineReasons: List<JobOfferDeclineReason>) = apply { this.jobOfferDeclineReasons = jobOfferDeclineReasons }
        open fun sendFeedbackButtonText(sendFeedbackButtonText: String) = apply { this.sendFeedbackButtonText = sendFeedbackButtonText }
        open fun subtitle(subtitle: MarkdownText?) = apply { this.subtitle = subtitle }
        open fun build(): JobOfferDeclinePage {
            val titleText = titleText ?: throw NullPointerException("titleText is null!")
            // Copies the list into an ImmutableList, so later changes to the caller's list do not
            // reach the page. Guava's copyOf also throws NullPointerException if any element is
            // null.
            val jobOfferDeclineReasons = jobOfferDeclineReasons?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobOfferDeclineReasons is null!")
            val sendFeedbackButtonText = sendFeedbackButtonText ?: throw NullPointerException("sendFeedbackButtonText is null!")
            return JobOfferDeclinePage(
                titleText = titleText,
                jobOfferDeclineReasons = jobOfferDeclineReasons,
                sendFeedbackButtonText = sendFeedbackButtonText,
                subtitle = subtitle
            )
        }
    }

    fun toBuilder() = Builder(
        titleText = titleText,
        jobOfferDeclineReasons = jobOfferDeclineReasons,
        sendFeedbackButtonText = sendFeedbackButtonText,
        subtitle = subtitle
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobOfferDeclinePage(titleText = RandomUtil.randomString(), jobOfferDeclineReasons = ImmutableList.copyOf(RandomUtil.randomListOf(JobOfferDeclineReason.Companion::stub)), sendFeedbackButtonText = RandomUtil.randomString(), subtitle = RandomUtil.nullableRandomStringTypedef(MarkdownText.Companion::wrap))
    }

}
