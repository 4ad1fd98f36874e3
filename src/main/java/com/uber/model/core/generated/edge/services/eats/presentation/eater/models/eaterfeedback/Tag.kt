/*
 * Holds a tag with a badge name, display text, a key and picture and animation URL strings, all
 * nullable. toBuilder copies every field into a mutable Builder whose setters return the builder
 * for chaining, and build turns it back into a new Tag. builder starts with all fields null, while
 * stub and builderWithDefaults fill them with random values or null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Tag_GsonTypeAdapter::class)
data class Tag(
    @get:JvmName("name") val name: Badge? = null,
    @get:JvmName("text") val text: String? = null,
    @get:JvmName("key") val key: String? = null,
    @get:JvmName("pictureUrl") val pictureUrl: String? = null,
    @get:JvmName("animationUrl") val animationUrl: String? = null
) {
    fun toBuilder() = Builder(
        name = name,
        text = text,
        key = key,
        pictureUrl = pictureUrl,
        animationUrl = animationUrl
    )

    open class Builder(
        private var name: Badge? = null,
        private var text: String? = null,
        private var key: String? = null,
        private var pictureUrl: String? = null,
        private var animationUrl: String? = null
    ) {
        open fun name(name: Badge?): Builder = apply { this.name = name }
        open fun text(text: String?): Builder = apply { this.text = text }
        open fun key(key: String?): Builder = apply { this.key = key }
        open fun pictureUrl(pictureUrl: String?): Builder = apply { this.pictureUrl = pictureUrl }
        open fun animationUrl(animationUrl: String?): Builder = apply { this.animationUrl = animationUrl }
        // The String fields need no defensive copy because Strings are immutable.
        open fun build(): Tag = Tag(
            name = name,
            text = text,
            key = key,
            pictureUrl = pictureUrl,
            animationUrl = animationUrl
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is decided on its own, so a stub may mix nulls and random values; callers
         * shouldn't rely on any field being set.
         */
        @JvmStatic fun stub() = Tag(
            name = RandomUtil.nullableOf(Badge.Companion::stub),
            text = RandomUtil.nullableRandomString(),
            key = RandomUtil.nullableRandomString(),
            pictureUrl = RandomUtil.nullableRandomString(),
            animationUrl = RandomUtil.nullableRandomString()
        )
    }
}
