/*
 * Holds the order-verification task's optional lookup tables. Each is an immutable map from a key
 * (a confidence level, an incorrect-item state, a barcode type or a string) to the view model to
 * use for that key. An instance is made once, through the constructor, builder() or stub(), and
 * after that it is only read, because every field is a private val exposed through an accessor
 * function of the same name. The Builder gathers values in mutable vars, and build() passes those
 * references into a new instance, so the same builder can build again later. equals, hashCode and
 * toString cover the same seven fields, so equal instances always hash alike.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.general.barcode.BarcodeType

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderVerifyTaskViewOverrides_GsonTypeAdapter::class)
open class OrderVerifyTaskViewOverrides(
    private val getBarcodeManualInputViewByItemConfidence: ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>? = null,
    private val getIncorrectItemViewByState: ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>? = null,
    private val getManualInputViewByBarcodeType: ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>? = null,
    private val orderVerifyItemDetailsViewMap: ImmutableMap<String, OrderVerifyItemDetailsView>? = null,
    private val orderVerifyNoSuggestionsViewModel: ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>? = null,
    private val replacementBackupModel: ImmutableMap<String, OrderVerifyReplacementBackupModel>? = null,
    private val orderVerifySuggestionsViewModel: ImmutableMap<String, OrderVerifySuggestionsViewModel>? = null
) {
    /**
     * Returns the stored map reference, or null when the field was never set. Callers must treat
     * null apart from an empty map.
     */
    open fun getBarcodeManualInputViewByItemConfidence(): ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>? = getBarcodeManualInputViewByItemConfidence
    open fun getIncorrectItemViewByState(): ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>? = getIncorrectItemViewByState
    open fun getManualInputViewByBarcodeType(): ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>? = getManualInputViewByBarcodeType
    /**
     * Looking up a key that is not in a string-keyed map returns null, as Map.get does, so a
     * present map still needs a per-key null check.
     */
    open fun orderVerifyItemDetailsViewMap(): ImmutableMap<String, OrderVerifyItemDetailsView>? = orderVerifyItemDetailsViewMap
    open fun orderVerifyNoSuggestionsViewModel(): ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>? = orderVerifyNoSuggestionsViewModel
    open fun replacementBackupModel(): ImmutableMap<String, OrderVerifyReplacementBackupModel>? = replacementBackupModel
    open fun orderVerifySuggestionsViewModel(): ImmutableMap<String, OrderVerifySuggestionsViewModel>? = orderVerifySuggestionsViewModel

    /**
     * Compares field by field with Kotlin ==, which is null-safe: two nulls match, and null never
     * matches a map. ImmutableMap compares by entries regardless of order, so {A→x, B→y} equals
     * {B→y, A→x}, while an empty map and null are unequal. The is-check also accepts instances of
     * subclasses of this open class.
     */
    override fun equals(other: Any?): Boolean = other is OrderVerifyTaskViewOverrides && getBarcodeManualInputViewByItemConfidence == other.getBarcodeManualInputViewByItemConfidence && getIncorrectItemViewByState == other.getIncorrectItemViewByState && getManualInputViewByBarcodeType == other.getManualInputViewByBarcodeType && orderVerifyItemDetailsViewMap == other.orderVerifyItemDetailsViewMap && orderVerifyNoSuggestionsViewModel == other.orderVerifyNoSuggestionsViewModel && replacementBackupModel == other.replacementBackupModel && orderVerifySuggestionsViewModel == other.orderVerifySuggestionsViewModel

    /**
     * Objects.hash folds the seven fields in order with multiplier 31, and a null field
     * contributes 0. An all-null instance such as stub() therefore hashes to 31^7 wrapped to an
     * Int, which is 1742810335.
     */
    override fun hashCode(): Int = java.util.Objects.hash(getBarcodeManualInputViewByItemConfidence, getIncorrectItemViewByState, getManualInputViewByBarcodeType, orderVerifyItemDetailsViewMap, orderVerifyNoSuggestionsViewModel, replacementBackupModel, orderVerifySuggestionsViewModel)

    /**
     * Prints every field by name; null fields print as "null", and maps print through their own
     * toString, so large maps give long output.
     */
    override fun toString(): String = "OrderVerifyTaskViewOverrides(getBarcodeManualInputViewByItemConfidence=$getBarcodeManualInputViewByItemConfidence, getIncorrectItemViewByState=$getIncorrectItemViewByState, getManualInputViewByBarcodeType=$getManualInputViewByBarcodeType, orderVerifyItemDetailsViewMap=$orderVerifyItemDetailsViewMap, orderVerifyNoSuggestionsViewModel=$orderVerifyNoSuggestionsViewModel, replacementBackupModel=$replacementBackupModel, orderVerifySuggestionsViewModel=$orderVerifySuggestionsViewModel)"

    /**
     * A mutable collector whose fields all default to null. Each setter assigns one field and
     * returns this builder through apply, so calls chain, as in
     * builder().replacementBackupModel(m).build(). Passing null clears a value set earlier.
     */
    open class Builder(
        private var getBarcodeManualInputViewByItemConfidence: ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>? = null,
        private var getIncorrectItemViewByState: ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>? = null,
        private var getManualInputViewByBarcodeType: ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>? = null,
        private var orderVerifyItemDetailsViewMap: ImmutableMap<String, OrderVerifyItemDetailsView>? = null,
        private var orderVerifyNoSuggestionsViewModel: ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>? = null,
        private var replacementBackupModel: ImmutableMap<String, OrderVerifyReplacementBackupModel>? = null,
        private var orderVerifySuggestionsViewModel: ImmutableMap<String, OrderVerifySuggestionsViewModel>? = null
    ) {
        open fun getBarcodeManualInputViewByItemConfidence(getBarcodeManualInputViewByItemConfidence: ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>?) = apply { this.getBarcodeManualInputViewByItemConfidence = getBarcodeManualInputViewByItemConfidence }
        open fun getIncorrectItemViewByState(getIncorrectItemViewByState: ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>?) = apply { this.getIncorrectItemViewByState = getIncorrectItemViewByState }
        open fun getManualInputViewByBarcodeType(getManualInputViewByBarcodeType: ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>?) = apply { this.getManualInputViewByBarcodeType = getManualInputViewByBarcodeType }
        open fun orderVerifyItemDetailsViewMap(orderVerifyItemDetailsViewMap: ImmutableMap<String, OrderVerifyItemDetailsView>?) = apply { this.orderVerifyItemDetailsViewMap = orderVerifyItemDetailsViewMap }
        open fun orderVerifyNoSuggestionsViewModel(orderVerifyNoSuggestionsViewModel: ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>?) = apply { this.orderVerifyNoSuggestionsViewModel = orderVerifyNoSuggestionsViewModel }
        open fun replacementBackupModel(replacementBackupModel: ImmutableMap<String, OrderVerifyReplacementBackupModel>?) = apply { this.replacementBackupModel = replacementBackupModel }
        open fun orderVerifySuggestionsViewModel(orderVerifySuggestionsViewModel: ImmutableMap<String, OrderVerifySuggestionsViewModel>?) = apply { this.orderVerifySuggestionsViewModel = orderVerifySuggestionsViewModel }
        /**
         * Passes the current values positionally, in the constructor's order, so a new field must
         * be added to both parameter lists and at the same position here. Maps are handed over by
         * reference, which is safe to share because ImmutableMap cannot change.
         */
        open fun build(): OrderVerifyTaskViewOverrides = OrderVerifyTaskViewOverrides(getBarcodeManualInputViewByItemConfidence, getIncorrectItemViewByState, getManualInputViewByBarcodeType, orderVerifyItemDetailsViewMap, orderVerifyNoSuggestionsViewModel, replacementBackupModel, orderVerifySuggestionsViewModel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns an instance with every field null. It equals Builder().build() with nothing set,
         * and it equals any other stub.
         */
        @JvmStatic
        fun stub(): OrderVerifyTaskViewOverrides = OrderVerifyTaskViewOverrides()
    }
}
