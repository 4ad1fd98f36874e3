/*
 * Holds the details of a no-route-available error as an immutable value: a required code plus
 * optional text, an icon, pickup and dropoff locations, a rich-text title and subtitle, and a
 * button. Instances come from the constructor, from Builder, or from stub, which fills every field
 * through RandomUtil. toBuilder copies all eleven fields into a Builder so that single fields can
 * be changed and build called again. build is the only place that checks that code was set.
 * builderWithDefaults chains stub and toBuilder, so its starting values come from stub rather than
 * being null.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this type to the named Gson type adapter class. The JvmName getters let Java
 * callers read a field as code() rather than getCode().
 */
@GsonSerializable(NoRouteAvailableException_GsonTypeAdapter::class)
data class NoRouteAvailableException(
    @get:JvmName("code") val code: NoRouteAvailableExceptionCode,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("icon") val icon: PlatformIllustration? = null,
    @get:JvmName("buttonText") val buttonText: String? = null,
    @get:JvmName("pickupLocation") val pickupLocation: Location? = null,
    @get:JvmName("dropoffLocation") val dropoffLocation: Location? = null,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("buttonURL") val buttonURL: String? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("configurableButton") val configurableButton: Button? = null
) {
    /**
     * Passes the fields by position in constructor order, so adding or reordering a field needs
     * the same change here and in Builder's parameter list.
     */
    fun toBuilder(): Builder = Builder(code, message, icon, buttonText, pickupLocation,
            dropoffLocation, description, buttonURL, title, subtitle, configurableButton)

    /**
     * Unlike the data class, Builder keeps code nullable, so the empty Builder returned by
     * builder() can exist before a code is chosen.
     */
    class Builder(
        private var code: NoRouteAvailableExceptionCode? = null,
        private var message: String? = null,
        private var icon: PlatformIllustration? = null,
        private var buttonText: String? = null,
        private var pickupLocation: Location? = null,
        private var dropoffLocation: Location? = null,
        private var description: String? = null,
        private var buttonURL: String? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var configurableButton: Button? = null
    ) {
        // Only code's setter requires a non-null argument; every other setter accepts null, which
        // clears that field.
        fun code(code: NoRouteAvailableExceptionCode) = apply { this.code = code }
        fun message(message: String?) = apply { this.message = message }
        fun icon(icon: PlatformIllustration?) = apply { this.icon = icon }
        fun buttonText(buttonText: String?) = apply { this.buttonText = buttonText }
        fun pickupLocation(pickupLocation: Location?) = apply { this.pickupLocation = pickupLocation }
        fun dropoffLocation(dropoffLocation: Location?) = apply { this.dropoffLocation = dropoffLocation }
        fun description(description: String?) = apply { this.description = description }
        fun buttonURL(buttonURL: String?) = apply { this.buttonURL = buttonURL }
        fun title(title: RichText?) = apply { this.title = title }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun configurableButton(configurableButton: Button?) = apply { this.configurableButton = configurableButton }
        // Throws NullPointerException when code was never set, as in
        // builder().message("x").build(). Optional fields that were never set stay null.
        fun build(): NoRouteAvailableException = NoRouteAvailableException(
                code = code ?: throw NullPointerException("code is null!"),
                message = message,
                icon = icon,
                buttonText = buttonText,
                pickupLocation = pickupLocation,
                dropoffLocation = dropoffLocation,
                description = description,
                buttonURL = buttonURL,
                title = title,
                subtitle = subtitle,
                configurableButton = configurableButton
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil picks code from NoRouteAvailableExceptionCode's class. Each nested field
         * passes its own type's stub factory to RandomUtil.nullableOf.
         */
        @JvmStatic
        fun stub() = NoRouteAvailableException(
                code = RandomUtil.randomMemberOf(NoRouteAvailableExceptionCode::class.java),
                message = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                buttonText = RandomUtil.nullableRandomString(),
                pickupLocation = RandomUtil.nullableOf(Location.Companion::stub),
                dropoffLocation = RandomUtil.nullableOf(Location.Companion::stub),
                description = RandomUtil.nullableRandomString(),
                buttonURL = RandomUtil.nullableRandomString(),
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                configurableButton = RandomUtil.nullableOf(Button.Companion::stub)
        )
    }
}
