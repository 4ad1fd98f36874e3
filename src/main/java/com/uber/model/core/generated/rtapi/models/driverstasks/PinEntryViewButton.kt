/*
 * Describes one button on a pin entry view: its required text, plus an optional type, style,
 * action and bottom-alignment flag. Instances come from the Builder, either fresh through
 * builder() or copied through toBuilder(). build() enforces only that text is present.
 * builderWithDefaults() fills all five fields through RandomUtil and nests a
 * PinEntryViewButtonAction stub, so stub() yields a complete object for tests.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.commonview.Style
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryViewButton_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewButton(
    @Property
    @get:JvmName("text")
    val text: String,
    @Property
    @get:JvmName("type")
    val type: PinEntryViewButtonType? = PinEntryViewButtonType.BUTTON,
    @Property
    @get:JvmName("style")
    val style: Style? = Style.PRIMARY,
    @Property
    @get:JvmName("action")
    val action: PinEntryViewButtonAction? = null,
    @Property
    @get:JvmName("alignBottom")
    val alignBottom: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(text, type, style, action, alignBottom)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PinEntryViewButton {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // type and style go through setters that accept null, so whatever these helpers return
            // replaces the BUTTON and PRIMARY defaults rather than falling back to them.
            return PinEntryViewButton.builder()
                .text(RandomUtil.randomString())
                .type(RandomUtil.nullableRandomMemberOf(PinEntryViewButtonType::class.java))
                .style(RandomUtil.nullableRandomMemberOf(Style::class.java))
                .action(RandomUtil.nullableOf { PinEntryViewButtonAction.stub() })
                .alignBottom(RandomUtil.nullableRandomBoolean())
        }
    }

    /**
     * The defaults mirror the data class, so builder().text("OK").build() gives type BUTTON, style
     * PRIMARY and a null action and alignBottom.
     */
    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var type: PinEntryViewButtonType? = PinEntryViewButtonType.BUTTON,
        private var style: Style? = Style.PRIMARY,
        private var action: PinEntryViewButtonAction? = null,
        private var alignBottom: Boolean? = null
    ) {
        fun text(text: String) = apply { this.text = text }
        /**
         * Passing null here stores null and does not restore the default. For example,
         * builder().text("x").type(null).build() has type null, not BUTTON.
         */
        fun type(type: PinEntryViewButtonType?) = apply { this.type = type }
        fun style(style: Style?) = apply { this.style = style }
        fun action(action: PinEntryViewButtonAction?) = apply { this.action = action }
        fun alignBottom(alignBottom: Boolean?) = apply { this.alignBottom = alignBottom }

        /**
         * Throws NullPointerException when text was never set. Every other field may be null and
         * is copied as is.
         */
        @RequiredMethods("text")
        fun build(): PinEntryViewButton {
            return PinEntryViewButton(
                text = text ?: throw NullPointerException("text is null!"),
                type = type,
                style = style,
                action = action,
                alignBottom = alignBottom
            )
        }
    }
}
