/*
 * Holds a spacer's optional background color and rounded corners as an immutable Wire protobuf
 * message with no required fields. The companion ADAPTER encodes tags 1 and 2 and carries any
 * other tags through as raw unknownItems bytes. The nested Builder, toBuilder, copy and stub all
 * produce models from the same two fields. Lookups of a field by name are delegated to
 * SpacerViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SpacerViewModel_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class SpacerViewModel @JvmOverloads constructor(
      @get:JvmName("background") open val background: SemanticColor? = null,
      @get:JvmName("roundedCorners") open val roundedCorners: PlatformRoundedCorners? = null,
      open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SpacerViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by SpacerViewModel_Retriever {
    /**
     * With Nothing as the builder type, Wire's newBuilder cannot be used; toBuilder or copy take
     * its place.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpacerViewModel) return false
        return background == other.background && roundedCorners == other.roundedCorners
    }

    override fun hashCode(): Int {
        // Absent fields contribute 0, so two all-null models hash alike. unknownItems is left out,
        // as equals leaves it out.
        var result = background?.hashCode() ?: 0
        // Example: background hashing to 2 with no roundedCorners gives 2*31 + 0 = 62.
        result = result * 31 + (roundedCorners?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpacerViewModel(background=" + background.toString() + ", roundedCorners=" + roundedCorners.toString() + ", unknownItems=" + unknownItems.toString() + ")"
    }

    /**
     * unknownItems is not passed on, so a model built from this builder ends up with
     * ByteString.EMPTY.
     */
    open fun toBuilder() = Builder(background, roundedCorners)

    operator fun component1(): SemanticColor? = background

    operator fun component2(): PlatformRoundedCorners? = roundedCorners

    operator fun component3(): ByteString = unknownItems

    /**
     * Keeps unknownItems unless another value is passed, unlike toBuilder.
     */
    fun copy(
            background: SemanticColor? = this.background,
            roundedCorners: PlatformRoundedCorners? = this.roundedCorners,
            unknownItems: ByteString = this.unknownItems
    ): SpacerViewModel = SpacerViewModel(background, roundedCorners, unknownItems)

    open class Builder(
          private var background: SemanticColor? = null,
          private var roundedCorners: PlatformRoundedCorners? = null
    ) {
        open fun background(background: SemanticColor?) = apply { this.background = background }
        open fun roundedCorners(roundedCorners: PlatformRoundedCorners?) = apply { this.roundedCorners = roundedCorners }
        // No field is required here, so build() never throws, and an untouched Builder yields a
        // model with both fields null.
        open fun build(): SpacerViewModel {
            val background = background
            val roundedCorners = roundedCorners
            return SpacerViewModel(
                    background = background,
                    roundedCorners = roundedCorners
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SpacerViewModel> = object : ProtoAdapter<SpacerViewModel>(
                FieldEncoding.LENGTH_DELIMITED,
                SpacerViewModel::class
        ) {
            // Null fields add 0 bytes under Wire's encodedSizeWithTag, and unknownItems adds its
            // raw length, matching what encode writes.
            override fun encodedSize(value: SpacerViewModel): Int {
                var size = 0
                size += SemanticColor.ADAPTER.encodedSizeWithTag(1, value.background)
                size += PlatformRoundedCorners.ADAPTER.encodedSizeWithTag(2, value.roundedCorners)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: SpacerViewModel) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.background)
                PlatformRoundedCorners.ADAPTER.encodeWithTag(writer, 2, value.roundedCorners)
                // Unknown bytes are appended after the known tags so that a decode and re-encode
                // keeps them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SpacerViewModel {
                var background: SemanticColor? = null
                var roundedCorners: PlatformRoundedCorners? = null
                // Unrecognised tags are collected by readUnknownField into the returned bytes, and
                // a repeated tag 1 or 2 overwrites the earlier value. Empty input decodes to a
                // model with both fields null.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> background = SemanticColor.ADAPTER.decode(reader)
                        2 -> roundedCorners = PlatformRoundedCorners.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SpacerViewModel(
                        background = background,
                        roundedCorners = roundedCorners,
                        unknownItems = unknownItems
                )
            }

            // Each nested message is redacted only when present, since let skips null; unknown
            // bytes are dropped.
            override fun redact(value: SpacerViewModel): SpacerViewModel = value.copy(
                    background = value.background?.let { SemanticColor.ADAPTER.redact(it) },
                    roundedCorners = value.roundedCorners?.let { PlatformRoundedCorners.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Delegates to stub() and then toBuilder, so the Builder holds whatever values stub()
            // chose for the two fields.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = SpacerViewModel(
                background = RandomUtil.nullableOf(SemanticColor.Companion::stub),
                roundedCorners = RandomUtil.nullableOf(PlatformRoundedCorners.Companion::stub)
        )
    }
}
