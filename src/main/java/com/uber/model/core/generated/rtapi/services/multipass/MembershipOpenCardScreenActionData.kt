/*
 * Carries two optional settings for opening a card screen: a presentation object and a screen
 * mode. Builder mirrors both properties, toBuilder() copies them out for edits, and build() passes
 * them back unchanged. stub() either leaves each field null or fills it, using a nested
 * MembershipCardScreenPresentation.stub() for the presentation and a random MembershipScreenMode
 * constant for the mode.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipOpenCardScreenActionData_GsonTypeAdapter::class)
data class MembershipOpenCardScreenActionData(
    @get:JvmName("cardScreenPresentation")
    val cardScreenPresentation: MembershipCardScreenPresentation? = null,
    @get:JvmName("screenMode")
    val screenMode: MembershipScreenMode? = null
) {
    fun toBuilder() = Builder(
        cardScreenPresentation = cardScreenPresentation,
        screenMode = screenMode
    )

    class Builder internal constructor(
        private var cardScreenPresentation: MembershipCardScreenPresentation? = null,
        private var screenMode: MembershipScreenMode? = null
    ) {
        fun cardScreenPresentation(cardScreenPresentation: MembershipCardScreenPresentation?) = apply { this.cardScreenPresentation = cardScreenPresentation }
        fun screenMode(screenMode: MembershipScreenMode?) = apply { this.screenMode = screenMode }
        // Neither field is copied or validated, so the built value holds the same presentation
        // reference that the builder held.
        fun build(): MembershipOpenCardScreenActionData {
            return MembershipOpenCardScreenActionData(
                cardScreenPresentation = cardScreenPresentation,
                screenMode = screenMode
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): MembershipOpenCardScreenActionData {
            return MembershipOpenCardScreenActionData(
                cardScreenPresentation = RandomUtil.nullableOf { MembershipCardScreenPresentation.stub() },
                screenMode = RandomUtil.nullableRandomMemberOf(MembershipScreenMode::class.java)
            )
        }
    }
}
