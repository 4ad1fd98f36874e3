/*
 * Models a tagged choice between two button actions, an open-view member and a deeplink member,
 * where the type field names which one applies. Instances come from the companion factories, which
 * set the matching type, or from Builder, whose build requires a non-null type. The is-checks read
 * only type, so a caller should test type first and then read the matching nullable member. The
 * string form is built lazily on first toString call and cached for later calls.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * Nothing in the constructor ties type to which member is set: PinEntryViewButtonAction(type =
 * UNKNOWN, pinEntryViewButtonActionDeeplink = d) is accepted as is, and data class equality
 * compares all three properties.
 */
@ThriftElement
@GsonSerializable(PinEntryViewButtonAction_GsonTypeAdapter::class)
@UnionType
data class PinEntryViewButtonAction(
    @Property @get:JvmName("pinEntryViewButtonActionOpenView") val pinEntryViewButtonActionOpenView: PinEntryViewButtonActionOpenView? = null,
    @Property @get:JvmName("pinEntryViewButtonActionDeeplink") val pinEntryViewButtonActionDeeplink: PinEntryViewButtonActionDeeplink? = null,
    @Property @get:JvmName("type") val type: PinEntryViewButtonActionUnionType = PinEntryViewButtonActionUnionType.UNKNOWN
) {
    // Built once; shows the type and the open-view member if set, otherwise the deeplink member.
    internal val _toString: String by lazy {
        val valueString: String
        val valueType: String
        if (pinEntryViewButtonActionOpenView != null) {
            valueString = pinEntryViewButtonActionOpenView.toString()
            valueType = "pinEntryViewButtonActionOpenView"
        } else {
            // Reached whenever the open-view member is null, even if the deeplink is null too; for
            // createUnknown() the result is PinEntryViewButtonAction(type=UNKNOWN,
            // pinEntryViewButtonActionDeeplink=null).
            valueString = pinEntryViewButtonActionDeeplink.toString()
            valueType = "pinEntryViewButtonActionDeeplink"
        }
        "PinEntryViewButtonAction(type=$type, $valueType=$valueString)"
    }

    fun isPinEntryViewButtonActionOpenView(): Boolean {
        // Enum constants are singletons, so the identity check matches equals; it tests only the
        // tag and is true even when the open-view member is null, as after
        // createPinEntryViewButtonActionOpenView(null).
        return this.type === PinEntryViewButtonActionUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW
    }

    fun isPinEntryViewButtonActionDeeplink(): Boolean {
        return this.type === PinEntryViewButtonActionUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_DEEPLINK
    }

    /**
     * Copies all three properties, so calling build() on the result without changes gives an
     * object equal to this one.
     */
    internal fun toBuilder(): Builder {
        return Builder(pinEntryViewButtonActionOpenView, pinEntryViewButtonActionDeeplink, type)
    }

    override fun toString(): String {
        return _toString
    }

    fun isUnknown(): Boolean {
        return this.type === PinEntryViewButtonActionUnionType.UNKNOWN
    }

    @ThriftElement.Builder
    class Builder(
        private var pinEntryViewButtonActionOpenView: PinEntryViewButtonActionOpenView? = null,
        private var pinEntryViewButtonActionDeeplink: PinEntryViewButtonActionDeeplink? = null,
        private var type: PinEntryViewButtonActionUnionType? = PinEntryViewButtonActionUnionType.UNKNOWN
    ) {

        fun pinEntryViewButtonActionOpenView(pinEntryViewButtonActionOpenView: PinEntryViewButtonActionOpenView?): com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonAction.Builder = apply {
            this.pinEntryViewButtonActionOpenView = pinEntryViewButtonActionOpenView
        }

        fun pinEntryViewButtonActionDeeplink(pinEntryViewButtonActionDeeplink: PinEntryViewButtonActionDeeplink?): com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonAction.Builder = apply {
            this.pinEntryViewButtonActionDeeplink = pinEntryViewButtonActionDeeplink
        }

        fun type(type: PinEntryViewButtonActionUnionType): Builder = apply {
            this.type = type
        }

        /**
         * type defaults to UNKNOWN and its setter takes no null, so the exception is reached only
         * when null is passed for type to the Builder constructor.
         */
        @RequiredMethods("type")
        fun build(): com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonAction {
            return com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonAction(
                pinEntryViewButtonActionOpenView = pinEntryViewButtonActionOpenView, 
                pinEntryViewButtonActionDeeplink = pinEntryViewButtonActionDeeplink, 
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun createPinEntryViewButtonActionOpenView(
            pinEntryViewButtonActionOpenView: PinEntryViewButtonActionOpenView?
        ): PinEntryViewButtonAction {
            // Sets only the open-view member while the deeplink keeps its null default; a null
            // argument is accepted and leaves both members null with the open-view tag.
            return PinEntryViewButtonAction(
                pinEntryViewButtonActionOpenView = pinEntryViewButtonActionOpenView, 
                type = PinEntryViewButtonActionUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW
            )
        }

        @JvmStatic
        fun createPinEntryViewButtonActionDeeplink(
            pinEntryViewButtonActionDeeplink: PinEntryViewButtonActionDeeplink?
        ): PinEntryViewButtonAction {
            // Mirror of the open-view factory: only the deeplink member is set and the open-view
            // member stays null.
            return PinEntryViewButtonAction(
                pinEntryViewButtonActionDeeplink = pinEntryViewButtonActionDeeplink, 
                type = PinEntryViewButtonActionUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_DEEPLINK
            )
        }

        @JvmStatic
        fun createUnknown(): PinEntryViewButtonAction {
            return PinEntryViewButtonAction(
                type = PinEntryViewButtonActionUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Fills both members and type through RandomUtil, each value chosen on its own, so the
         * type need not match which member is set.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .pinEntryViewButtonActionOpenView(PinEntryViewButtonActionOpenView.stub())
                .pinEntryViewButtonActionOpenView(RandomUtil.nullableOf(PinEntryViewButtonActionOpenView.Companion::stub))
                .pinEntryViewButtonActionDeeplink(RandomUtil.nullableOf(PinEntryViewButtonActionDeeplink.Companion::stub))
                .type(RandomUtil.randomMemberOf(PinEntryViewButtonActionUnionType::class.java))
        }

        /**
         * Builds from builderWithDefaults, so its values come from the RandomUtil calls there and
         * can differ from call to call.
         */
        @JvmStatic
        fun stub(): PinEntryViewButtonAction {
            return builderWithDefaults().build()
        }
    }
}
