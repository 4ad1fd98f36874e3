/*
 * Holds a title, subtitle and button label that are all required, plus an optional UrlAction,
 * serialized through the Gson adapter named in the annotation. Instances come from the
 * constructor, from a Builder that gathers fields in nullable slots and checks them in build, or
 * from stub. toBuilder copies an instance's fields into a builder so it can be changed and
 * rebuilt.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoMessageData_GsonTypeAdapter::class)
data class InfoMessageData(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("buttonText") val buttonText: String,
    @get:JvmName("action") val action: UrlAction? = null,
) {

    /**
     * Copies every field into a new Builder; calling build on it after changes yields a new
     * instance, and this one keeps its values.
     */
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        action = action,
    )

    /**
     * Every slot starts as null, so a fresh builder() holds nothing yet; each setter returns the
     * same builder so calls can be chained.
     */
    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var buttonText: String? = null,
        private var action: UrlAction? = null,
    ) {
        open fun title(title: String) = apply { this.title = title }

        open fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }

        open fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }

        open fun action(action: UrlAction?) = apply { this.action = action }

        // Checks title, subtitle, then buttonText, and throws NullPointerException naming the
        // first one still unset; action may stay null.
        open fun build(): InfoMessageData = InfoMessageData(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            buttonText = buttonText ?: throw NullPointerException("buttonText is null!"),
            action = action,
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = InfoMessageData(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            buttonText = RandomUtil.randomString(),
            action = RandomUtil.nullableOf(UrlAction.Companion::stub),
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

    }
}
