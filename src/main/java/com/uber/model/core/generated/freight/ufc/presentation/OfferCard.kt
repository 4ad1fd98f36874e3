/*
 * Defines an immutable value model for an offer card. It has three required fields (offerUUID,
 * segments and type) and nine optional ones. The mutable Builder gathers values and checks them
 * only in build(), which rejects missing required fields and turns lists into ImmutableList
 * copies. Going the other way, toBuilder() and copy() start from an existing card and produce a
 * changed one. equals and hashCode use all twelve fields, and the companion's stub() fills every
 * field with RandomUtil values so callers get sample instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(OfferCard_GsonTypeAdapter::class)
open class OfferCard(
        @get:JvmName("offerUUID") open val offerUUID: UUID,
        @get:JvmName("segments") open val segments: ImmutableList<OfferCardSegment>,
        @get:JvmName("type") open val type: OfferType = OfferType.UNKNOWN,
        @get:JvmName("infoLines") open val infoLines: ImmutableList<String>? = null,
        @get:JvmName("numberOfSegmentsText") open val numberOfSegmentsText: String? = null,
        @get:JvmName("price") open val price: JobCardPrice? = null,
        @get:JvmName("deadheadStartLocation") open val deadheadStartLocation: Coordinate? = null,
        @get:JvmName("header") open val header: OfferCardTypeOrAction? = null,
        @get:JvmName("footer") open val footer: OfferCardTypeOrAction? = null,
        @get:JvmName("indicator") open val indicator: Indicator? = null,
        @get:JvmName("product") open val product: Product? = null,
        @get:JvmName("saveProductAction") open val saveProductAction: SaveProductAction? = null) {

    /**
     * Every field here is nullable, including the three required ones, so a builder can be filled
     * in any order and still be incomplete. Validation happens only in build(). type starts as
     * UNKNOWN, so only the constructor argument can make it null, since the type() setter takes a
     * non-null value.
     */
    open class Builder(
            private var offerUUID: UUID? = null,
            private var segments: List<OfferCardSegment>? = null,
            private var type: OfferType? = OfferType.UNKNOWN,
            private var infoLines: List<String>? = null,
            private var numberOfSegmentsText: String? = null,
            private var price: JobCardPrice? = null,
            private var deadheadStartLocation: Coordinate? = null,
            private var header: OfferCardTypeOrAction? = null,
            private var footer: OfferCardTypeOrAction? = null,
            private var indicator: Indicator? = null,
            private var product: Product? = null,
            private var saveProductAction: SaveProductAction? = null) {

        open fun offerUUID(offerUUID: UUID): Builder = apply { this.offerUUID = offerUUID }
        /**
         * This keeps the caller's list reference, not a copy. Changes made to that list before
         * build() will show up in the built card. Changes made after build() will not, because
         * build() copies the list.
         */
        open fun segments(segments: List<OfferCardSegment>): Builder = apply { this.segments = segments }
        open fun type(type: OfferType): Builder = apply { this.type = type }
        /**
         * The nullable setters can also clear a value by passing null. The three required setters
         * cannot.
         */
        open fun infoLines(infoLines: List<String>?): Builder = apply { this.infoLines = infoLines }
        open fun numberOfSegmentsText(numberOfSegmentsText: String?): Builder = apply { this.numberOfSegmentsText = numberOfSegmentsText }
        open fun price(price: JobCardPrice?): Builder = apply { this.price = price }
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }
        open fun header(header: OfferCardTypeOrAction?): Builder = apply { this.header = header }
        open fun footer(footer: OfferCardTypeOrAction?): Builder = apply { this.footer = footer }
        open fun indicator(indicator: Indicator?): Builder = apply { this.indicator = indicator }
        open fun product(product: Product?): Builder = apply { this.product = product }
        open fun saveProductAction(saveProductAction: SaveProductAction?): Builder = apply { this.saveProductAction = saveProductAction }
        /**
         * Required fields are checked in declaration order, and the first missing one throws. For
         * example, builder().offerUUID(u).build() throws "segments is null!" because type already
         * defaults to UNKNOWN. ImmutableList.copyOf also throws if either list contains a null
         * element, so a list that passed the setter can still fail here.
         */
        open fun build(): OfferCard = OfferCard(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                segments = segments?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("segments is null!"),
                type = type ?: throw NullPointerException("type is null!"),
                infoLines = infoLines?.let { ImmutableList.copyOf(it) },
                numberOfSegmentsText = numberOfSegmentsText,
                price = price,
                deadheadStartLocation = deadheadStartLocation,
                header = header,
                footer = footer,
                indicator = indicator,
                product = product,
                saveProductAction = saveProductAction
        )
    }

    /**
     * The card's ImmutableLists go into the builder as plain List values, so a later build()
     * copies them again. Every optional field carries over as well, including any that are null.
     */
    open fun toBuilder(): Builder = Builder(
            offerUUID = offerUUID,
            segments = segments,
            type = type,
            infoLines = infoLines,
            numberOfSegmentsText = numberOfSegmentsText,
            price = price,
            deadheadStartLocation = deadheadStartLocation,
            header = header,
            footer = footer,
            indicator = indicator,
            product = product,
            saveProductAction = saveProductAction
    )

    /**
     * These operators allow positional destructuring in constructor order. For example, val (id,
     * segs, kind) = card binds offerUUID, segments and type.
     */
    operator fun component1(): UUID = offerUUID
    operator fun component2(): ImmutableList<OfferCardSegment> = segments
    operator fun component3(): OfferType = type
    operator fun component4(): ImmutableList<String>? = infoLines
    operator fun component5(): String? = numberOfSegmentsText
    operator fun component6(): JobCardPrice? = price
    operator fun component7(): Coordinate? = deadheadStartLocation
    operator fun component8(): OfferCardTypeOrAction? = header
    operator fun component9(): OfferCardTypeOrAction? = footer
    operator fun component10(): Indicator? = indicator
    operator fun component11(): Product? = product
    operator fun component12(): SaveProductAction? = saveProductAction

    /**
     * Unlike build(), copy() neither validates nor copies anything. Required fields are enforced
     * only by their non-null parameter types. Because the list parameters are typed ImmutableList,
     * callers must hand in immutable lists themselves.
     */
    fun copy(
            offerUUID: UUID = this.offerUUID,
            segments: ImmutableList<OfferCardSegment> = this.segments,
            type: OfferType = this.type,
            infoLines: ImmutableList<String>? = this.infoLines,
            numberOfSegmentsText: String? = this.numberOfSegmentsText,
            price: JobCardPrice? = this.price,
            deadheadStartLocation: Coordinate? = this.deadheadStartLocation,
            header: OfferCardTypeOrAction? = this.header,
            footer: OfferCardTypeOrAction? = this.footer,
            indicator: Indicator? = this.indicator,
            product: Product? = this.product,
            saveProductAction: SaveProductAction? = this.saveProductAction
    ): OfferCard = OfferCard(
            offerUUID = offerUUID,
            segments = segments,
            type = type,
            infoLines = infoLines,
            numberOfSegmentsText = numberOfSegmentsText,
            price = price,
            deadheadStartLocation = deadheadStartLocation,
            header = header,
            footer = footer,
            indicator = indicator,
            product = product,
            saveProductAction = saveProductAction
    )

    /**
     * Equality is structural across all twelve fields. Lists must match element by element in the
     * same order. An absent value and an empty list are not equal: infoLines null never equals
     * infoLines empty.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferCard) return false
        return offerUUID == other.offerUUID &&
                segments == other.segments &&
                type == other.type &&
                infoLines == other.infoLines &&
                numberOfSegmentsText == other.numberOfSegmentsText &&
                price == other.price &&
                deadheadStartLocation == other.deadheadStartLocation &&
                header == other.header &&
                footer == other.footer &&
                indicator == other.indicator &&
                product == other.product &&
                saveProductAction == other.saveProductAction
    }

    /**
     * Each field is folded in with the multiplier 31, and Int overflow wraps silently. Null fields
     * add 0, so the result stays consistent with equals. An empty infoLines list adds 1, because
     * an empty List's hashCode is 1. That means cards differing only in null versus empty
     * infoLines also tend to hash differently.
     */
    override fun hashCode(): Int {
        var result = offerUUID.hashCode()
        result = result * 31 + segments.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + (infoLines?.hashCode() ?: 0)
        result = result * 31 + (numberOfSegmentsText?.hashCode() ?: 0)
        result = result * 31 + (price?.hashCode() ?: 0)
        result = result * 31 + (deadheadStartLocation?.hashCode() ?: 0)
        result = result * 31 + (header?.hashCode() ?: 0)
        result = result * 31 + (footer?.hashCode() ?: 0)
        result = result * 31 + (indicator?.hashCode() ?: 0)
        result = result * 31 + (product?.hashCode() ?: 0)
        result = result * 31 + (saveProductAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field is printed, with lists and nested objects rendered by their own toString. Null
     * optional fields appear as "null".
     */
    override fun toString(): String =
            "OfferCard(offerUUID=$offerUUID, segments=$segments, type=$type, infoLines=$infoLines, " +
                    "numberOfSegmentsText=$numberOfSegmentsText, price=$price, " +
                    "deadheadStartLocation=$deadheadStartLocation, header=$header, footer=$footer, " +
                    "indicator=$indicator, product=$product, saveProductAction=$saveProductAction)"

    companion object {
        /**
         * This returns an empty builder with only type preset to UNKNOWN. offerUUID and segments
         * must both be set before build() will succeed.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * This starts from a random stub, so every required field is already filled. Optional
         * fields may or may not be present, and callers should override whatever their case
         * depends on.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = OfferCard.stub().toBuilder()

        /**
         * offerUUID, segments and type always receive random values. Each optional field goes
         * through a nullable helper, so it may come out null. Nested objects are built by their
         * own stub() methods, so one call can produce a deep random tree.
         */
        @JvmStatic
        fun stub(): OfferCard = OfferCard(
                offerUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                segments = RandomUtil.randomListOf { OfferCardSegment.stub() }.let { ImmutableList.copyOf(it) },
                type = RandomUtil.randomMemberOf(OfferType::class.java),
                infoLines = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                numberOfSegmentsText = RandomUtil.nullableRandomString(),
                price = RandomUtil.nullableOf { JobCardPrice.stub() },
                deadheadStartLocation = RandomUtil.nullableOf { Coordinate.stub() },
                header = RandomUtil.nullableOf { OfferCardTypeOrAction.stub() },
                footer = RandomUtil.nullableOf { OfferCardTypeOrAction.stub() },
                indicator = RandomUtil.nullableOf { Indicator.stub() },
                product = RandomUtil.nullableOf { Product.stub() },
                saveProductAction = RandomUtil.nullableOf { SaveProductAction.stub() }
        )
    }
}
