/*
 * Holds one hub section as an immutable value whose five fields are all optional and default to
 * null. Values are made directly, through a Builder that starts empty from builder() or seeded
 * from an existing value by toBuilder(), or by stub(), which fills the fields at random. Builder
 * takes buttons as any List, and build() turns it into an ImmutableList, so a mutable list passed
 * in is not held by the built value.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.ButtonView
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(UberCashHubSection_GsonTypeAdapter::class)
data class UberCashHubSection(
        @get:JvmName("wrapping") val wrapping: UberCashHubSectionWrapping? = null,
        @get:JvmName("content") val content: UberCashHubSectionContent? = null,
        @get:JvmName("buttons") val buttons: ImmutableList<ButtonView>? = null,
        @get:JvmName("properties") val properties: UberCashHubSectionProperties? = null,
        @get:JvmName("header") val header: RichText? = null
) {
        /**
         * Carries all five fields over. The Builder accepts buttons, typed ImmutableList<ButtonView>, as a
         * List<ButtonView>.
         */
        fun toBuilder() = Builder(
                wrapping = wrapping,
                content = content,
                buttons = buttons,
                properties = properties,
                header = header
        )

        /**
         * All five fields start null, so build() on a fresh Builder gives a section with every
         * field null.
         */
        class Builder(
                private var wrapping: UberCashHubSectionWrapping? = null,
                private var content: UberCashHubSectionContent? = null,
                private var buttons: List<ButtonView>? = null,
                private var properties: UberCashHubSectionProperties? = null,
                private var header: RichText? = null
        ) {
                fun wrapping(wrapping: UberCashHubSectionWrapping?) = apply { this.wrapping = wrapping }
                fun content(content: UberCashHubSectionContent?) = apply { this.content = content }
                // Only the reference is stored here and the copy happens in build(), so changes
                // made to the passed list before build() show up in the result.
                fun buttons(buttons: List<ButtonView>?) = apply { this.buttons = buttons }
                fun properties(properties: UberCashHubSectionProperties?) = apply { this.properties = properties }
                fun header(header: RichText?) = apply { this.header = header }
                // Buttons goes through ImmutableList.a only when non-null, so a null list stays null.
                fun build(): UberCashHubSection = UberCashHubSection(
                        wrapping = wrapping,
                        content = content,
                        buttons = buttons?.let { ImmutableList.copyOf(it) },
                        properties = properties,
                        header = header
                )
        }

        companion object {
                @JvmStatic
                fun builder() = Builder()

                /**
                 * Seeded from a random stub, so two calls can start with different fields set,
                 * even null ones; setters then replace whatever each field should hold.
                 */
                @JvmStatic
                fun builderWithDefaults() = stub().toBuilder()

                /**
                 * Each field is filled on its own through a RandomUtil helper, and nested types
                 * come from their own stub(). A non-null buttons list is copied into an
                 * ImmutableList, the same way build() does it.
                 */
                @JvmStatic
                fun stub() = UberCashHubSection(
                        wrapping = RandomUtil.nullableRandomMemberOf(UberCashHubSectionWrapping::class.java),
                        content = RandomUtil.nullableOf (file@{
                                // The labeled lambda returns this stub through return@file as the
                                // value handed to RandomUtil.nullableOf.
                                val it = UberCashHubSectionContent.stub()
                            return@file it
                        }
                        ),
                        buttons = RandomUtil.nullableRandomListOf {  ButtonView.stub() }?.let { ImmutableList.copyOf(it) },
                        properties = RandomUtil.nullableOf (file@{
                                val it = UberCashHubSectionProperties.stub()
                            return@file it
                        }
                        ),
                        header = RandomUtil.nullableOf (file@{
                                val it = RichText.stub()
                            return@file it
                        }
                        )
                )
        }
}
