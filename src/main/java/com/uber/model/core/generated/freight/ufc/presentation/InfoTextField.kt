/*
 * Pairs a required title with a required subtitle in an immutable data class. Its Builder keeps
 * both in nullable slots, so they can be set in any order before build() checks them. toBuilder(),
 * builder(), builderWithDefaults() and stub() provide the usual ways in, with stub() drawing both
 * strings from RandomUtil.randomString().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoTextField_GsonTypeAdapter::class)
/** Info text field with a title and a subtitle. */
data class InfoTextField(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String
) {
    /** Builder for InfoTextField. */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        /**
         * Checks title before subtitle and throws NullPointerException for the first one missing;
         * with neither set, the message is "title is null!".
         */
        fun build(): InfoTextField = InfoTextField(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!")
        )
    }

    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InfoTextField(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString()
        )
    }
}
