/*
 * Defines an immutable protobuf message holding a list of child view models plus optional layout
 * and styling fields, with Wire encoding, decoding and redaction through the companion ADAPTER.
 * Instances come from the constructor, from copy, from Builder via builder(), toBuilder() or
 * builderWithDefaults(), or as random test data from stub. ADAPTER reads tags 1 to 9 into the
 * declared fields and keeps unrecognized fields as raw bytes in unknownItems, which encode writes
 * back out. equals and hashCode cover the nine declared fields only, so models differing only in
 * unknownItems count as equal.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil
import java.io.IOException

/**
 * View model that stacks its children along a direction, optionally with background color, rounded corners, padding, and a border.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(StackViewModel_GsonTypeAdapter::class)
open class StackViewModel @JvmOverloads constructor(
    @get:JvmName("children") open val children: ImmutableList<EncodedViewModel>,
    @get:JvmName("direction") open val direction: StackDirection? = null,
    @get:JvmName("alignment") open val alignment: StackAlignment? = null,
    @get:JvmName("backgroundColor") open val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("respectsSafeArea") open val respectsSafeArea: Boolean? = null,
    @get:JvmName("roundedCorners") open val roundedCorners: PlatformRoundedCorners? = null,
    @get:JvmName("padding") open val padding: PlatformLocalizedEdgeInsets? = null,
    @get:JvmName("border") open val border: PlatformBorder? = null,
    @get:JvmName("clipsToBounds") open val clipsToBounds: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StackViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by StackViewModel_Retriever {

    /**
     * Satisfies Message's contract with the type Nothing and always throws AssertionError, so
     * callers must use toBuilder, builder or copy to derive a changed model.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut; the type check next also rejects null, since null is not a
        // StackViewModel.
        if (other === this) return true
        if (other !is StackViewModel) return false
        // Each field is compared with ==, so children must hold equal elements in the same order,
        // and two null optional fields count as equal.
        return children == other.children &&
            direction == other.direction &&
            alignment == other.alignment &&
            backgroundColor == other.backgroundColor &&
            respectsSafeArea == other.respectsSafeArea &&
            roundedCorners == other.roundedCorners &&
            padding == other.padding &&
            border == other.border &&
            clipsToBounds == other.clipsToBounds
    }

    /**
     * Passes the nine declared fields but not unknownItems, so toBuilder().build() yields a model
     * with empty unknownItems; use copy to keep them.
     */
    open fun toBuilder(): Builder {
        return Builder(children, direction, alignment, backgroundColor, respectsSafeArea, roundedCorners, padding, border, clipsToBounds)
    }

    operator fun component1(): ImmutableList<EncodedViewModel> = children

    /**
     * Destructuring follows constructor order, with children as component1 and unknownItems as
     * component10, even though these functions are listed out of numeric order.
     */
    operator fun component10(): ByteString = unknownItems

    operator fun component2(): StackDirection? = direction

    operator fun component3(): StackAlignment? = alignment

    operator fun component4(): SemanticBackgroundColor? = backgroundColor

    operator fun component5(): Boolean? = respectsSafeArea

    operator fun component6(): PlatformRoundedCorners? = roundedCorners

    operator fun component7(): PlatformLocalizedEdgeInsets? = padding

    operator fun component8(): PlatformBorder? = border

    operator fun component9(): Boolean? = clipsToBounds

    /**
     * Each parameter defaults to the current value, unknownItems included, so copy(border = null)
     * changes only border and keeps the unknown bytes.
     */
    fun copy(
        children: ImmutableList<EncodedViewModel> = this.children,
        direction: StackDirection? = this.direction,
        alignment: StackAlignment? = this.alignment,
        backgroundColor: SemanticBackgroundColor? = this.backgroundColor,
        respectsSafeArea: Boolean? = this.respectsSafeArea,
        roundedCorners: PlatformRoundedCorners? = this.roundedCorners,
        padding: PlatformLocalizedEdgeInsets? = this.padding,
        border: PlatformBorder? = this.border,
        clipsToBounds: Boolean? = this.clipsToBounds,
        unknownItems: ByteString = this.unknownItems
    ): StackViewModel {
        return StackViewModel(children, direction, alignment, backgroundColor, respectsSafeArea, roundedCorners, padding, border, clipsToBounds, unknownItems)
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, and a null field contributes 0. For
        // example, children hash h with all nullable fields null gives h * 31^8, with Int
        // overflow wrapping. unknownItems is left out, as equals leaves it out.
        var result = children.hashCode()
        result = result * 31 + (direction?.hashCode() ?: 0)
        result = result * 31 + (alignment?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (respectsSafeArea?.hashCode() ?: 0)
        result = result * 31 + (roundedCorners?.hashCode() ?: 0)
        result = result * 31 + (padding?.hashCode() ?: 0)
        result = result * 31 + (border?.hashCode() ?: 0)
        result = result * 31 + (clipsToBounds?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes unknownItems even though equals ignores it, so two equal models can print
     * differently.
     */
    override fun toString(): String {
        return "StackViewModel(children=" + children + ", direction=" + direction + ", alignment=" + alignment +
            ", backgroundColor=" + backgroundColor + ", respectsSafeArea=" + respectsSafeArea +
            ", roundedCorners=" + roundedCorners + ", padding=" + padding + ", border=" + border +
            ", clipsToBounds=" + clipsToBounds + ", unknownItems=" + unknownItems + ")"
    }

    /**
     * Holds every field as a mutable nullable var, with children typed as a plain List that stays
     * null until set; the constructor is internal, so code outside the module gets a Builder from
     * builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor(
        private var children: List<EncodedViewModel>? = null,
        private var direction: StackDirection? = null,
        private var alignment: StackAlignment? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var respectsSafeArea: Boolean? = null,
        private var roundedCorners: PlatformRoundedCorners? = null,
        private var padding: PlatformLocalizedEdgeInsets? = null,
        private var border: PlatformBorder? = null,
        private var clipsToBounds: Boolean? = null
    ) {

        /**
         * Stores the list reference as given; the copy happens in build, so changes made to a
         * mutable list after this call but before build are picked up.
         */
        open fun children(children: List<EncodedViewModel>): Builder {
            this.children = children
            return this
        }

        /**
         * Setters for optional fields accept null to clear a value and return the same Builder for
         * chaining.
         */
        open fun direction(direction: StackDirection?): Builder {
            this.direction = direction
            return this
        }

        open fun alignment(alignment: StackAlignment?): Builder {
            this.alignment = alignment
            return this
        }

        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        open fun respectsSafeArea(respectsSafeArea: Boolean?): Builder {
            this.respectsSafeArea = respectsSafeArea
            return this
        }

        open fun roundedCorners(roundedCorners: PlatformRoundedCorners?): Builder {
            this.roundedCorners = roundedCorners
            return this
        }

        open fun padding(padding: PlatformLocalizedEdgeInsets?): Builder {
            this.padding = padding
            return this
        }

        open fun border(border: PlatformBorder?): Builder {
            this.border = border
            return this
        }

        open fun clipsToBounds(clipsToBounds: Boolean?): Builder {
            this.clipsToBounds = clipsToBounds
            return this
        }

        /**
         * Snapshots children into an ImmutableList and throws NullPointerException if children was
         * never set. For example, builder().direction(d).build() throws, while
         * builder().children(emptyList()).build() succeeds with no children; Guava's copyOf also
         * throws on a null element.
         */
        open fun build(): StackViewModel {
            val children = children?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("children is null!")
            return StackViewModel(
                children = children,
                direction = direction,
                alignment = alignment,
                backgroundColor = backgroundColor,
                respectsSafeArea = respectsSafeArea,
                roundedCorners = roundedCorners,
                padding = padding,
                border = border,
                clipsToBounds = clipsToBounds
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so any field may already hold a random value or null; set
         * every field a caller depends on.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills children with a random list of EncodedViewModel stubs, and each optional field
         * with either a random value or null, so separate calls can produce different models.
         */
        @JvmStatic
        fun stub(): StackViewModel = StackViewModel(
            children = ImmutableList.copyOf(RandomUtil.randomListOf(EncodedViewModel.Companion::stub)),
            direction = RandomUtil.nullableRandomMemberOf(StackDirection::class.java),
            alignment = RandomUtil.nullableRandomMemberOf(StackAlignment::class.java),
            backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
            respectsSafeArea = RandomUtil.nullableRandomBoolean(),
            roundedCorners = RandomUtil.nullableOf(PlatformRoundedCorners.Companion::stub),
            padding = RandomUtil.nullableOf(PlatformLocalizedEdgeInsets.Companion::stub),
            border = RandomUtil.nullableOf(PlatformBorder.Companion::stub),
            clipsToBounds = RandomUtil.nullableRandomBoolean()
        )

        /**
         * LENGTH_DELIMITED because, when nested inside another message, this message is written as
         * a length-prefixed block of bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<StackViewModel> = object : ProtoAdapter<StackViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            StackViewModel::class
        ) {
            // Must equal the number of bytes encode writes. Each encodedSizeWithTag counts tag
            // plus payload, and a null optional field adds 0. The repeated adapter counts one
            // tag-1 entry per child, so three children add three entries.
            override fun encodedSize(value: StackViewModel): Int {
                var size = 0
                size += EncodedViewModel.ADAPTER.asRepeated().encodedSizeWithTag(1, value.children)
                size += StackDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                size += StackAlignment.ADAPTER.encodedSizeWithTag(3, value.alignment)
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(4, value.backgroundColor)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.respectsSafeArea)
                size += PlatformRoundedCorners.ADAPTER.encodedSizeWithTag(6, value.roundedCorners)
                size += PlatformLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(7, value.padding)
                size += PlatformBorder.ADAPTER.encodedSizeWithTag(8, value.border)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.clipsToBounds)
                // The unknown bytes already carry their own tags and lengths, so their raw size is
                // added as is.
                size += value.unknownItems.size
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: StackViewModel) {
                // Writes fields in tag order 1 to 9, skipping null optional fields, matching the
                // sizes summed in encodedSize.
                EncodedViewModel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.children)
                StackDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                StackAlignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 4, value.backgroundColor)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.respectsSafeArea)
                PlatformRoundedCorners.ADAPTER.encodeWithTag(writer, 6, value.roundedCorners)
                PlatformLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 7, value.padding)
                PlatformBorder.ADAPTER.encodeWithTag(writer, 8, value.border)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.clipsToBounds)
                // Writing unknownItems back lets fields this class does not recognize survive a
                // decode and encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): StackViewModel {
                // Every local starts empty or null, so an absent tag leaves its field null and
                // absent children give an empty list; unlike Builder.build, decode never fails for
                // missing children.
                val children = mutableListOf<EncodedViewModel>()
                var direction: StackDirection? = null
                var alignment: StackAlignment? = null
                var backgroundColor: SemanticBackgroundColor? = null
                var respectsSafeArea: Boolean? = null
                var roundedCorners: PlatformRoundedCorners? = null
                var padding: PlatformLocalizedEdgeInsets? = null
                var border: PlatformBorder? = null
                var clipsToBounds: Boolean? = null
                // The token from beginMessage is passed to endMessageAndGetUnknownFields after the
                // loop to close this message and collect its unknown fields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the bytes of this message are used up, which ends
                    // the loop.
                    if (tag == -1) break
                    // Tag 1 appends, so repeated children accumulate in wire order; tags 2 to 9
                    // overwrite, so a duplicated tag keeps its last value; any other tag goes to
                    // readUnknownField, which stores it for unknownItems.
                    when (tag) {
                        1 -> children.add(EncodedViewModel.ADAPTER.decode(reader))
                        2 -> direction = StackDirection.ADAPTER.decode(reader)
                        3 -> alignment = StackAlignment.ADAPTER.decode(reader)
                        4 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        5 -> respectsSafeArea = ProtoAdapter.BOOL.decode(reader)
                        6 -> roundedCorners = PlatformRoundedCorners.ADAPTER.decode(reader)
                        7 -> padding = PlatformLocalizedEdgeInsets.ADAPTER.decode(reader)
                        8 -> border = PlatformBorder.ADAPTER.decode(reader)
                        9 -> clipsToBounds = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // Builds through the constructor directly rather than Builder, so the children
                // null check in build does not apply here.
                return StackViewModel(
                    children = ImmutableList.copyOf(children),
                    direction = direction,
                    alignment = alignment,
                    backgroundColor = backgroundColor,
                    respectsSafeArea = respectsSafeArea,
                    roundedCorners = roundedCorners,
                    padding = padding,
                    border = border,
                    clipsToBounds = clipsToBounds,
                    unknownItems = unknownItems
                )
            }

            // Returns a copy in which children are redacted element by element and nested message
            // fields are redacted when present, while enum and Boolean fields are kept unchanged
            // and unknownItems is cleared, so no unrecognized bytes pass through.
            override fun redact(value: StackViewModel): StackViewModel {
                return value.copy(
                    children = ImmutableList.copyOf(value.children.redactElements(EncodedViewModel.ADAPTER)),
                    roundedCorners = value.roundedCorners?.let { PlatformRoundedCorners.ADAPTER.redact(it) },
                    padding = value.padding?.let { PlatformLocalizedEdgeInsets.ADAPTER.redact(it) },
                    border = value.border?.let { PlatformBorder.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
