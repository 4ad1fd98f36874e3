/*
 * Models an illustration with optional styling and converts it to and from the protobuf wire
 * format through a hand-written Wire ProtoAdapter. The ADAPTER writes the fields under tags 1 to
 * 6, and decode rebuilds the data class, throwing when tag 1 never arrived. Builder mirrors the
 * six fields as nullable vars, and toBuilder followed by build round-trips an instance. stub and
 * builderWithDefaults fill in sample values through RandomUtil. The class keeps no unknown-field
 * bytes, so tags other than 1 to 6 are lost on a decode and re-encode.
 */
package com.uber.model.core.generated.edge.models.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformShadow
import com.uber.model.core.internal.RandomUtil

/**
 * Holds a required illustration and optional border, shadow, rounded corners, content inset and
 * content mode. Only illustration has no default.
 */
@GsonSerializable(RichIllustration_GsonTypeAdapter::class)
data class RichIllustration(
    @get:JvmName("illustration") val illustration: PlatformIllustration,
    @get:JvmName("border") val border: PlatformBorder? = null,
    @get:JvmName("shadow") val shadow: PlatformShadow? = null,
    @get:JvmName("roundedCorners") val roundedCorners: PlatformRoundedCorners? = null,
    @get:JvmName("contentInset") val contentInset: PlatformEdgeInsets? = null,
    @get:JvmName("contentMode") val contentMode: RichContentMode? = null
) {
    /**
     * Compares the same six fields that hashCode mixes, in declaration order, and stops at the
     * first mismatch; an identical reference returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        val thisObj = this
        val otherObj = other
        when {
            otherObj === thisObj -> return true
            // The is check also smart-casts otherObj to RichIllustration, which is what lets the
            // following branches read its fields.
            otherObj !is RichIllustration -> return false
            otherObj.illustration != thisObj.illustration -> return false
            otherObj.border != thisObj.border -> return false
            otherObj.shadow != thisObj.shadow -> return false
            otherObj.roundedCorners != thisObj.roundedCorners -> return false
            otherObj.contentInset != thisObj.contentInset -> return false
            otherObj.contentMode != thisObj.contentMode -> return false
            else -> return true
        }
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes. A null
     * field adds 0. With all five optional fields null the result is illustration.hashCode() *
     * 28629151 (31^5), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        return ((((illustration.hashCode() * 31 + (border?.hashCode()?:0)) * 31 + (shadow?.hashCode()?:0)) * 31 + (roundedCorners?.hashCode()?:0)) * 31 + (contentInset?.hashCode()?:0)) * 31 + (contentMode?.hashCode()?:0)
    }

    /**
     * Prints every field through its own toString, and a null field prints as null.
     */
    override fun toString(): String
        = "RichIllustration(illustration=$illustration, border=$border, shadow=$shadow, roundedCorners=$roundedCorners, contentInset=$contentInset, contentMode=$contentMode)"

    /**
     * Copies all six fields into a fresh Builder, so calling build() on it with no changes yields
     * an instance equal to this one.
     */
    fun toBuilder(): Builder
        = Builder(
            illustration = illustration,
            border = border,
            shadow = shadow,
            roundedCorners = roundedCorners,
            contentInset = contentInset,
            contentMode = contentMode
        )

    companion object {
        // @JvmField exposes ADAPTER to Java as a plain static field rather than through a
        // companion getter.
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustration> = object : ProtoAdapter<RichIllustration>(FieldEncoding.LENGTH_DELIMITED, RichIllustration::class) {
            // Tags follow the field order, 1 to 6; a null field is not written.
            override fun encodedSize(value: RichIllustration): Int {
                // The size must agree byte for byte with what encode writes, because Wire uses it
                // as the length prefix of this LENGTH_DELIMITED message; a tag added to one method
                // must be added to the other.
                var size = 0
                size += PlatformIllustration.ADAPTER.encodedSizeWithTag(1, value.illustration)
                size += PlatformBorder.ADAPTER.encodedSizeWithTag(2, value.border)
                size += PlatformShadow.ADAPTER.encodedSizeWithTag(3, value.shadow)
                size += PlatformRoundedCorners.ADAPTER.encodedSizeWithTag(4, value.roundedCorners)
                size += PlatformEdgeInsets.ADAPTER.encodedSizeWithTag(5, value.contentInset)
                size += RichContentMode.ADAPTER.encodedSizeWithTag(6, value.contentMode)
                return size
            }
            override fun encode(writer: ProtoWriter, value: RichIllustration) {
                PlatformIllustration.ADAPTER.encodeWithTag(writer, 1, value.illustration)
                PlatformBorder.ADAPTER.encodeWithTag(writer, 2, value.border)
                PlatformShadow.ADAPTER.encodeWithTag(writer, 3, value.shadow)
                PlatformRoundedCorners.ADAPTER.encodeWithTag(writer, 4, value.roundedCorners)
                PlatformEdgeInsets.ADAPTER.encodeWithTag(writer, 5, value.contentInset)
                RichContentMode.ADAPTER.encodeWithTag(writer, 6, value.contentMode)
            }
            override fun decode(reader: ProtoReader): RichIllustration {
                // Every local starts null, so a tag that never appears leaves its field null; if a
                // tag repeats, the later value overwrites the earlier one.
                var illustration: PlatformIllustration? = null
                var border: PlatformBorder? = null
                var shadow: PlatformShadow? = null
                var roundedCorners: PlatformRoundedCorners? = null
                var contentInset: PlatformEdgeInsets? = null
                var contentMode: RichContentMode? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop; any tag outside 1 to 6 is read and skipped by readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> illustration = PlatformIllustration.ADAPTER.decode(reader)
                        2 -> border = PlatformBorder.ADAPTER.decode(reader)
                        3 -> shadow = PlatformShadow.ADAPTER.decode(reader)
                        4 -> roundedCorners = PlatformRoundedCorners.ADAPTER.decode(reader)
                        5 -> contentInset = PlatformEdgeInsets.ADAPTER.decode(reader)
                        6 -> contentMode = RichContentMode.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message; the unknown fields it returns are discarded because the
                // class has no field to hold them.
                reader.endMessageAndGetUnknownFields(token)
                // illustration is the only field whose absence fails the decode, with a
                // NullPointerException; the other five may stay null.
                return RichIllustration(
                    illustration = illustration ?: throw NullPointerException("illustration is null!"),
                    border = border,
                    shadow = shadow,
                    roundedCorners = roundedCorners,
                    contentInset = contentInset,
                    contentMode = contentMode
                )
            }
            // Returns the same instance, so redaction leaves every field, nested messages
            // included, exactly as it was.
            override fun redact(value: RichIllustration): RichIllustration = value
        }

        @JvmStatic fun builder(): Builder
            = RichIllustration.Builder()

        // Starts from stub(), so the Builder already holds RandomUtil-made values; with builder()
        // instead, illustration stays null until it is set.
        @JvmStatic fun builderWithDefaults(): Builder
            = RichIllustration.stub().toBuilder()

        // illustration is always built directly from PlatformIllustration.stub(), while each
        // optional field is whatever the RandomUtil nullable helpers return for it.
        @JvmStatic fun stub(): RichIllustration = RichIllustration(
            illustration=PlatformIllustration.stub(),
            border=RandomUtil.nullableOf { PlatformBorder.stub() },
            shadow=RandomUtil.nullableOf { PlatformShadow.stub() },
            roundedCorners=RandomUtil.nullableOf { PlatformRoundedCorners.stub() },
            contentInset=RandomUtil.nullableOf { PlatformEdgeInsets.stub() },
            contentMode=RandomUtil.nullableRandomMemberOf(RichContentMode::class.java)
        )
    }

    /**
     * Every slot, illustration included, is nullable and defaults to null, so the Builder can
     * exist before all values are known; build() enforces the one required field.
     */
    class Builder(
        private var illustration: PlatformIllustration? = null,
        private var border: PlatformBorder? = null,
        private var shadow: PlatformShadow? = null,
        private var roundedCorners: PlatformRoundedCorners? = null,
        private var contentInset: PlatformEdgeInsets? = null,
        private var contentMode: RichContentMode? = null
    ) {
        /**
         * Takes a non-null illustration, so from Kotlin this slot can be replaced but not cleared,
         * unlike the other setters, which accept null; each setter returns the Builder through
         * apply for chaining.
         */
        fun illustration(illustration: PlatformIllustration) = apply { this.illustration = illustration }
        fun border(border: PlatformBorder?) = apply { this.border = border }
        fun shadow(shadow: PlatformShadow?) = apply { this.shadow = shadow }
        fun roundedCorners(roundedCorners: PlatformRoundedCorners?) = apply { this.roundedCorners = roundedCorners }
        fun contentInset(contentInset: PlatformEdgeInsets?) = apply { this.contentInset = contentInset }
        fun contentMode(contentMode: RichContentMode?) = apply { this.contentMode = contentMode }
        /**
         * Throws NullPointerException if illustration was never set: builder().border(b).build()
         * fails, while builder().illustration(i).build() succeeds with five null fields.
         */
        fun build(): RichIllustration = RichIllustration(
            illustration = illustration ?: throw NullPointerException("illustration is null!"),
            border = border,
            shadow = shadow,
            roundedCorners = roundedCorners,
            contentInset = contentInset,
            contentMode = contentMode
        )
    }
}
