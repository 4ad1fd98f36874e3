/*
 * Holds one immutable card value with a required title and summary and an optional description and
 * progress info, serialized through the Gson adapter named in the annotation. A card comes from
 * the constructor, from Builder, which accepts fields in any order and checks the required ones
 * only in build(), or from stub(), which fills in random values. toBuilder() and
 * builderWithDefaults() put an existing or random card back into a Builder so chosen fields can be
 * replaced before building again.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.model.core.internal.RandomUtil

/** Card that encapsulates information regarding the commitment status of a carrier. */
@GsonSerializable(CarrierCommitmentStatusCard_GsonTypeAdapter::class)
data class CarrierCommitmentStatusCard(
    /** The title of the card. */
    @get:JvmName("title") val title: String,
    /** A summary of the commitment status. */
    @get:JvmName("summary") val summary: CarrierCommitmentStatusSummary,
    /** Optional markdown description. */
    @get:JvmName("description") val description: MarkdownText? = null,
    /** Optional commitment progress information. */
    @get:JvmName("commitmentProgressInfo") val commitmentProgressInfo: CommitmentProgressInfo? = null
) {

    class Builder(
        private var title: String? = null,
        private var summary: CarrierCommitmentStatusSummary? = null,
        private var description: MarkdownText? = null,
        private var commitmentProgressInfo: CommitmentProgressInfo? = null
    ) {

        /** The title of the card. */
        fun title(title: String) = apply { this.title = title }

        /** A summary of the commitment status. */
        fun summary(summary: CarrierCommitmentStatusSummary) = apply { this.summary = summary }

        /** Optional markdown description. */
        fun description(description: MarkdownText?) = apply { this.description = description }

        /** Optional commitment progress information. */
        fun commitmentProgressInfo(commitmentProgressInfo: CommitmentProgressInfo?) = apply { this.commitmentProgressInfo = commitmentProgressInfo }

        /**
         * Throws NullPointerException naming the missing field, checking title before summary;
         * description and commitmentProgressInfo may stay null.
         */
        fun build(): CarrierCommitmentStatusCard = CarrierCommitmentStatusCard(
                title = title ?: throw NullPointerException("title is null!"),
                summary = summary ?: throw NullPointerException("summary is null!"),
                description = description,
                commitmentProgressInfo = commitmentProgressInfo
        )
    }

    /**
     * Editing the returned Builder leaves this card unchanged, because its fields are read-only
     * vals.
     */
    fun toBuilder(): Builder = Builder(title, summary, description, commitmentProgressInfo)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a random stub, so any field not overridden keeps its random value instead of
        // being null or failing in build().
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The optional fields come from RandomUtil's nullable helpers, so a stub should not be
        // relied on to have them set.
        @JvmStatic
        fun stub(): CarrierCommitmentStatusCard = CarrierCommitmentStatusCard(
                title = RandomUtil.randomString(),
                summary = CarrierCommitmentStatusSummary.stub(),
                description = RandomUtil.nullableRandomStringTypedef { MarkdownText.wrap(it) },
                commitmentProgressInfo = RandomUtil.nullableOf { CommitmentProgressInfo.stub() }
        )
    }
}
