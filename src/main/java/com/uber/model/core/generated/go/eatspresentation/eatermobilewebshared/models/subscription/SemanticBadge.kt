/*
 * Holds a badge made of four nullable parts, an icon, styled text, an action URL and a background
 * color, each read back through an open accessor. Builder collects the same four values one setter
 * at a time, and build passes them into the constructor. equals, hashCode and toString all cover
 * exactly these four fields.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.subscription

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.StyledText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SemanticBadge_GsonTypeAdapter::class)
open class SemanticBadge(
    private val icon: StyledIcon? = null,
    private val text: StyledText? = null,
    private val actionURL: String? = null,
    private val backgroundColor: SemanticBackgroundColor? = null
) {
    open fun icon(): StyledIcon? = icon
    open fun text(): StyledText? = text
    open fun actionURL(): String? = actionURL
    open fun backgroundColor(): SemanticBackgroundColor? = backgroundColor

    /**
     * Null-aware field-by-field comparison, so two badges with all four fields null are equal; the
     * open class lets a subclass instance pass the `is` check.
     */
    override fun equals(other: Any?): Boolean = other is SemanticBadge && icon == other.icon && text == other.text && actionURL == other.actionURL && backgroundColor == other.backgroundColor

    /**
     * Uses the same four fields as equals, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int = java.util.Objects.hash(icon, text, actionURL, backgroundColor)

    override fun toString(): String = "SemanticBadge(icon=$icon, text=$text, actionURL=$actionURL, backgroundColor=$backgroundColor)"

    /**
     * A builder can be reused: for example, builder().text(t).build() followed by .icon(i).build()
     * yields a first badge with only text and a second with both text and icon.
     */
    open class Builder(
        private var icon: StyledIcon? = null,
        private var text: StyledText? = null,
        private var actionURL: String? = null,
        private var backgroundColor: SemanticBackgroundColor? = null
    ) {
        open fun icon(icon: StyledIcon?) = apply { this.icon = icon }
        open fun text(text: StyledText?) = apply { this.text = text }
        open fun actionURL(actionURL: String?) = apply { this.actionURL = actionURL }
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        /**
         * Arguments are positional; actionURL and any other String-typed slot must stay in
         * constructor order.
         */
        open fun build(): SemanticBadge = SemanticBadge(icon, text, actionURL, backgroundColor)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SemanticBadge = SemanticBadge()
    }
}
