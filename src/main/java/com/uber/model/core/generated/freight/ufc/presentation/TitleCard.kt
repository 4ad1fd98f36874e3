/*
 * Holds a card's required title string plus an optional subtitle and optional styled title and
 * subtitle, as an immutable data class. toBuilder copies all four values into a mutable Builder
 * whose setters chain, and build makes a new instance from them. stub fills every field through
 * RandomUtil, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TitleCard_GsonTypeAdapter::class)
data class TitleCard(
    @get:JvmName("titleText") val titleText: String, 
    @get:JvmName("subtitleText") val subtitleText: String? = null,
    @get:JvmName("styledTitle") val styledTitle: StyledText? = null,
    @get:JvmName("styledSubtitle") val styledSubtitle: StyledText? = null
) {
    /**
     * Carries over every current value, so calling one setter and then build gives a copy that
     * differs only in that field.
     */
    fun toBuilder() = Builder(titleText, subtitleText, styledTitle, styledSubtitle)

    class Builder(
        private var titleText: String? = null, 
        private var subtitleText: String? = null,
        private var styledTitle: StyledText? = null,
        private var styledSubtitle: StyledText? = null
    ) {
        fun titleText(titleText: String) = apply { this.titleText = titleText }
        fun subtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText }
        fun styledTitle(styledTitle: StyledText?) = apply { this.styledTitle = styledTitle }
        fun styledSubtitle(styledSubtitle: StyledText?) = apply { this.styledSubtitle = styledSubtitle }
        // titleText is the one required field: a Builder from builder() with no titleText call
        // throws NullPointerException here, while the other three fields stay null when unset.
        fun build() = TitleCard(
            titleText ?: throw NullPointerException("titleText is null!"), 
            subtitleText, 
            styledTitle, 
            styledSubtitle
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = TitleCard(
            titleText = RandomUtil.randomString(),
            subtitleText = RandomUtil.nullableRandomString(),
            styledTitle = RandomUtil.nullableOf { StyledText.stub() },
            styledSubtitle = RandomUtil.nullableOf { StyledText.stub() }
        )
    }
}
