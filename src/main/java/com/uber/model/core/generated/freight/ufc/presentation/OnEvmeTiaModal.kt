/*
 * Describes a modal with an optional rich-text title and description plus optional lists of
 * buttons and content items. The builder accepts any List, and build wraps each non-null list in a
 * Guava ImmutableList so the modal cannot be changed through the caller's list; a null list stays
 * null. toBuilder goes the other way, and stub produces random instances where every field, each
 * list included, may be null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(value = OnEvmeTiaModal_GsonTypeAdapter::class)
data class OnEvmeTiaModal(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<OnEvmeTiaButton>? = null,
    @get:JvmName("content") val content: ImmutableList<OnEvmeTiaModalContent>? = null
) {
    /**
     * Passes the ImmutableLists straight into the builder, which holds them as plain List values.
     */
    open fun toBuilder(): Builder = Builder(title, description, buttons, content)

    open class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null,
        private var buttons: List<OnEvmeTiaButton>? = null,
        private var content: List<OnEvmeTiaModalContent>? = null
    ) {
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun description(description: RichText?): Builder = apply { this.description = description }
        open fun buttons(buttons: List<OnEvmeTiaButton>?): Builder = apply { this.buttons = buttons }
        open fun content(content: List<OnEvmeTiaModalContent>?): Builder = apply { this.content = content }

        open fun build(): OnEvmeTiaModal {
            return OnEvmeTiaModal(
                title = title,
                description = description,
                buttons = buttons?.let { ImmutableList.copyOf(it) },
                content = content?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OnEvmeTiaModal {
            return OnEvmeTiaModal(
                title = RandomUtil.nullableOf { RichText.stub() },
                description = RandomUtil.nullableOf { RichText.stub() },
                buttons = RandomUtil.nullableRandomListOf { OnEvmeTiaButton.stub() }?.let { ImmutableList.copyOf(it) },
                content = RandomUtil.nullableRandomListOf { OnEvmeTiaModalContent.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
