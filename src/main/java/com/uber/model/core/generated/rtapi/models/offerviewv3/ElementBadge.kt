/*
 * ElementBadge pairs a required BadgeViewModel with an optional element id and an optional
 * tappable DriverAlert, plus a ByteString of unknown fields. The companion ADAPTER encodes them as
 * protobuf fields 1 to 3 followed by the unknown bytes, and decodes them back, throwing when the
 * badge is missing. Builder and toBuilder are the mutable way to make a new instance, and copy the
 * immutable one. stub fills every field with a stub or random value, leaving the optional ones
 * null at random.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ElementBadge_GsonTypeAdapter::class)
open class ElementBadge @JvmOverloads constructor(
    private val badge: BadgeViewModel,
    private val elementId: String? = null,
    private val tappableAlert: DriverAlert? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementBadge, Nothing>(ADAPTER, unknownItems) {

    open fun badge(): BadgeViewModel = badge

    open fun elementId(): String? = elementId

    open fun tappableAlert(): DriverAlert? = tappableAlert

    /**
     * newBuilder always throws AssertionError; toBuilder or copy are the working ways to derive a
     * new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems takes no part in equality, and hashCode below matches this by hashing only the
     * three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElementBadge) return false
        return badge() == other.badge() &&
            elementId() == other.elementId() &&
            tappableAlert() == other.tappableAlert()
    }

    /**
     * The unknown fields are not carried into the builder, so rebuilding through it drops them.
     */
    open fun toBuilder() = Builder(
        badge = badge(),
        elementId = elementId(),
        tappableAlert = tappableAlert()
    )

    fun component1(): BadgeViewModel = badge()

    fun component2(): String? = elementId()

    fun component3(): DriverAlert? = tappableAlert()

    fun component4(): ByteString = unknownItems

    fun copy(
        badge: BadgeViewModel = this.badge(),
        elementId: String? = this.elementId(),
        tappableAlert: DriverAlert? = this.tappableAlert(),
        unknownItems: ByteString = this.unknownItems
    ): ElementBadge = ElementBadge(badge, elementId, tappableAlert, unknownItems)

    override fun hashCode(): Int {
        // Null elementId and tappableAlert each count as 0, so a badge hashing to 5 with both null
        // gives (5*31+0)*31+0 = 4805.
        return (badge().hashCode() * 31 + (elementId()?.hashCode() ?: 0)) * 31 + (tappableAlert()?.hashCode() ?: 0)
    }

    override fun toString(): String = "ElementBadge(badge=${badge()}, elementId=${elementId()}, tappableAlert=${tappableAlert()}, unknownItems=$unknownItems)"

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ElementBadge> = object : ProtoAdapter<ElementBadge>(
            FieldEncoding.LENGTH_DELIMITED,
            ElementBadge::class
        ) {
            // The total has to match what encode writes, so any field added to encode needs the
            // same tag and adapter here.
            override fun encodedSize(value: ElementBadge): Int {
                var size = 0
                size += BadgeViewModel.ADAPTER.encodedSizeWithTag(1, value.badge())
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.elementId())
                size += DriverAlert.ADAPTER.encodedSizeWithTag(3, value.tappableAlert())
                size += value.unknownItems.size
                return size
            }

            // Unknown bytes go out after the known fields, so data from fields this class does not
            // model is re-emitted as it was read.
            override fun encode(writer: ProtoWriter, value: ElementBadge) {
                BadgeViewModel.ADAPTER.encodeWithTag(writer, 1, value.badge())
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.elementId())
                DriverAlert.ADAPTER.encodeWithTag(writer, 3, value.tappableAlert())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ElementBadge {
                var badge: BadgeViewModel? = null
                var elementId: String? = null
                var tappableAlert: DriverAlert? = null
                val token = reader.beginMessage()

                // Reading stops when nextTag returns -1; a tag seen twice keeps its last value,
                // and unrecognised tags are buffered by readUnknownField.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        // badge
                        1 -> badge = BadgeViewModel.ADAPTER.decode(reader)
                        // elementId
                        2 -> elementId = ProtoAdapter.STRING.decode(reader)
                        // tappableAlert
                        3 -> tappableAlert = DriverAlert.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The buffered unknown fields from the loop are collected here for unknownItems.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                // Only badge is required; a message with no tag 1 fails through
                // missingRequiredFields, while the absent optional fields stay null.
                return ElementBadge(
                    badge = badge ?: throw missingRequiredFields(badge, "badge"),
                    elementId = elementId,
                    tappableAlert = tappableAlert,
                    unknownItems = unknownItems
                )
            }

            // The badge is always redacted, tappableAlert only when it is present, elementId is
            // kept as it is, and unknown bytes are cleared.
            override fun redact(value: ElementBadge): ElementBadge = value.copy(
                badge = BadgeViewModel.ADAPTER.redact(value.badge()),
                tappableAlert = value.tappableAlert()?.let { DriverAlert.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder() = Builder()

        /**
         * Built from stub(), so the optional fields may come out null or set, differently on each
         * call.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub() = ElementBadge(
            badge = BadgeViewModel.stub(),
            elementId = RandomUtil.nullableRandomString(),
            tappableAlert = RandomUtil.nullableOf(DriverAlert.Companion::stub)
        )
    }

    /**
     * badge starts null and must be set before build(), which otherwise throws
     * NullPointerException; the optional fields may stay null.
     */
    open class Builder(
        private var badge: BadgeViewModel? = null,
        private var elementId: String? = null,
        private var tappableAlert: DriverAlert? = null
    ) {
        open fun badge(badge: BadgeViewModel) = apply { this.badge = badge }

        open fun elementId(elementId: String?) = apply { this.elementId = elementId }

        open fun tappableAlert(tappableAlert: DriverAlert?) = apply { this.tappableAlert = tappableAlert }

        /**
         * No unknownItems argument is passed, so built badges carry EMPTY unknown fields.
         */
        open fun build() = ElementBadge(
            badge = badge ?: throw NullPointerException("badge is null!"),
            elementId = elementId,
            tappableAlert = tappableAlert
        )
    }
}
