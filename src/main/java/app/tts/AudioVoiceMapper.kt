package app.tts

import android.speech.tts.Voice
import com.uber.platform.analytics.libraries.common.navigation.AudioVoiceMetadata
import com.uber.platform.analytics.libraries.common.navigation.AudioVoiceQuality

/**
 * Audio Voice unit mapper
 */
object AudioVoiceMapper {
    /**
     * Convert Tts provider voices to audio voice metadata for presidio analytics
     *
     * @param voices android voices
     */
    @JvmStatic
    fun toMetadataList(voices: List<Voice>, ttsProviderName: String?): List<AudioVoiceMetadata> =
        voices.map { it.toMetadata(ttsProviderName) }

    /**
     * Convert voice quality rating to presidio analytics fitting AudioVoiceQuality
     *
     * @param gmmQualityRating quality rating 100~500
     */
    @JvmStatic
    fun toQuality(gmmQualityRating: Int): AudioVoiceQuality = qualityFromCode(gmmQualityRating)

    /**
     * Only the five exact Android Voice quality constants map to a level. Any other value, such as
     * 250 between QUALITY_LOW and QUALITY_NORMAL, becomes UNKNOWN.
     */
    fun qualityFromCode(gmmQualityRating: Int) =
        when (gmmQualityRating) {
            Voice.QUALITY_VERY_LOW -> AudioVoiceQuality.VERY_LOW
            Voice.QUALITY_LOW -> AudioVoiceQuality.LOW
            Voice.QUALITY_NORMAL -> AudioVoiceQuality.NORMAL
            Voice.QUALITY_HIGH -> AudioVoiceQuality.HIGH
            Voice.QUALITY_VERY_HIGH -> AudioVoiceQuality.VERY_HIGH
            else -> AudioVoiceQuality.UNKNOWN
        }

    /**
     * languageCode is null when locale is null. isDownloaded is null when features is null, and false
     * when features contains "notInstalled".
     */
    fun Voice.toMetadata(ttsProviderName: String?): AudioVoiceMetadata =
        AudioVoiceMetadata(
            voiceName = this.name,
            voiceQuality = qualityFromCode(this.quality),
            languageCode = this.locale?.language,
            ttsEngine = ttsProviderName,
            isDownloaded = this.features?.contains("notInstalled")?.not(),
        )
}
