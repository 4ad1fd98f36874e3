/*
 * Wraps an optional title as an analytics event payload that BaseEvent callers can flatten into a
 * string map. Instances come from the constructor, from Builder, or from stub(), and toBuilder()
 * copies an instance back into a mutable Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata for a confirmation modal.
 */
data class ConfirmationModalMetadata(
    @get:JvmName("title") val title: String? = null
)
:
    BaseEvent() {

    fun toBuilder(): Builder = Builder(title)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The key is written only when title is non-null. With prefix "modal." and title "Done",
        // the map gets "modal.title" -> "Done", and a null title adds nothing.
        title?.let {
            map[prefix + "title"] = it.toString()
        }
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    class Builder(
        private var title: String? = null
    ) {

        fun title(title: String?) = this.apply { this.title = title }

        fun build(): ConfirmationModalMetadata = ConfirmationModalMetadata(
            title = title
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(
        ): ConfirmationModalMetadata = ConfirmationModalMetadata(
            title = RandomUtil.nullableRandomString()
        )
    }
}
