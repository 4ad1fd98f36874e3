/*
 * Holds a tagged choice among five card kinds: each card sits in its own nullable property, and a
 * HelpCardUnionType tag says which one is meant. Instances come from the per-kind create
 * factories, the Builder, or stub for random data, and toBuilder turns an instance back into a
 * Builder. The is* checks read only the tag, while toString reads the card properties, so the two
 * can disagree when the tag and the cards do not match.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * This represents a union where a subset of the fields are populated.
 * The [HelpCardUnionType] denotes which one of the fields are populated.
 */
@GsonSerializable(HelpCard_GsonTypeAdapter::class)
data class HelpCard(
    @get:JvmName("sdfCard") val sdfCard: SDFCard? = null,
    @get:JvmName("audioRecordingCard") val audioRecordingCard: AudioRecordingCard? = null,
    @get:JvmName("spenderArrearsCard") val spenderArrearsCard: SpenderArrearsCard? = null,
    @get:JvmName("bannerSlotCard") val bannerSlotCard: BannerSlotCard? = null,
    @get:JvmName("voiceSearchBarCard") val voiceSearchBarCard: VoiceSearchBarCard? = null,
    @get:JvmName("type") val type: HelpCardUnionType = HelpCardUnionType.UNKNOWN
) {
    /**
     * Computed on the first toString call and then reused; all properties are vals, so the cached
     * text stays in step with them.
     */
    internal val _toString: String by lazy {
        // Picks the first non-null card in declaration order, not the one named by type; a
        // HelpCard with type UNKNOWN and a non-null bannerSlotCard prints "HelpCard(type=UNKNOWN,
        // bannerSlotCard=...)". With every card null, the else branch prints
        // "voiceSearchBarCard=null".
        val (unionString, unionStringProperty) = when {
            sdfCard != null -> sdfCard.toString() to "sdfCard"
            audioRecordingCard != null -> audioRecordingCard.toString() to "audioRecordingCard"
            spenderArrearsCard != null -> spenderArrearsCard.toString() to "spenderArrearsCard"
            bannerSlotCard != null -> bannerSlotCard.toString() to "bannerSlotCard"
            else -> voiceSearchBarCard.toString() to "voiceSearchBarCard"
        }
        "HelpCard(type=$type, $unionStringProperty=$unionString)"
    }

    /**
     * Like the other is* checks, this compares only the tag, so it is true even for
     * createSdfCard(null).
     */
    val isSdfCard: Boolean
        get() = type == HelpCardUnionType.SDF_CARD

    val isAudioRecordingCard: Boolean
        get() = type == HelpCardUnionType.AUDIO_RECORDING_CARD

    val isSpenderArrearsCard: Boolean
        get() = type == HelpCardUnionType.SPENDER_ARREARS_CARD

    val isBannerSlotCard: Boolean
        get() = type == HelpCardUnionType.BANNER_SLOT_CARD

    val isVoiceSearchBarCard: Boolean
        get() = type == HelpCardUnionType.VOICE_SEARCH_BAR_CARD

    val isUnknown: Boolean
        get() = type == HelpCardUnionType.UNKNOWN

    override fun toString(): String {
        return _toString
    }

    /**
     * Copies every property, including the tag, so build() on an unchanged builder yields an equal
     * HelpCard.
     */
    internal fun toBuilder(): Builder = Builder(
        sdfCard = sdfCard,
        audioRecordingCard = audioRecordingCard,
        spenderArrearsCard = spenderArrearsCard,
        bannerSlotCard = bannerSlotCard,
        voiceSearchBarCard = voiceSearchBarCard,
        type = type
    )

    /**
     * Each setter returns this for chaining. Its type is nullable, but the type() setter accepts
     * only non-null values, so only a constructor argument can leave it null.
     */
    open class Builder(
        private var sdfCard: SDFCard? = null,
        private var audioRecordingCard: AudioRecordingCard? = null,
        private var spenderArrearsCard: SpenderArrearsCard? = null,
        private var bannerSlotCard: BannerSlotCard? = null,
        private var voiceSearchBarCard: VoiceSearchBarCard? = null,
        private var type: HelpCardUnionType? = HelpCardUnionType.UNKNOWN
    ) {
        open fun sdfCard(sdfCard: SDFCard?): Builder = apply { this.sdfCard = sdfCard }
        open fun audioRecordingCard(audioRecordingCard: AudioRecordingCard?): Builder = apply { this.audioRecordingCard = audioRecordingCard }
        open fun spenderArrearsCard(spenderArrearsCard: SpenderArrearsCard?): Builder = apply { this.spenderArrearsCard = spenderArrearsCard }
        open fun bannerSlotCard(bannerSlotCard: BannerSlotCard?): Builder = apply { this.bannerSlotCard = bannerSlotCard }
        open fun voiceSearchBarCard(voiceSearchBarCard: VoiceSearchBarCard?): Builder = apply { this.voiceSearchBarCard = voiceSearchBarCard }
        open fun type(type: HelpCardUnionType): Builder = apply { this.type = type }
        open fun build(): HelpCard {
            // Throws NullPointerException because HelpCard.type is non-null; the cards pass
            // through unchecked, so several cards or a mismatched tag can coexist.
            val type = type ?: throw NullPointerException("type is null!")
            return HelpCard(
                sdfCard = sdfCard,
                audioRecordingCard = audioRecordingCard,
                spenderArrearsCard = spenderArrearsCard,
                bannerSlotCard = bannerSlotCard,
                voiceSearchBarCard = voiceSearchBarCard,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Fields the caller does not set keep their random stub values.
            return stub().toBuilder()
        }

        /**
         * Each card goes through RandomUtil.nullableOf, and the tag goes through randomMemberOf on
         * its own, so nothing ties the tag to the cards present.
         */
        @JvmStatic
        fun stub() = HelpCard(
            sdfCard = RandomUtil.nullableOf(SDFCard.Companion::stub),
            audioRecordingCard = RandomUtil.nullableOf(AudioRecordingCard.Companion::stub),
            spenderArrearsCard = RandomUtil.nullableOf(SpenderArrearsCard.Companion::stub),
            bannerSlotCard = RandomUtil.nullableOf(BannerSlotCard.Companion::stub),
            voiceSearchBarCard = RandomUtil.nullableOf(VoiceSearchBarCard.Companion::stub),
            type = RandomUtil.randomMemberOf(HelpCardUnionType::class.java)
        )

        /**
         * Each create factory sets exactly one card and its matching tag; a null argument gives a
         * tagged HelpCard with no card.
         */
        @JvmStatic
        fun createSdfCard(sdfCard: SDFCard?) = HelpCard(sdfCard = sdfCard, type = HelpCardUnionType.SDF_CARD)
        @JvmStatic
        fun createAudioRecordingCard(audioRecordingCard: AudioRecordingCard?) = HelpCard(audioRecordingCard = audioRecordingCard, type = HelpCardUnionType.AUDIO_RECORDING_CARD)
        @JvmStatic
        fun createSpenderArrearsCard(spenderArrearsCard: SpenderArrearsCard?) = HelpCard(spenderArrearsCard = spenderArrearsCard, type = HelpCardUnionType.SPENDER_ARREARS_CARD)
        @JvmStatic
        fun createBannerSlotCard(bannerSlotCard: BannerSlotCard?) = HelpCard(bannerSlotCard = bannerSlotCard, type = HelpCardUnionType.BANNER_SLOT_CARD)
        @JvmStatic
        fun createVoiceSearchBarCard(voiceSearchBarCard: VoiceSearchBarCard?) = HelpCard(voiceSearchBarCard = voiceSearchBarCard, type = HelpCardUnionType.VOICE_SEARCH_BAR_CARD)

        /**
         * Leaves all cards null, so toString reports voiceSearchBarCard=null.
         */
        @JvmStatic
        fun createUnknown() = HelpCard(type = HelpCardUnionType.UNKNOWN)
    }
}
