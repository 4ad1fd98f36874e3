/*
 * Holds one styled text entry of a waypoint section: rich text, a semantic background color and a
 * word-wrap flag, each optional and serialized through the named Gson type adapter. Instances are
 * changed by copying them out with toBuilder, setting fields on the chainable Builder and calling
 * build. The companion supplies an empty builder, a stub filled through RandomUtil, and a builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WaypointProductCardSectionText_GsonTypeAdapter::class)
data class WaypointProductCardSectionText(
    @get:JvmName("richText") val richText: RichText? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("wordWrap") val wordWrap: Boolean? = null
) {

    /**
     * Copies all three fields into a new Builder; the built value is a new instance, and this one
     * stays unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            richText = richText,
            backgroundColor = backgroundColor,
            wordWrap = wordWrap
        )
    }

    class Builder(
        private var richText: RichText? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var wordWrap: Boolean? = null
    ) {


        fun richText(richText: RichText?) = apply { this.richText = richText }

        fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }

        /**
         * Null leaves the flag unset, which is distinct from false, since the property is a
         * nullable Boolean.
         */
        fun wordWrap(wordWrap: Boolean?) = apply { this.wordWrap = wordWrap }

        /**
         * Unlike the section builder, no field here is a list, so build passes each value through
         * without any copying.
         */
        fun build(): WaypointProductCardSectionText {
            val richText = richText
            val backgroundColor = backgroundColor
            val wordWrap = wordWrap
            return WaypointProductCardSectionText(
                richText = richText,
                backgroundColor = backgroundColor,
                wordWrap = wordWrap
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from stub() instead of the all-null defaults, so tests can
            // override just the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = WaypointProductCardSectionText(
            richText = RandomUtil.nullableOf { RichText.stub() },
            backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
            wordWrap = RandomUtil.nullableRandomBoolean()
        )
    }
}
