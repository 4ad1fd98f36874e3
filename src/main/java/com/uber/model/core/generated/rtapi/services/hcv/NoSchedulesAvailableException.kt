// Accessors are exposed on the JVM under the plain property names (code(), message(), ...).
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable payload for a "no schedules available" error, with a required code and optional
 * plain-text message, button text and description, an illustration, and pickup and dropoff
 * locations; Gson reads and writes it through the named type adapter. Builder collects values in
 * any order and validates only at build(), while toBuilder() seeds a Builder from an existing
 * instance so a copy can be changed field by field. stub() and builderWithDefaults() produce
 * randomized instances, so their output is not repeatable between calls.
 */
@GsonSerializable(NoSchedulesAvailableException_GsonTypeAdapter::class)
data class NoSchedulesAvailableException(

    @get:JvmName("code")
    val code: NoSchedulesAvailableExceptionCode,

    @get:JvmName("message")
    val message: String? = null,

    @get:JvmName("icon")
    val icon: PlatformIllustration? = null,

    @get:JvmName("buttonText")
    val buttonText: String? = null,

    @get:JvmName("pickupLocation")
    val pickupLocation: Location? = null,

    @get:JvmName("dropoffLocation")
    val dropoffLocation: Location? = null,

    @get:JvmName("description")
    val description: String? = null
) {
    /**
     * Parameters default to null, so Builder() starts empty and the code check is deferred to
     * build(); setters mutate this instance and return it, so one builder reused after build()
     * keeps its earlier values.
     */
    open class Builder(
        private var code: NoSchedulesAvailableExceptionCode? = null,
        private var message: String? = null,
        private var icon: PlatformIllustration? = null,
        private var buttonText: String? = null,
        private var pickupLocation: Location? = null,
        private var dropoffLocation: Location? = null,
        private var description: String? = null
    ) {
        /**
         * The setter rejects null at compile time, but a builder created without a code still
         * holds null.
         */
        open fun code(code: NoSchedulesAvailableExceptionCode) = apply { this.code = code }

        open fun message(message: String?) = apply { this.message = message }

        open fun icon(icon: PlatformIllustration?) = apply { this.icon = icon }

        open fun buttonText(buttonText: String?) = apply { this.buttonText = buttonText }

        open fun pickupLocation(pickupLocation: Location?) = apply { this.pickupLocation = pickupLocation }

        open fun dropoffLocation(dropoffLocation: Location?) = apply { this.dropoffLocation = dropoffLocation }

        open fun description(description: String?) = apply { this.description = description }

        /**
         * The only validation: a missing code raises NullPointerException("code is null!"), while
         * pickup, dropoff and the other optional fields may stay null.
         */
        open fun build(): NoSchedulesAvailableException = NoSchedulesAvailableException(
                code = code ?: throw NullPointerException("code is null!"),
                message = message,
                icon = icon,
                buttonText = buttonText,
                pickupLocation = pickupLocation,
                dropoffLocation = dropoffLocation,
                description = description
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Equivalent to stub().toBuilder(): each field is pre-filled with a random value or null
         * and can be overwritten before build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * code comes from a random enum member; each optional String is null or a random string,
         * and each nested object is null or that type's own stub.
         */
        @JvmStatic
        fun stub(): NoSchedulesAvailableException = NoSchedulesAvailableException(
                code = RandomUtil.randomMemberOf(NoSchedulesAvailableExceptionCode::class.java),
                message = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                buttonText = RandomUtil.nullableRandomString(),
                pickupLocation = RandomUtil.nullableOf(Location.Companion::stub),
                dropoffLocation = RandomUtil.nullableOf(Location.Companion::stub),
                description = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Positional arguments match the Builder constructor order; adding or reordering a field
     * requires updating both places together.
     */
    fun toBuilder() = Builder(code, message, icon, buttonText, pickupLocation, dropoffLocation, description)
}
