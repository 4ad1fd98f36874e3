/*
 * Describes one row of a preference list: an optional title, subtitle and trailing content,
 * serialized through UserPreferenceItem_GsonTypeAdapter. Instances are immutable, and edits go
 * through toBuilder() into a mutable Builder whose setters return the builder for chaining.
 * build() then passes the three fields straight back to the constructor without copying them.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContent
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UserPreferenceItem_GsonTypeAdapter::class)
data class UserPreferenceItem
constructor (
        @get:JvmName("title")
        val title: RichText? = null, 
        @get:JvmName("subtitle")
        val subtitle: RichText? = null, 
        @get:JvmName("trailingContent")
        val trailingContent: ListContentViewModelTrailingContent? = null) {

    fun toBuilder(): Builder = Builder(title, subtitle, trailingContent)

    class Builder (private var title: RichText? = null, private var subtitle: RichText? = null, private var trailingContent: ListContentViewModelTrailingContent? = null) {
        
        fun title(title: RichText?) = apply { this.title = title }
        
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        
        fun trailingContent(trailingContent: ListContentViewModelTrailingContent?) = apply { this.trailingContent = trailingContent }

        fun build(): UserPreferenceItem = UserPreferenceItem(
                title = title,
                subtitle = subtitle,
                trailingContent = trailingContent
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), whose fields all start null, this seeds the builder with a stub's
         * values, so any field left unset keeps whatever stub() produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = UserPreferenceItem(
                title = RandomUtil.nullableOf { RichText.stub() },
                subtitle = RandomUtil.nullableOf { RichText.stub() },
                trailingContent = RandomUtil.nullableOf { ListContentViewModelTrailingContent.stub() }
            )
    }
}
