/*
 * Holds the optional display and state data for an autonomous delivery vehicle entry in the order
 * feed as one immutable value with ten nullable fields. Instances come from the constructor, from
 * Builder.build or from stub; toBuilder copies every field back into a Builder so a changed copy
 * can be made. Builder keeps mutable private fields, and build turns buttons into an
 * ImmutableList, so the payload never shares a list its caller can still change.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.order_action.ActionButton
import com.uber.model.core.generated.mobile.sdui.Composition
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * The getter JvmName annotations give Java callers bare accessor names, such as payload.title()
 * rather than getTitle(). Every field defaults to null, so calling the constructor with no
 * arguments gives a payload with all ten fields absent. The generated equals and hashCode compare
 * all ten fields.
 */
@GsonSerializable(AutonomousDeliveryVehiclePayload_GsonTypeAdapter::class)
data class AutonomousDeliveryVehiclePayload(
    @get:JvmName("vehicleImage") val vehicleImage: PlatformIllustration? = null,
    @get:JvmName("introTitle") val introTitle: String? = null,
    @get:JvmName("introSubtitle") val introSubtitle: String? = null,
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<ActionButton>? = null,
    @get:JvmName("advInfoSduiComposition") val advInfoSduiComposition: Composition? = null,
    @get:JvmName("pin") val pin: String? = null,
    @get:JvmName("enroutePayload") val enroutePayload: EnroutePayload? = null,
    @get:JvmName("pinVerificationV2Payload") val pinVerificationV2Payload: PinVerificationV2Payload? = null
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns a Builder already filled with stub values, so a test can override only the
         * fields it cares about before calling build.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field through a RandomUtil helper and uses the stub of each nested model
         * type. Buttons goes through ImmutableList.copyOf only when the helper returns a non-null
         * list, so a null list stays null.
         */
        @JvmStatic
        fun stub(): AutonomousDeliveryVehiclePayload =
            AutonomousDeliveryVehiclePayload(
                vehicleImage = RandomUtil.nullableOf {
                            PlatformIllustration.stub()
                        },
                introTitle = RandomUtil.nullableRandomString(),
                introSubtitle = RandomUtil.nullableRandomString(),
                title = RandomUtil.nullableOf { RichText.stub() },
                subtitle = RandomUtil.nullableOf { RichText.stub() },
                buttons = RandomUtil.nullableRandomListOf(
                                        ActionButton.Companion::stub)?.let { ImmutableList.copyOf(it) },
                advInfoSduiComposition = RandomUtil.nullableOf {
                            Composition.stub()
                        },
                pin = RandomUtil.nullableRandomString(),
                enroutePayload = RandomUtil.nullableOf { EnroutePayload.stub() },
                pinVerificationV2Payload = RandomUtil.nullableOf { PinVerificationV2Payload.stub() }
            )
    }

    /**
     * Copies references rather than nested objects, so building the returned builder unchanged
     * yields a payload equal to this one.
     */
    fun toBuilder(): Builder =
        Builder(
            vehicleImage = vehicleImage,
            introTitle = introTitle,
            introSubtitle = introSubtitle,
            title = title,
            subtitle = subtitle,
            buttons = buttons,
            advInfoSduiComposition = advInfoSduiComposition,
            pin = pin,
            enroutePayload = enroutePayload,
            pinVerificationV2Payload = pinVerificationV2Payload
        )

    /**
     * Buttons is held as a plain List so callers may pass a mutable list; it becomes immutable
     * only in build.
     */
    class Builder(
        private var vehicleImage: PlatformIllustration? = null,
        private var introTitle: String? = null,
        private var introSubtitle: String? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var buttons: List<ActionButton>? = null,
        private var advInfoSduiComposition: Composition? = null,
        private var pin: String? = null,
        private var enroutePayload: EnroutePayload? = null,
        private var pinVerificationV2Payload: PinVerificationV2Payload? = null
    ) {
        // Each setter returns this builder through apply, so calls chain in any order, and passing
        // null clears a field.
        fun vehicleImage(vehicleImage: PlatformIllustration?) = apply { this.vehicleImage = vehicleImage }
        fun introTitle(introTitle: String?) = apply { this.introTitle = introTitle }
        fun introSubtitle(introSubtitle: String?) = apply { this.introSubtitle = introSubtitle }
        fun title(title: RichText?) = apply { this.title = title }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun buttons(buttons: List<ActionButton>?) = apply { this.buttons = buttons }
        fun advInfoSduiComposition(advInfoSduiComposition: Composition?) = apply { this.advInfoSduiComposition = advInfoSduiComposition }
        fun pin(pin: String?) = apply { this.pin = pin }
        fun enroutePayload(enroutePayload: EnroutePayload?) = apply { this.enroutePayload = enroutePayload }
        fun pinVerificationV2Payload(pinVerificationV2Payload: PinVerificationV2Payload?) = apply { this.pinVerificationV2Payload = pinVerificationV2Payload }
        // Each call makes a new payload. ImmutableList.copyOf takes a snapshot of buttons: after
        // buttons(list) with list holding a, then build, then list.add(b), the built payload still
        // holds only a. Guava's copyOf throws NullPointerException if the list contains a null
        // element.
        fun build(): AutonomousDeliveryVehiclePayload =
            AutonomousDeliveryVehiclePayload(
                vehicleImage = vehicleImage,
                introTitle = introTitle,
                introSubtitle = introSubtitle,
                title = title,
                subtitle = subtitle,
                buttons = buttons?.let { ImmutableList.copyOf(it) },
                advInfoSduiComposition = advInfoSduiComposition,
                pin = pin,
                enroutePayload = enroutePayload,
                pinVerificationV2Payload = pinVerificationV2Payload
            )
    }
}
