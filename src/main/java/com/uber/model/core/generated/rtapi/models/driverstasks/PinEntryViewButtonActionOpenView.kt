/*
 * Models a tagged union for a PIN-entry button action. The type field says which case holds, and
 * the optional payload carries the phone-PIN data for that case. Values come from three places:
 * the constructor, the create factories that set the tag to match the case, or Builder, whose
 * build step rejects a null type. toBuilder copies both fields into a Builder so a value can be
 * changed and rebuilt. Equality and hashing use both fields, and the toString text is made once on
 * first use and then kept.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryViewButtonActionOpenView_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class PinEntryViewButtonActionOpenView(
        @Property @get:JvmName("pinEntryViewButtonActionOpenViewPhonePin") val pinEntryViewButtonActionOpenViewPhonePin: PinEntryViewButtonActionOpenViewPhonePin? = null,
        @Property @get:JvmName("type") val type: PinEntryViewButtonActionOpenViewUnionType = PinEntryViewButtonActionOpenViewUnionType.UNKNOWN
) {
    fun isPinEntryViewButtonActionOpenViewPhonePin() : Boolean {
        // Checks only the tag, not the payload, so a value tagged with the phone-PIN case still
        // returns true when its payload is null.
        return type == PinEntryViewButtonActionOpenViewUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW_PHONE_PIN
    }

    fun isUnknown() : Boolean {
        // Because type defaults to UNKNOWN, an instance made with only a payload and no type still
        // reports true here.
        return type == PinEntryViewButtonActionOpenViewUnionType.UNKNOWN
    }

    internal fun toBuilder() : PinEntryViewButtonActionOpenView.Builder {
        return Builder(
                pinEntryViewButtonActionOpenViewPhonePin = this.pinEntryViewButtonActionOpenViewPhonePin,
                type = this.type)
    }
    /**
     * Built on first access and reused by every later toString call; both fields are vals, so they
     * cannot be reassigned after the text is cached.
     */
    internal val _toString : String by lazy {
        "PinEntryViewButtonActionOpenView(type=$type, pinEntryViewButtonActionOpenViewPhonePin=${pinEntryViewButtonActionOpenViewPhonePin.toString()})"
    }


    override fun equals(other: Any?) : Boolean {
        // Two null payloads count as equal; otherwise the payload's own equals decides, and the
        // tags must also match.
        return this === other || other is PinEntryViewButtonActionOpenView &&
            ((this.pinEntryViewButtonActionOpenViewPhonePin == null && other.pinEntryViewButtonActionOpenViewPhonePin == null) || (this.pinEntryViewButtonActionOpenViewPhonePin?.equals(other.pinEntryViewButtonActionOpenViewPhonePin) == true)) &&
            this.type == other.type
    }

    override fun hashCode() : Int {
        // Starts at 0 and folds each field in with factor 31, and a null payload adds 0. So with a
        // null payload the steps give 31 * 0 + 0 = 0, then 31 * 0 + type.hashCode(), which is just
        // the tag's hash.
        var result = 0
        result = 31 * result + (this.pinEntryViewButtonActionOpenViewPhonePin?.hashCode() ?: 0)
        result = 31 * result + this.type.hashCode()
        return result
    }

    override fun toString() : String {
        return _toString
    }
    @ThriftElement.Builder
    class Builder (
        private var pinEntryViewButtonActionOpenViewPhonePin: PinEntryViewButtonActionOpenViewPhonePin? = null,
        private var type: PinEntryViewButtonActionOpenViewUnionType? = PinEntryViewButtonActionOpenViewUnionType.UNKNOWN
    ) {
        fun pinEntryViewButtonActionOpenViewPhonePin(pinEntryViewButtonActionOpenViewPhonePin: PinEntryViewButtonActionOpenViewPhonePin?) : PinEntryViewButtonActionOpenView.Builder {
            this.pinEntryViewButtonActionOpenViewPhonePin = pinEntryViewButtonActionOpenViewPhonePin
            return this
        }
        fun type(type: PinEntryViewButtonActionOpenViewUnionType) : PinEntryViewButtonActionOpenView.Builder {
            this.type = type
            return this
        }
        @RequiredMethods("type")
        fun build() : PinEntryViewButtonActionOpenView {
            val pinEntryViewButtonActionOpenViewPhonePin = this.pinEntryViewButtonActionOpenViewPhonePin
            // The type setter takes a non-null value, so null can only reach this point through
            // the Builder constructor; the payload has no such check and may stay null.
            val type = this.type ?: throw NullPointerException("type is null!")
            return PinEntryViewButtonActionOpenView(
                    pinEntryViewButtonActionOpenViewPhonePin = pinEntryViewButtonActionOpenViewPhonePin,
                    type = type)
        }
    }

    companion object {
        @JvmStatic
        fun builder() : PinEntryViewButtonActionOpenView.Builder {
            return PinEntryViewButtonActionOpenView.Builder()
        }
        @JvmStatic
        fun builderWithDefaults() : PinEntryViewButtonActionOpenView.Builder {
            // Fills both fields from stub and RandomUtil helpers for test data, and the tag is
            // drawn at random from the enum members without regard to the payload.
            return builder()
                    .pinEntryViewButtonActionOpenViewPhonePin(PinEntryViewButtonActionOpenViewPhonePin.stub())
                    .pinEntryViewButtonActionOpenViewPhonePin(RandomUtil.nullableOf(PinEntryViewButtonActionOpenViewPhonePin.Companion::stub))
                    .type(RandomUtil.randomMemberOf(PinEntryViewButtonActionOpenViewUnionType::class.java))
        }
        @JvmStatic
        fun stub() : PinEntryViewButtonActionOpenView {
            return builderWithDefaults().build()
        }
        @JvmStatic
        fun createPinEntryViewButtonActionOpenViewPhonePin(pinEntryViewButtonActionOpenViewPhonePin: PinEntryViewButtonActionOpenViewPhonePin?) : PinEntryViewButtonActionOpenView {
            // Sets the tag to the phone-PIN case so it matches the payload passed in, though a
            // null payload is still accepted.
            return PinEntryViewButtonActionOpenView(
                    pinEntryViewButtonActionOpenViewPhonePin = pinEntryViewButtonActionOpenViewPhonePin,
                    type = PinEntryViewButtonActionOpenViewUnionType.PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW_PHONE_PIN)
        }
        @JvmStatic
        fun createUnknown() : PinEntryViewButtonActionOpenView {
            // The payload keeps its default of null.
            return PinEntryViewButtonActionOpenView(
                    type = PinEntryViewButtonActionOpenViewUnionType.UNKNOWN)
        }
    }

}
