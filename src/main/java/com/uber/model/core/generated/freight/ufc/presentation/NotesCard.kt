/*
 * Titled text card value; a Builder gathers title and text, and build rejects either one left
 * unset with a NullPointerException.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NotesCard_GsonTypeAdapter::class)
data class NotesCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("text") val text: String
) {

    class Builder(
        private var title: String? = null,
        private var text: String? = null
    ) {

        fun title(title: String): Builder =
            apply { this.title = title }

        fun text(text: String): Builder =
            apply { this.text = text }

        fun build(): NotesCard = NotesCard(
            title = title ?: throw NullPointerException("title is null!"),
            text = text ?: throw NullPointerException("text is null!")
        )
    }

    fun toBuilder(): Builder = Builder(title, text)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        // The returned builder already holds a random title and text from stub, so build on it
        // succeeds at once, and each setter called before that replaces one random value.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NotesCard = NotesCard(
            title = RandomUtil.randomString(),
            text = RandomUtil.randomString()
        )
    }
}
