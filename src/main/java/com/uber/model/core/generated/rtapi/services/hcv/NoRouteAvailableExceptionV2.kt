// Accessors are exposed on the JVM under the plain property names (code(), imageUrl(), ...).
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable payload for a "no route available" error, carrying a required code plus an optional
 * image URL, illustration, rich-text message and description, and button, with Gson
 * (de)serialization routed through the named type adapter. Instances come from the constructor,
 * from Builder (reached through builder() or toBuilder()), or from stub() with random contents.
 * toBuilder() copies the current values into a fresh Builder so a changed copy can be built, and
 * Builder.build() is where the required code is enforced.
 */
@GsonSerializable(NoRouteAvailableExceptionV2_GsonTypeAdapter::class)
data class NoRouteAvailableExceptionV2(

    @get:JvmName("code")
    val code: NoRouteAvailableExceptionCode,

    @get:JvmName("imageUrl")
    val imageUrl: String? = null,

    @get:JvmName("icon")
    val icon: PlatformIllustration? = null,

    @get:JvmName("message")
    val message: RichText? = null,

    @get:JvmName("description")
    val description: RichText? = null,

    @get:JvmName("button")
    val button: Button? = null
) {
    /**
     * Every field, code included, is nullable mutable state, so a half-filled builder is allowed
     * until build(); each setter returns the same builder for chaining.
     */
    open class Builder(
        private var code: NoRouteAvailableExceptionCode? = null,
        private var imageUrl: String? = null,
        private var icon: PlatformIllustration? = null,
        private var message: RichText? = null,
        private var description: RichText? = null,
        private var button: Button? = null
    ) {
        open fun code(code: NoRouteAvailableExceptionCode) = apply { this.code = code }
        open fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }

        open fun icon(icon: PlatformIllustration?) = apply { this.icon = icon }

        open fun message(message: RichText?) = apply { this.message = message }

        open fun description(description: RichText?) = apply { this.description = description }

        open fun button(button: Button?) = apply { this.button = button }
        /**
         * Throws NullPointerException("code is null!") if code was never set, e.g.
         * builder().imageUrl("x").build(); the optional fields pass through even when null.
         */
        open fun build(): NoRouteAvailableExceptionV2 = NoRouteAvailableExceptionV2(
                code = code ?: throw NullPointerException("code is null!"),
                imageUrl = imageUrl,
                icon = icon,
                message = message,
                description = description,
                button = button
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so two calls give different pre-filled values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Picks a random enum constant for code and, for each optional field, either null or a
         * random value, building nested types through their own stub().
         */
        @JvmStatic
        fun stub(): NoRouteAvailableExceptionV2 = NoRouteAvailableExceptionV2(
                code = RandomUtil.randomMemberOf(NoRouteAvailableExceptionCode::class.java),
                imageUrl = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                message = RandomUtil.nullableOf(RichText.Companion::stub),
                description = RandomUtil.nullableOf(RichText.Companion::stub),
                button = RandomUtil.nullableOf(Button.Companion::stub)
        )
    }

    /**
     * Arguments are positional and must follow the Builder constructor's parameter order, or
     * values land in the wrong fields.
     */
    fun toBuilder() = Builder(code, imageUrl, icon, message, description, button)
}
