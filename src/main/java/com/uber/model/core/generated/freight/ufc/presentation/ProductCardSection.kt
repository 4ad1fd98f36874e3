/*
 * Models a tagged union for one section of a product card, with six nullable payload fields and a
 * type tag. The tag alone drives the isX checks, while equality and hashing cover all seven
 * values. Instances come from the constructor, from the createX factories (one payload plus its
 * matching tag), from the mutable Builder via build(), or from stub() for random values.
 * toBuilder() and copy() carry every current value across, so a caller can change just one.
 * toString() reads the payload fields in a fixed order, ignoring the tag, and caches its text on
 * first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The Suppress is needed because the explicit JvmName getters sit on open properties, which Kotlin
 * otherwise flags as INAPPLICABLE_JVM_NAME; GsonSerializable names the adapter class paired with
 * this type.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ProductCardSection_GsonTypeAdapter::class)
open class ProductCardSection(
        @get:JvmName("titleInfoProductCardSection")
        open val titleInfoProductCardSection: TitleInfoProductCardSection? = null,
        @get:JvmName("waypointProductCardSection")
        open val waypointProductCardSection: WaypointProductCardSection? = null,
        @get:JvmName("buttonProductCardSection")
        open val buttonProductCardSection: ButtonProductCardSection? = null,
        @get:JvmName("textProductCardSection")
        open val textProductCardSection: TextProductCardSection? = null,
        @get:JvmName("badgeSeparatorProductCardSection")
        open val badgeSeparatorProductCardSection: BadgeSeparatorProductCardSection? = null,
        @get:JvmName("titleWithIllustrationProductCardSection")
        open val titleWithIllustrationProductCardSection: TitleWithIllustrationProductCardSection? = null,
        @get:JvmName("type")
        open val type: ProductCardSectionUnionType = ProductCardSectionUnionType.UNKNOWN
) {

    /**
     * Each isX flag tests only the type tag, so a section holding a payload under a different tag
     * reports the tag's case. Because type holds one value, at most one flag is true.
     */
    open val isTitleInfoProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.TITLE_INFO_PRODUCT_CARD_SECTION

    open val isWaypointProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.WAYPOINT_PRODUCT_CARD_SECTION

    open val isButtonProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.BUTTON_PRODUCT_CARD_SECTION

    open val isTextProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.TEXT_PRODUCT_CARD_SECTION

    open val isBadgeSeparatorProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.BADGE_SEPARATOR_PRODUCT_CARD_SECTION

    open val isTitleWithIllustrationProductCardSection: Boolean
        get() = type == ProductCardSectionUnionType.TITLE_WITH_ILLUSTRATION_PRODUCT_CARD_SECTION

    /**
     * isUnknown is also true for the default constructor and for createUnknown(), neither of which
     * sets a payload.
     */
    open val isUnknown: Boolean
        get() = type == ProductCardSectionUnionType.UNKNOWN

    /**
     * toBuilder copies all seven current values, so a Builder started here rebuilds an equal
     * section until a setter runs.
     */
    internal open fun toBuilder(): Builder = Builder(
        titleInfoProductCardSection = titleInfoProductCardSection,
        waypointProductCardSection = waypointProductCardSection,
        buttonProductCardSection = buttonProductCardSection,
        textProductCardSection = textProductCardSection,
        badgeSeparatorProductCardSection = badgeSeparatorProductCardSection,
        titleWithIllustrationProductCardSection = titleWithIllustrationProductCardSection,
        type = type
    )

    /**
     * type is nullable here only through the constructor; its setter takes a non-null value, and
     * build() rejects null.
     */
    open class Builder(
        private var titleInfoProductCardSection: TitleInfoProductCardSection? = null,
        private var waypointProductCardSection: WaypointProductCardSection? = null,
        private var buttonProductCardSection: ButtonProductCardSection? = null,
        private var textProductCardSection: TextProductCardSection? = null,
        private var badgeSeparatorProductCardSection: BadgeSeparatorProductCardSection? = null,
        private var titleWithIllustrationProductCardSection: TitleWithIllustrationProductCardSection? = null,
        private var type: ProductCardSectionUnionType? = ProductCardSectionUnionType.UNKNOWN
    ) {
        // Each setter assigns one field and returns the same Builder via apply, so calls chain.
        // Setting a payload leaves type unchanged, so the matching tag is set separately with
        // type().
        open fun titleInfoProductCardSection(titleInfoProductCardSection: TitleInfoProductCardSection?): Builder = apply {
            this.titleInfoProductCardSection = titleInfoProductCardSection
        }
        open fun waypointProductCardSection(waypointProductCardSection: WaypointProductCardSection?): Builder = apply {
            this.waypointProductCardSection = waypointProductCardSection
        }
        open fun buttonProductCardSection(buttonProductCardSection: ButtonProductCardSection?): Builder = apply {
            this.buttonProductCardSection = buttonProductCardSection
        }
        open fun textProductCardSection(textProductCardSection: TextProductCardSection?): Builder = apply {
            this.textProductCardSection = textProductCardSection
        }
        open fun badgeSeparatorProductCardSection(badgeSeparatorProductCardSection: BadgeSeparatorProductCardSection?): Builder = apply {
            this.badgeSeparatorProductCardSection = badgeSeparatorProductCardSection
        }
        open fun titleWithIllustrationProductCardSection(titleWithIllustrationProductCardSection: TitleWithIllustrationProductCardSection?): Builder = apply {
            this.titleWithIllustrationProductCardSection = titleWithIllustrationProductCardSection
        }
        open fun type(type: ProductCardSectionUnionType): Builder = apply { this.type = type }
        // build passes the fields to the constructor as they stand; when type is null it throws
        // NullPointerException with the message "type is null!" rather than using UNKNOWN.
        open fun build(): ProductCardSection = ProductCardSection(
            titleInfoProductCardSection = titleInfoProductCardSection,
            waypointProductCardSection = waypointProductCardSection,
            buttonProductCardSection = buttonProductCardSection,
            textProductCardSection = textProductCardSection,
            badgeSeparatorProductCardSection = badgeSeparatorProductCardSection,
            titleWithIllustrationProductCardSection = titleWithIllustrationProductCardSection,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    // Shows the first non-null section; falls back to titleWithIllustrationProductCardSection.
    internal open val _toString: String by lazy {
        // The lazy block runs once, on the first toString(), and the string is reused after that.
        // The branch chain checks payloads in declaration order and never consults type. For
        // example, createWaypointProductCardSection(w) yields
        // "ProductCardSection(type=WAYPOINT_PRODUCT_CARD_SECTION, waypointProductCardSection="
        // followed by w's text.
        val valueString: String
        val valueType: String
        if (titleInfoProductCardSection != null) {
            valueString = titleInfoProductCardSection.toString()
            valueType = "titleInfoProductCardSection"
        } else if (waypointProductCardSection != null) {
            valueString = waypointProductCardSection.toString()
            valueType = "waypointProductCardSection"
        } else if (buttonProductCardSection != null) {
            valueString = buttonProductCardSection.toString()
            valueType = "buttonProductCardSection"
        } else if (textProductCardSection != null) {
            valueString = textProductCardSection.toString()
            valueType = "textProductCardSection"
        } else if (badgeSeparatorProductCardSection != null) {
            valueString = badgeSeparatorProductCardSection.toString()
            valueType = "badgeSeparatorProductCardSection"
        } else {
            // This branch runs whenever the five earlier fields are all null, including when every
            // payload is null, in which case it prints null for this field.
            valueString = titleWithIllustrationProductCardSection.toString()
            valueType = "titleWithIllustrationProductCardSection"
        }
        "ProductCardSection(type=$type, $valueType=$valueString)"
    }

    override fun toString(): String = _toString

    /**
     * component1 through component7 follow the constructor's parameter order, so a seven-name
     * destructuring declaration unpacks the six payloads and then the tag.
     */
    operator fun component1(): TitleInfoProductCardSection? = titleInfoProductCardSection

    operator fun component2(): WaypointProductCardSection? = waypointProductCardSection

    operator fun component3(): ButtonProductCardSection? = buttonProductCardSection

    operator fun component4(): TextProductCardSection? = textProductCardSection

    operator fun component5(): BadgeSeparatorProductCardSection? = badgeSeparatorProductCardSection

    operator fun component6(): TitleWithIllustrationProductCardSection? = titleWithIllustrationProductCardSection

    operator fun component7(): ProductCardSectionUnionType = type

    /**
     * Each argument defaults to the current value, so copy(type = X) changes only the tag and
     * keeps every payload.
     */
    fun copy(
        titleInfoProductCardSection: TitleInfoProductCardSection? = this.titleInfoProductCardSection,
        waypointProductCardSection: WaypointProductCardSection? = this.waypointProductCardSection,
        buttonProductCardSection: ButtonProductCardSection? = this.buttonProductCardSection,
        textProductCardSection: TextProductCardSection? = this.textProductCardSection,
        badgeSeparatorProductCardSection: BadgeSeparatorProductCardSection? = this.badgeSeparatorProductCardSection,
        titleWithIllustrationProductCardSection: TitleWithIllustrationProductCardSection? = this.titleWithIllustrationProductCardSection,
        type: ProductCardSectionUnionType = this.type
    ): ProductCardSection = ProductCardSection(
        titleInfoProductCardSection,
        waypointProductCardSection,
        buttonProductCardSection,
        textProductCardSection,
        badgeSeparatorProductCardSection,
        titleWithIllustrationProductCardSection,
        type
    )

    /**
     * Equality checks identity first and then requires a ProductCardSection; a subclass instance
     * passes this is check. It compares the six payloads with == and the tag last, matching the
     * seven values that hashCode folds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardSection) return false
        if (titleInfoProductCardSection != other.titleInfoProductCardSection) return false
        if (waypointProductCardSection != other.waypointProductCardSection) return false
        if (buttonProductCardSection != other.buttonProductCardSection) return false
        if (textProductCardSection != other.textProductCardSection) return false
        if (badgeSeparatorProductCardSection != other.badgeSeparatorProductCardSection) return false
        if (titleWithIllustrationProductCardSection != other.titleWithIllustrationProductCardSection) return false
        return type == other.type
    }

    /**
     * The hash folds the seven values left to right as h = h * 31 + next, using 0 for a null
     * payload and letting Int overflow wrap. With only waypoint set to hash w and a tag hash t,
     * the result is 31^5 * w + t = 28629151 * w + t. With every payload null, the result is just
     * t.
     */
    override fun hashCode(): Int =
        ((((((titleInfoProductCardSection?.hashCode() ?: 0) * 31
            + (waypointProductCardSection?.hashCode() ?: 0)) * 31
            + (buttonProductCardSection?.hashCode() ?: 0)) * 31
            + (textProductCardSection?.hashCode() ?: 0)) * 31
            + (badgeSeparatorProductCardSection?.hashCode() ?: 0)) * 31
            + (titleWithIllustrationProductCardSection?.hashCode() ?: 0)) * 31 + type.hashCode()

    companion object {

        // builder() starts from all-null payloads and type UNKNOWN, so calling build() with no
        // setters gives the same values as createUnknown().
        @JvmStatic
        fun builder() = Builder()

        // builderWithDefaults begins from a random stub, so its starting values can differ between
        // calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each createX factory fills one payload and its matching tag, leaving the other payloads
        // null. The argument may be null, which yields that tag with no payload.
        @JvmStatic
        fun createTitleInfoProductCardSection(titleInfoProductCardSection: TitleInfoProductCardSection?): ProductCardSection = ProductCardSection(titleInfoProductCardSection = titleInfoProductCardSection, type = ProductCardSectionUnionType.TITLE_INFO_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createWaypointProductCardSection(waypointProductCardSection: WaypointProductCardSection?): ProductCardSection = ProductCardSection(waypointProductCardSection = waypointProductCardSection, type = ProductCardSectionUnionType.WAYPOINT_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createButtonProductCardSection(buttonProductCardSection: ButtonProductCardSection?): ProductCardSection = ProductCardSection(buttonProductCardSection = buttonProductCardSection, type = ProductCardSectionUnionType.BUTTON_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createTextProductCardSection(textProductCardSection: TextProductCardSection?): ProductCardSection = ProductCardSection(textProductCardSection = textProductCardSection, type = ProductCardSectionUnionType.TEXT_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createBadgeSeparatorProductCardSection(badgeSeparatorProductCardSection: BadgeSeparatorProductCardSection?): ProductCardSection = ProductCardSection(badgeSeparatorProductCardSection = badgeSeparatorProductCardSection, type = ProductCardSectionUnionType.BADGE_SEPARATOR_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createTitleWithIllustrationProductCardSection(titleWithIllustrationProductCardSection: TitleWithIllustrationProductCardSection?): ProductCardSection = ProductCardSection(titleWithIllustrationProductCardSection = titleWithIllustrationProductCardSection, type = ProductCardSectionUnionType.TITLE_WITH_ILLUSTRATION_PRODUCT_CARD_SECTION)

        @JvmStatic
        fun createUnknown(): ProductCardSection = ProductCardSection(type = ProductCardSectionUnionType.UNKNOWN)

        // stub fills each payload with a separate RandomUtil.nullableOf call on that section's
        // stub. It picks type with its own RandomUtil.randomMemberOf call, so the tag is chosen
        // independently of which payloads are present.
        @JvmStatic
        fun stub(): ProductCardSection = ProductCardSection(
                titleInfoProductCardSection = RandomUtil.nullableOf(TitleInfoProductCardSection.Companion::stub),
                waypointProductCardSection = RandomUtil.nullableOf(WaypointProductCardSection.Companion::stub),
                buttonProductCardSection = RandomUtil.nullableOf(ButtonProductCardSection.Companion::stub),
                textProductCardSection = RandomUtil.nullableOf(TextProductCardSection.Companion::stub),
                badgeSeparatorProductCardSection = RandomUtil.nullableOf(BadgeSeparatorProductCardSection.Companion::stub),
                titleWithIllustrationProductCardSection = RandomUtil.nullableOf(TitleWithIllustrationProductCardSection.Companion::stub),
                type = RandomUtil.randomMemberOf(ProductCardSectionUnionType::class.java))
    }
}
