/*
 * Describes a card with a required plain title, plus an optional subtitle, an optional
 * PlatformIcon, and optional styled versions of the icon, title and subtitle. It follows the same
 * pattern as its sibling models. The data class is the value, and Builder holds every field as a
 * nullable var until build checks the required title. toBuilder copies an instance back into a
 * Builder for edits. stub and builderWithDefaults produce test data from RandomUtil and the nested
 * types' own stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextIconCard_GsonTypeAdapter::class)
data class TextIconCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null,
    @get:JvmName("styledTitle") val styledTitle: StyledText? = null,
    @get:JvmName("styledSubtitle") val styledSubtitle: StyledText? = null
) {
    
    /**
     * The arguments go by position in the Builder constructor's order. title and subtitle share
     * String?, and styledTitle and styledSubtitle share StyledText?, so a swap within either pair
     * would compile but mix the text.
     */
    fun toBuilder(): Builder = Builder(
        title,
        subtitle,
        icon,
        styledIcon,
        styledTitle,
        styledSubtitle
    )
    
    /**
     * Every field is nullable here, including title, so a partly filled Builder can exist. The
     * non-null rule is enforced only by build.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var icon: PlatformIcon? = null,
        private var styledIcon: StyledIcon? = null,
        private var styledTitle: StyledText? = null,
        private var styledSubtitle: StyledText? = null
    ) {
        
        // Accepts only a non-null String. A Builder made by toBuilder already carries the title,
        // so this call can be skipped there.
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        fun styledIcon(styledIcon: StyledIcon?) = apply { this.styledIcon = styledIcon }
        fun styledTitle(styledTitle: StyledText?) = apply { this.styledTitle = styledTitle }
        fun styledSubtitle(styledSubtitle: StyledText?) = apply { this.styledSubtitle = styledSubtitle }
        // Throws NullPointerException when title is unset; for example,
        // builder().subtitle("s").build() fails. All other fields may be null.
        fun build(): TextIconCard = TextIconCard(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            icon = icon,
            styledIcon = styledIcon,
            styledTitle = styledTitle,
            styledSubtitle = styledSubtitle
        )
    }
    
    companion object {
        
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        
        @JvmStatic
        fun stub(): TextIconCard = TextIconCard(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            styledIcon = RandomUtil.nullableOf { StyledIcon.stub() },
            styledTitle = RandomUtil.nullableOf { StyledText.stub() },
            styledSubtitle = RandomUtil.nullableOf { StyledText.stub() }
        )
    }
}
