/*
 * Wraps a single optional VoiceAssistantModelButton in an immutable data class. The class also has
 * a Builder, which toBuilder fills from an existing instance, and companion factories for an empty
 * builder, a stub and a stub-seeded builder.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VoiceAssistantAction_GsonTypeAdapter::class)
data class VoiceAssistantAction(
    @get:JvmName("voiceAssistantModelButton") val voiceAssistantModelButton: VoiceAssistantModelButton? = null
) {
    fun toBuilder() = Builder(
        voiceAssistantModelButton = voiceAssistantModelButton
    )

    class Builder(
        private var voiceAssistantModelButton: VoiceAssistantModelButton? = null
    ) {
        // Returns the same builder through apply so calls chain; passing null clears the button.
        fun voiceAssistantModelButton(voiceAssistantModelButton: VoiceAssistantModelButton?) = apply { this.voiceAssistantModelButton = voiceAssistantModelButton }

        fun build(): VoiceAssistantAction {
            return VoiceAssistantAction(
                voiceAssistantModelButton = voiceAssistantModelButton
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = VoiceAssistantAction(
            voiceAssistantModelButton = RandomUtil.nullableOf { VoiceAssistantModelButton.stub() }
        )
    }
}
