/*
 * ElementPill is an immutable Wire protobuf message with a required pillContent, a backgroundColor
 * that falls back to UNKNOWN, four optional fields, and unknownItems holding bytes from
 * unrecognised tags. The companion ADAPTER writes the fields under tags 1 to 6 and appends the
 * unknown bytes, reads them back in decode, and strips nested data in redact. Builder is the
 * mutable route: toBuilder copies the six fields out, and build checks the two required ones
 * before constructing. newBuilder always throws, so callers use toBuilder, builder or copy
 * instead. stub and builderWithDefaults produce randomly filled pills.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties JSON handling to ElementPill_GsonTypeAdapter, which is separate from the
 * protobuf ADAPTER in the companion.
 */
@GsonSerializable(ElementPill_GsonTypeAdapter::class)
open class ElementPill @JvmOverloads constructor(
    private val pillContent: PillContent,
    private val backgroundColor: SemanticBackgroundColor = SemanticBackgroundColor.UNKNOWN,
    private val borderColor: SemanticBorderColor? = null,
    private val elementAnimation: ElementAnimationData? = null,
    private val elementId: String? = null,
    private val tappableAlert: DriverAlert? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementPill, Nothing>(ADAPTER, unknownItems) {

    open fun pillContent(): PillContent = pillContent

    open fun backgroundColor(): SemanticBackgroundColor = backgroundColor

    open fun borderColor(): SemanticBorderColor? = borderColor

    open fun elementAnimation(): ElementAnimationData? = elementAnimation

    open fun elementId(): String? = elementId

    open fun tappableAlert(): DriverAlert? = tappableAlert

    /**
     * The second type argument of Message is Nothing, so this override can only throw; every call
     * ends in AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The two enum fields are compared by reference, which matches value equality because each
        // enum constant is a single instance; nullable fields compare equal when both are null.
        return other is ElementPill &&
            pillContent() == other.pillContent() &&
            backgroundColor() === other.backgroundColor() &&
            borderColor() === other.borderColor() &&
            elementAnimation() == other.elementAnimation() &&
            elementId() == other.elementId() &&
            tappableAlert() == other.tappableAlert()
    }

    /**
     * The Builder has no unknownItems slot, so a pill rebuilt from it always has
     * ByteString.EMPTY.
     */
    open fun toBuilder(): Builder = Builder(
        pillContent(),
        backgroundColor(),
        borderColor(),
        elementAnimation(),
        elementId(),
        tappableAlert()
    )

    /**
     * The componentN operators allow destructuring in constructor order. component7 exposes
     * unknownItems, even though equality ignores it.
     */
    operator fun component1(): PillContent = pillContent()

    operator fun component2(): SemanticBackgroundColor = backgroundColor()

    operator fun component3(): SemanticBorderColor? = borderColor()

    operator fun component4(): ElementAnimationData? = elementAnimation()

    operator fun component5(): String? = elementId()

    operator fun component6(): DriverAlert? = tappableAlert()

    operator fun component7(): ByteString = unknownItems

    /**
     * By default the copy keeps this pill's unknownItems; pass ByteString.EMPTY to drop them.
     */
    fun copy(
        pillContent: PillContent = this.pillContent(),
        backgroundColor: SemanticBackgroundColor = this.backgroundColor(),
        borderColor: SemanticBorderColor? = this.borderColor(),
        elementAnimation: ElementAnimationData? = this.elementAnimation(),
        elementId: String? = this.elementId(),
        tappableAlert: DriverAlert? = this.tappableAlert(),
        unknownItems: ByteString = this.unknownItems
    ): ElementPill = ElementPill(
        pillContent,
        backgroundColor,
        borderColor,
        elementAnimation,
        elementId,
        tappableAlert,
        unknownItems
    )

    /**
     * The hash folds the six fields with a multiplier of 31, counting nulls as 0, and leaves out
     * unknownItems so that it agrees with equals. For example, two pills that differ only in
     * unknownItems are equal and hash the same.
     */
    override fun hashCode(): Int =
        (((((pillContent().hashCode() * 31 +
            backgroundColor().hashCode()) * 31 +
            (borderColor()?.hashCode() ?: 0)) * 31 +
            (elementAnimation()?.hashCode() ?: 0)) * 31 +
            (elementId()?.hashCode() ?: 0)) * 31 +
            (tappableAlert()?.hashCode() ?: 0))

    /**
     * The string includes unknownItems, so two pills that are equal can still print differently.
     */
    override fun toString(): String =
        "ElementPill(pillContent=${pillContent()}, backgroundColor=${backgroundColor()}, borderColor=${borderColor()}, " +
            "elementAnimation=${elementAnimation()}, elementId=${elementId()}, tappableAlert=${tappableAlert()}, " +
            "unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElementPill> =
            object : ProtoAdapter<ElementPill>(FieldEncoding.LENGTH_DELIMITED, ElementPill::class) {
                // The size is the sum of each field's tagged size plus the raw length of
                // unknownItems. Wire counts a null value as 0 bytes, so absent optional fields add
                // nothing.
                override fun encodedSize(value: ElementPill): Int =
                    PillContent.ADAPTER.encodedSizeWithTag(1, value.pillContent()) +
                        SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(2, value.backgroundColor()) +
                        SemanticBorderColor.ADAPTER.encodedSizeWithTag(3, value.borderColor()) +
                        ElementAnimationData.ADAPTER.encodedSizeWithTag(4, value.elementAnimation()) +
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.elementId()) +
                        DriverAlert.ADAPTER.encodedSizeWithTag(6, value.tappableAlert()) +
                        value.unknownItems.size

                // Fields are written in tag order, followed by the unknown bytes unchanged. The
                // byte total has to match encodedSize, because callers use that size for length
                // prefixes.
                override fun encode(writer: ProtoWriter, value: ElementPill) {
                    PillContent.ADAPTER.encodeWithTag(writer, 1, value.pillContent())
                    SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 2, value.backgroundColor())
                    SemanticBorderColor.ADAPTER.encodeWithTag(writer, 3, value.borderColor())
                    ElementAnimationData.ADAPTER.encodeWithTag(writer, 4, value.elementAnimation())
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.elementId())
                    DriverAlert.ADAPTER.encodeWithTag(writer, 6, value.tappableAlert())
                    writer.writeBytes(value.unknownItems)
                }

                // Each local starts at its "absent" value, and the loop overwrites it whenever its
                // tag appears. If a tag repeats, the last occurrence wins.
                override fun decode(reader: ProtoReader): ElementPill {
                    var pillContent: PillContent? = null
                    // Starting at UNKNOWN means a message that never carries tag 2 still decodes,
                    // with backgroundColor set to UNKNOWN.
                    var backgroundColor: SemanticBackgroundColor? = SemanticBackgroundColor.UNKNOWN
                    var borderColor: SemanticBorderColor? = null
                    var elementAnimation: ElementAnimationData? = null
                    var elementId: String? = null
                    var tappableAlert: DriverAlert? = null

                    // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                    // to close this nesting level.
                    val token = reader.beginMessage()
                    loop@ while (true) {
                        // Tag -1 marks the end of the message.
                        when (val tag = reader.nextTag()) {
                            -1 -> break@loop
                            // A nested PillContent is decoded by its own adapter, which reads only
                            // its length-delimited span.
                            1 -> pillContent = PillContent.ADAPTER.decode(reader)
                            2 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                            3 -> borderColor = SemanticBorderColor.ADAPTER.decode(reader)
                            4 -> elementAnimation = ElementAnimationData.ADAPTER.decode(reader)
                            5 -> elementId = ProtoAdapter.STRING.decode(reader)
                            6 -> tappableAlert = DriverAlert.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Tags outside 1 to 6 went to readUnknownField. This call returns them as
                    // bytes, so re-encoding the pill keeps them.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    // If tag 1 never appeared, pillContent is still null and missingRequiredFields
                    // throws. For example, a message that holds only tags 2 and 5 fails here.
                    return ElementPill(
                        pillContent = pillContent ?: throw missingRequiredFields(pillContent, "pillContent"),
                        backgroundColor = backgroundColor ?: throw missingRequiredFields(backgroundColor, "backgroundColor"),
                        borderColor = borderColor,
                        elementAnimation = elementAnimation,
                        elementId = elementId,
                        tappableAlert = tappableAlert,
                        unknownItems = unknownItems
                    )
                }

                // Redaction replaces each nested message with its adapter's redacted form and
                // drops unknownItems. The enums and elementId are kept unchanged.
                override fun redact(value: ElementPill): ElementPill = value.copy(
                    pillContent = PillContent.ADAPTER.redact(value.pillContent()),
                    elementAnimation = value.elementAnimation()?.let { ElementAnimationData.ADAPTER.redact(it) },
                    tappableAlert = value.tappableAlert()?.let { DriverAlert.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }

        /**
         * The builder starts with pillContent null, so build() throws until pillContent is set.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The defaults come from a random stub, so each call may start from different values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each nullable field is randomly either null or filled, so separate calls usually return
         * unequal pills.
         */
        @JvmStatic
        fun stub(): ElementPill = ElementPill(
            pillContent = PillContent.stub(),
            backgroundColor = RandomUtil.randomMemberOf(SemanticBackgroundColor::class.java),
            borderColor = RandomUtil.nullableRandomMemberOf(SemanticBorderColor::class.java),
            elementAnimation = RandomUtil.nullableOf { ElementAnimationData.stub() },
            elementId = RandomUtil.nullableRandomString(),
            tappableAlert = RandomUtil.nullableOf { DriverAlert.stub() }
        )
    }

    /**
     * Builder fields are nullable so a builder can start empty; each setter returns the same
     * instance for chaining.
     */
    open class Builder(
        private var pillContent: PillContent? = null,
        private var backgroundColor: SemanticBackgroundColor? = SemanticBackgroundColor.UNKNOWN,
        private var borderColor: SemanticBorderColor? = null,
        private var elementAnimation: ElementAnimationData? = null,
        private var elementId: String? = null,
        private var tappableAlert: DriverAlert? = null
    ) {
        open fun pillContent(pillContent: PillContent): Builder = apply { this.pillContent = pillContent }

        /**
         * The parameter is non-null, so from Kotlin only the constructor can leave backgroundColor
         * null.
         */
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor): Builder = apply { this.backgroundColor = backgroundColor }

        open fun borderColor(borderColor: SemanticBorderColor?): Builder = apply { this.borderColor = borderColor }

        open fun elementAnimation(elementAnimation: ElementAnimationData?): Builder = apply { this.elementAnimation = elementAnimation }

        open fun elementId(elementId: String?): Builder = apply { this.elementId = elementId }

        open fun tappableAlert(tappableAlert: DriverAlert?): Builder = apply { this.tappableAlert = tappableAlert }

        /**
         * The same two fields are required as in decode, but a missing one raises
         * NullPointerException instead of Wire's missing-fields error.
         */
        open fun build(): ElementPill = ElementPill(
            pillContent = pillContent ?: throw NullPointerException("pillContent is null!"),
            backgroundColor = backgroundColor ?: throw NullPointerException("backgroundColor is null!"),
            borderColor = borderColor,
            elementAnimation = elementAnimation,
            elementId = elementId,
            tappableAlert = tappableAlert
        )
    }
}
