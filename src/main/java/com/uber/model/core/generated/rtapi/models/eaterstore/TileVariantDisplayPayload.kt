/*
 * Groups three optional RichText slots, a leading title and two leading labels, with optional
 * styling metadata into one immutable payload. Instances come from the constructor, copy() or a
 * Builder. toBuilder() hands all four current values back to a Builder so a caller can change some
 * and rebuild. The code here passes the RichText and metadata objects by reference and never
 * copies them. Equality and hashing cover all four fields in declaration order.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

// Open accessors keep the plain property names for Java callers.
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(TileVariantDisplayPayload_GsonTypeAdapter::class)
open class TileVariantDisplayPayload(
    @get:JvmName("leadingTitle") open val leadingTitle: RichText? = null,
    @get:JvmName("leadingLabel1") open val leadingLabel1: RichText? = null,
    @get:JvmName("leadingLabel2") open val leadingLabel2: RichText? = null,
    @get:JvmName("stylingMetadata") open val stylingMetadata: TileVariantStylingMetadata? = null
) {

    /**
     * Each setter overwrites one field and returns this builder. build() can be called repeatedly,
     * each time making a new payload from the current values.
     */
    open class Builder(
        private var leadingTitle: RichText? = null,
        private var leadingLabel1: RichText? = null,
        private var leadingLabel2: RichText? = null,
        private var stylingMetadata: TileVariantStylingMetadata? = null
    ) {

        open fun leadingTitle(leadingTitle: RichText?): Builder = apply { this.leadingTitle = leadingTitle }
        open fun leadingLabel1(leadingLabel1: RichText?): Builder = apply { this.leadingLabel1 = leadingLabel1 }
        open fun leadingLabel2(leadingLabel2: RichText?): Builder = apply { this.leadingLabel2 = leadingLabel2 }
        open fun stylingMetadata(stylingMetadata: TileVariantStylingMetadata?): Builder = apply { this.stylingMetadata = stylingMetadata }
        open fun build(): TileVariantDisplayPayload = TileVariantDisplayPayload(
            leadingTitle = leadingTitle,
            leadingLabel1 = leadingLabel1,
            leadingLabel2 = leadingLabel2,
            stylingMetadata = stylingMetadata
        )

    }

    open fun toBuilder(): Builder = Builder(
        leadingTitle = leadingTitle,
        leadingLabel1 = leadingLabel1,
        leadingLabel2 = leadingLabel2,
        stylingMetadata = stylingMetadata
    )

    /**
     * The componentN functions follow constructor order, so destructuring yields the title,
     * label1, label2 and metadata in that sequence.
     */
    operator fun component1(): RichText? = leadingTitle

    operator fun component2(): RichText? = leadingLabel1

    operator fun component3(): RichText? = leadingLabel2

    operator fun component4(): TileVariantStylingMetadata? = stylingMetadata

    fun copy(
        leadingTitle: RichText? = this.leadingTitle,
        leadingLabel1: RichText? = this.leadingLabel1,
        leadingLabel2: RichText? = this.leadingLabel2,
        stylingMetadata: TileVariantStylingMetadata? = this.stylingMetadata
    ): TileVariantDisplayPayload = TileVariantDisplayPayload(leadingTitle, leadingLabel1, leadingLabel2, stylingMetadata)

    /**
     * Uses an is-check, so, as the class is open, a subclass instance whose four fields are equal
     * also compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileVariantDisplayPayload) return false
        if (leadingTitle != other.leadingTitle) return false
        if (leadingLabel1 != other.leadingLabel1) return false
        if (leadingLabel2 != other.leadingLabel2) return false
        if (stylingMetadata != other.stylingMetadata) return false
        return true
    }

    /**
     * Folds the hashes as ((title * 31 + label1) * 31 + label2) * 31 + metadata, with null as 0. A
     * title hash of 1 alone gives 29791, while a metadata hash of 1 alone gives 1.
     */
    override fun hashCode(): Int =
        (((leadingTitle?.hashCode() ?: 0) * 31 +
            (leadingLabel1?.hashCode() ?: 0)) * 31 +
            (leadingLabel2?.hashCode() ?: 0)) * 31 +
            (stylingMetadata?.hashCode() ?: 0)

    override fun toString(): String =
        "TileVariantDisplayPayload(leadingTitle=$leadingTitle, leadingLabel1=$leadingLabel1" +
            ", leadingLabel2=$leadingLabel2, stylingMetadata=$stylingMetadata)"

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), whose fields all start null, this builder starts from stub()
            // values.
            return TileVariantDisplayPayload.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TileVariantDisplayPayload {
            // Each slot gets its own RandomUtil.nullableOf call, with that type's stub() as the
            // source.
            return TileVariantDisplayPayload(
                leadingTitle = RandomUtil.nullableOf { RichText.stub() },
                leadingLabel1 = RandomUtil.nullableOf { RichText.stub() },
                leadingLabel2 = RandomUtil.nullableOf { RichText.stub() },
                stylingMetadata = RandomUtil.nullableOf { TileVariantStylingMetadata.stub() }
            )
        }
    }

}
