/*
 * Holds one barcode item as an immutable value with seven optional fields, all defaulting to null,
 * and names the Gson type adapter used to serialize it. Changes go through the nested Builder.
 * toBuilder copies every field into a new Builder, its setters change that Builder in place and
 * return it for chaining, and build creates a fresh BarcodeItem while the source instance stays as
 * it was. The companion offers an empty builder, a stub filled from RandomUtil helpers, and a
 * builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.general.barcode.BarcodeType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/**
 * Represents a barcode item.
 */
@GsonSerializable(BarcodeItem_GsonTypeAdapter::class)
data class BarcodeItem(
    @get:JvmName("externalTaskUUID") val externalTaskUUID: ExternalTaskUUID? = null,
    @get:JvmName("barcodeType") val barcodeType: BarcodeType? = null,
    @get:JvmName("expectedBarcodeValue") val expectedBarcodeValue: String? = null,
    @get:JvmName("title") val title: StyledText? = null,
    @get:JvmName("initialItemFulfillment") val initialItemFulfillment: BarcodeItemFulfillment? = null,
    @get:JvmName("fulfillmentView") val fulfillmentView: OrderVerifyFulfillmentView? = null,
    @get:JvmName("barcodeGroupID") val barcodeGroupID: String? = null
) {

    /**
     * Copies all seven fields, so calling build() on an untouched result gives an instance equal
     * to this one under data-class equality; a new field must be added here, in the Builder
     * constructor and in build(), or it is dropped on the round trip.
     */
    fun toBuilder(): Builder = Builder(
        externalTaskUUID = externalTaskUUID,
        barcodeType = barcodeType,
        expectedBarcodeValue = expectedBarcodeValue,
        title = title,
        initialItemFulfillment = initialItemFulfillment,
        fulfillmentView = fulfillmentView,
        barcodeGroupID = barcodeGroupID
    )

    /**
     * Every field is nullable, so each setter also accepts null, which clears that field before
     * build().
     */
    open class Builder(
        private var externalTaskUUID: ExternalTaskUUID? = null,
        private var barcodeType: BarcodeType? = null,
        private var expectedBarcodeValue: String? = null,
        private var title: StyledText? = null,
        private var initialItemFulfillment: BarcodeItemFulfillment? = null,
        private var fulfillmentView: OrderVerifyFulfillmentView? = null,
        private var barcodeGroupID: String? = null
    ) {
        // Each setter returns the same Builder through apply, so calls chain, and a second call
        // for the same field overwrites the first value.
        open fun externalTaskUUID(externalTaskUUID: ExternalTaskUUID?): Builder = apply { this.externalTaskUUID = externalTaskUUID }
        open fun barcodeType(barcodeType: BarcodeType?): Builder = apply { this.barcodeType = barcodeType }
        open fun expectedBarcodeValue(expectedBarcodeValue: String?): Builder = apply { this.expectedBarcodeValue = expectedBarcodeValue }
        open fun title(title: StyledText?): Builder = apply { this.title = title }
        open fun initialItemFulfillment(initialItemFulfillment: BarcodeItemFulfillment?): Builder = apply { this.initialItemFulfillment = initialItemFulfillment }
        open fun fulfillmentView(fulfillmentView: OrderVerifyFulfillmentView?): Builder = apply { this.fulfillmentView = fulfillmentView }
        open fun barcodeGroupID(barcodeGroupID: String?): Builder = apply { this.barcodeGroupID = barcodeGroupID }
        // Makes a new instance from the current values on each call; the Builder stays usable, so
        // later setters followed by another build() give a separate object.
        open fun build(): BarcodeItem = BarcodeItem(
            externalTaskUUID = externalTaskUUID,
            barcodeType = barcodeType,
            expectedBarcodeValue = expectedBarcodeValue,
            title = title,
            initialItemFulfillment = initialItemFulfillment,
            fulfillmentView = fulfillmentView,
            barcodeGroupID = barcodeGroupID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a stub rather than all nulls, so any field not set afterwards keeps whatever
         * the stub produced.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Object-typed fields come from each type's own stub through nullableOf, barcodeType and
         * initialItemFulfillment are picked with nullableRandomMemberOf from their Java classes,
         * and both strings come from nullableRandomString.
         */
        @JvmStatic
        fun stub(): BarcodeItem = BarcodeItem(
            externalTaskUUID = RandomUtil.nullableOf(ExternalTaskUUID.Companion::stub),
            barcodeType = RandomUtil.nullableRandomMemberOf(BarcodeType::class.java),
            expectedBarcodeValue = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableOf(StyledText.Companion::stub),
            initialItemFulfillment = RandomUtil.nullableRandomMemberOf(BarcodeItemFulfillment::class.java),
            fulfillmentView = RandomUtil.nullableOf(OrderVerifyFulfillmentView.Companion::stub),
            barcodeGroupID = RandomUtil.nullableRandomString()
        )
    }
}
