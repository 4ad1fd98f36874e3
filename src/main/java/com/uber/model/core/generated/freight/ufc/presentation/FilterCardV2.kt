/*
 * Models a tagged union of filter cards as six nullable card slots plus a `type` tag that says
 * which case is meant. Values come from the companion's create* factories, the Builder, `copy`, or
 * `stub` for random data. The constructor does not tie the tag to the slots. The is* checks read
 * only `type`, `toString` reads only the slots, and `equals` and `hashCode` cover all seven
 * fields.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FilterCardV2_GsonTypeAdapter::class)
open class FilterCardV2(
    @get:JvmName("sortTypeCard") open val sortTypeCard: SortTypeCard? = null,
    @get:JvmName("equipmentFilterCard") open val equipmentFilterCard: EquipmentFilterCard? = null,
    @get:JvmName("jobTypeFilterCard") open val jobTypeFilterCard: JobTypeFilterCard? = null,
    @get:JvmName("facilityFilterCard") open val facilityFilterCard: FacilityFilterCard? = null,
    @get:JvmName("commodityFilterCard") open val commodityFilterCard: CommodityFilterCard? = null,
    @get:JvmName("dropFilterCard") open val dropFilterCard: DropFilterCard? = null,
    @get:JvmName("type") open val type: FilterCardV2UnionType = FilterCardV2UnionType.UNKNOWN
) {

    /**
     * Each is* property checks the tag alone and never the slot. For example,
     * `createSortTypeCard(null)` gives `isSortTypeCard == true` while `sortTypeCard` is null.
     */
    open val isSortTypeCard: Boolean
        get() = type == FilterCardV2UnionType.SORT_TYPE_CARD
    open val isEquipmentFilterCard: Boolean
        get() = type == FilterCardV2UnionType.EQUIPMENT_FILTER_CARD
    open val isJobTypeFilterCard: Boolean
        get() = type == FilterCardV2UnionType.JOB_TYPE_FILTER_CARD
    open val isFacilityFilterCard: Boolean
        get() = type == FilterCardV2UnionType.FACILITY_FILTER_CARD
    open val isCommodityFilterCard: Boolean
        get() = type == FilterCardV2UnionType.COMMODITY_FILTER_CARD
    open val isDropFilterCard: Boolean
        get() = type == FilterCardV2UnionType.DROP_FILTER_CARD
    open val isUnknown: Boolean
        get() = type == FilterCardV2UnionType.UNKNOWN

    /**
     * Built once per instance, on the first `toString` call. It prints the first non-null slot in
     * declaration order, whatever `type` says, so a card tagged EQUIPMENT_FILTER_CARD that also
     * holds a `sortTypeCard` prints the sort card. When every slot is null it falls through to the
     * last branch: `createUnknown()` prints "FilterCardV2(type=UNKNOWN, dropFilterCard=null)",
     * because Kotlin's `toString` on a null reference yields "null".
     */
    internal open val _toString: String by lazy {
        val (value, key) = if (sortTypeCard != null) {
            sortTypeCard.toString() to "sortTypeCard"
        } else if (equipmentFilterCard != null) {
            equipmentFilterCard.toString() to "equipmentFilterCard"
        } else if (jobTypeFilterCard != null) {
            jobTypeFilterCard.toString() to "jobTypeFilterCard"
        } else if (facilityFilterCard != null) {
            facilityFilterCard.toString() to "facilityFilterCard"
        } else if (commodityFilterCard != null) {
            commodityFilterCard.toString() to "commodityFilterCard"
        } else {
            dropFilterCard.toString() to "dropFilterCard"
        }
        "FilterCardV2(type=$type, $key=$value)"
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Hands every field, including slots that don't match the tag, to a new Builder, so `build()`
     * on an unchanged builder returns an equal instance. `builderWithDefaults` depends on this.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            sortTypeCard = sortTypeCard,
            equipmentFilterCard = equipmentFilterCard,
            jobTypeFilterCard = jobTypeFilterCard,
            facilityFilterCard = facilityFilterCard,
            commodityFilterCard = commodityFilterCard,
            dropFilterCard = dropFilterCard,
            type = type
        )
    }

    /**
     * The component functions follow constructor order, so destructuring yields the six slots
     * first and `type` seventh.
     */
    operator fun component1(): SortTypeCard? = sortTypeCard

    operator fun component2(): EquipmentFilterCard? = equipmentFilterCard

    operator fun component3(): JobTypeFilterCard? = jobTypeFilterCard

    operator fun component4(): FacilityFilterCard? = facilityFilterCard

    operator fun component5(): CommodityFilterCard? = commodityFilterCard

    operator fun component6(): DropFilterCard? = dropFilterCard

    operator fun component7(): FilterCardV2UnionType = type

    /**
     * Each parameter defaults to the current value. Changing only `type` keeps the old slot
     * contents, and nothing clears the slot of the previous case.
     */
    fun copy(
        sortTypeCard: SortTypeCard? = this.sortTypeCard,
        equipmentFilterCard: EquipmentFilterCard? = this.equipmentFilterCard,
        jobTypeFilterCard: JobTypeFilterCard? = this.jobTypeFilterCard,
        facilityFilterCard: FacilityFilterCard? = this.facilityFilterCard,
        commodityFilterCard: CommodityFilterCard? = this.commodityFilterCard,
        dropFilterCard: DropFilterCard? = this.dropFilterCard,
        type: FilterCardV2UnionType = this.type
    ): FilterCardV2 {
        return FilterCardV2(
            sortTypeCard,
            equipmentFilterCard,
            jobTypeFilterCard,
            facilityFilterCard,
            commodityFilterCard,
            dropFilterCard,
            type
        )
    }

    /**
     * Because the class is open, `other !is FilterCardV2` lets subclass instances compare equal
     * when all seven fields match. Two cards with the same tag but different off-tag slots are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCardV2) return false
        return sortTypeCard == other.sortTypeCard &&
            equipmentFilterCard == other.equipmentFilterCard &&
            jobTypeFilterCard == other.jobTypeFilterCard &&
            facilityFilterCard == other.facilityFilterCard &&
            commodityFilterCard == other.commodityFilterCard &&
            dropFilterCard == other.dropFilterCard &&
            type == other.type
    }

    /**
     * Folds the fields in the same order as `equals`, using multiplier 31, with a null slot adding
     * 0. If every slot is null, the result is just `type.hashCode()`. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((((((sortTypeCard?.hashCode() ?: 0) * 31 +
            (equipmentFilterCard?.hashCode() ?: 0)) * 31 +
            (jobTypeFilterCard?.hashCode() ?: 0)) * 31 +
            (facilityFilterCard?.hashCode() ?: 0)) * 31 +
            (commodityFilterCard?.hashCode() ?: 0)) * 31 +
            (dropFilterCard?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * Builder for FilterCardV2. Use [FilterCardV2.builder] to get one.
     */
    open class Builder(
        private var sortTypeCard: SortTypeCard? = null,
        private var equipmentFilterCard: EquipmentFilterCard? = null,
        private var jobTypeFilterCard: JobTypeFilterCard? = null,
        private var facilityFilterCard: FacilityFilterCard? = null,
        private var commodityFilterCard: CommodityFilterCard? = null,
        private var dropFilterCard: DropFilterCard? = null,
        private var type: FilterCardV2UnionType? = FilterCardV2UnionType.UNKNOWN
    ) {
        open fun sortTypeCard(sortTypeCard: SortTypeCard?): Builder = apply { this.sortTypeCard = sortTypeCard }
        open fun equipmentFilterCard(equipmentFilterCard: EquipmentFilterCard?): Builder = apply { this.equipmentFilterCard = equipmentFilterCard }
        open fun jobTypeFilterCard(jobTypeFilterCard: JobTypeFilterCard?): Builder = apply { this.jobTypeFilterCard = jobTypeFilterCard }
        open fun facilityFilterCard(facilityFilterCard: FacilityFilterCard?): Builder = apply { this.facilityFilterCard = facilityFilterCard }
        open fun commodityFilterCard(commodityFilterCard: CommodityFilterCard?): Builder = apply { this.commodityFilterCard = commodityFilterCard }
        open fun dropFilterCard(dropFilterCard: DropFilterCard?): Builder = apply { this.dropFilterCard = dropFilterCard }
        /**
         * The setter takes a non-null `type`, so the null branch in `build` can only be reached
         * through the Builder constructor.
         */
        open fun type(type: FilterCardV2UnionType): Builder = apply { this.type = type }

        /**
         * Passes the slots through unchecked. It throws NullPointerException only when `type` is
         * null, and the tag is not checked against the slots.
         */
        open fun build(): FilterCardV2 {
            return FilterCardV2(
                sortTypeCard = sortTypeCard,
                equipmentFilterCard = equipmentFilterCard,
                jobTypeFilterCard = jobTypeFilterCard,
                facilityFilterCard = facilityFilterCard,
                commodityFilterCard = commodityFilterCard,
                dropFilterCard = dropFilterCard,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so each call can give different slot values and a
            // different tag.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FilterCardV2 {
            // `RandomUtil.nullableOf` fills each slot on its own and may leave it null, and `type`
            // is drawn separately. The result can therefore carry a tag whose slot is null, or
            // several filled slots.
            return FilterCardV2(
                sortTypeCard = RandomUtil.nullableOf { SortTypeCard.stub() },
                equipmentFilterCard = RandomUtil.nullableOf { EquipmentFilterCard.stub() },
                jobTypeFilterCard = RandomUtil.nullableOf { JobTypeFilterCard.stub() },
                facilityFilterCard = RandomUtil.nullableOf { FacilityFilterCard.stub() },
                commodityFilterCard = RandomUtil.nullableOf { CommodityFilterCard.stub() },
                dropFilterCard = RandomUtil.nullableOf { DropFilterCard.stub() },
                type = RandomUtil.randomMemberOf(FilterCardV2UnionType::class.java)
            )
        }

        /**
         * Each create* factory fills one slot and sets the matching tag, leaving the other five
         * null. The argument itself may be null.
         */
        @JvmStatic
        fun createSortTypeCard(sortTypeCard: SortTypeCard?) = FilterCardV2(sortTypeCard = sortTypeCard, type = FilterCardV2UnionType.SORT_TYPE_CARD)

        @JvmStatic
        fun createEquipmentFilterCard(equipmentFilterCard: EquipmentFilterCard?) = FilterCardV2(equipmentFilterCard = equipmentFilterCard, type = FilterCardV2UnionType.EQUIPMENT_FILTER_CARD)

        @JvmStatic
        fun createJobTypeFilterCard(jobTypeFilterCard: JobTypeFilterCard?) = FilterCardV2(jobTypeFilterCard = jobTypeFilterCard, type = FilterCardV2UnionType.JOB_TYPE_FILTER_CARD)

        @JvmStatic
        fun createFacilityFilterCard(facilityFilterCard: FacilityFilterCard?) = FilterCardV2(facilityFilterCard = facilityFilterCard, type = FilterCardV2UnionType.FACILITY_FILTER_CARD)

        @JvmStatic
        fun createCommodityFilterCard(commodityFilterCard: CommodityFilterCard?) = FilterCardV2(commodityFilterCard = commodityFilterCard, type = FilterCardV2UnionType.COMMODITY_FILTER_CARD)

        @JvmStatic
        fun createDropFilterCard(dropFilterCard: DropFilterCard?) = FilterCardV2(dropFilterCard = dropFilterCard, type = FilterCardV2UnionType.DROP_FILTER_CARD)

        /**
         * All six slots stay null. Its `toString` takes the fall-through branch shown above.
         */
        @JvmStatic
        fun createUnknown() = FilterCardV2(type = FilterCardV2UnionType.UNKNOWN)
    }
}
