/*
 * Models one picker item as a union: the type field says which of the three nullable payloads is
 * meant. The is* checks read only type, never the payloads. The create* factories set one payload
 * with its matching type, while the constructor and Builder accept any mix. stub fills each
 * payload randomly, and any may be null, then picks a random type, so payloads need not match
 * type. toString is built once, lazily, from the first non-null payload.
 */
package com.uber.model.core.generated.edge.models.time_window_picker

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * The basic view model which may be a label, time window or divider.
 */
@GsonSerializable(TimeWindowPickerItemViewModel_GsonTypeAdapter::class)
data class TimeWindowPickerItemViewModel(
    @get:JvmName("labelViewModel")
    val labelViewModel: LabelViewModel? = null,
    @get:JvmName("timeWindowViewModel")
    val timeWindowViewModel: TimeWindowViewModel? = null,
    @get:JvmName("dividerViewModel")
    val dividerViewModel: DividerViewModel? = null,
    @get:JvmName("type")
    val type: TimeWindowPickerItemViewModelUnionType = TimeWindowPickerItemViewModelUnionType.UNKNOWN
) {
    /**
     * Looks only at type, so this is true even when labelViewModel is null, as with
     * createLabelViewModel(null).
     */
    fun isLabelViewModel() = type == TimeWindowPickerItemViewModelUnionType.LABEL_VIEW_MODEL

    fun isTimeWindowViewModel() = type == TimeWindowPickerItemViewModelUnionType.TIME_WINDOW_VIEW_MODEL

    fun isDividerViewModel() = type == TimeWindowPickerItemViewModelUnionType.DIVIDER_VIEW_MODEL

    fun isUnknown() = type == TimeWindowPickerItemViewModelUnionType.UNKNOWN

    /**
     * Copies all four current fields into a Builder, so a caller can change one field and build a
     * new item.
     */
    internal fun toBuilder() = Builder(labelViewModel, timeWindowViewModel, dividerViewModel, type)

    /**
     * Holds mutable copies of the fields; type is nullable here, although the type setter takes
     * only a non-null value.
     */
    class Builder(
        private var labelViewModel: LabelViewModel? = null,
        private var timeWindowViewModel: TimeWindowViewModel? = null,
        private var dividerViewModel: DividerViewModel? = null,
        private var type: TimeWindowPickerItemViewModelUnionType? = TimeWindowPickerItemViewModelUnionType.UNKNOWN
    ) {

        fun labelViewModel(labelViewModel: LabelViewModel?) = apply {
            this.labelViewModel = labelViewModel
        }

        fun timeWindowViewModel(timeWindowViewModel: TimeWindowViewModel?) = apply {
            this.timeWindowViewModel = timeWindowViewModel
        }

        fun dividerViewModel(dividerViewModel: DividerViewModel?) = apply {
            this.dividerViewModel = dividerViewModel
        }

        fun type(type: TimeWindowPickerItemViewModelUnionType) = apply {
            this.type = type
        }

        fun build(): TimeWindowPickerItemViewModel {
            // Type is null only when null was passed to the Builder constructor; build then throws
            // instead of building an item.
            val type = this.type ?: throw NullPointerException("type is null!")

            return TimeWindowPickerItemViewModel(labelViewModel, timeWindowViewModel, dividerViewModel, type)
        }
    }

    /**
     * Returns the string that _toString computed on first use.
     */
    override fun toString(): String = _toString

    // Shows the type and the first set member of the union.
    internal val _toString: String by lazy {
        // Chooses by null checks in a fixed order, not by type: with label and divider both set,
        // only the label is shown, and with all three null it prints dividerViewModel=null.
        when {
            labelViewModel != null -> "labelViewModel=$labelViewModel"
            timeWindowViewModel != null -> "timeWindowViewModel=$timeWindowViewModel"
            else -> "dividerViewModel=$dividerViewModel"
        }.let {
            "TimeWindowPickerItemViewModel(type=$type, $it)"
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TimeWindowPickerItemViewModel {
            // The random type may be UNKNOWN or may disagree with which payloads are non-null.
            return TimeWindowPickerItemViewModel(
                labelViewModel = RandomUtil.nullableOf { LabelViewModel.stub() },
                timeWindowViewModel = RandomUtil.nullableOf { TimeWindowViewModel.stub() },
                dividerViewModel = RandomUtil.nullableOf { DividerViewModel.stub() },
                type = RandomUtil.randomMemberOf(TimeWindowPickerItemViewModelUnionType::class.java)
            )
        }

        @JvmStatic
        fun createLabelViewModel(model: LabelViewModel?) = TimeWindowPickerItemViewModel(labelViewModel = model, type = TimeWindowPickerItemViewModelUnionType.LABEL_VIEW_MODEL)

        @JvmStatic
        fun createTimeWindowViewModel(model: TimeWindowViewModel?) = TimeWindowPickerItemViewModel(timeWindowViewModel = model, type = TimeWindowPickerItemViewModelUnionType.TIME_WINDOW_VIEW_MODEL)

        @JvmStatic
        fun createDividerViewModel(model: DividerViewModel?) = TimeWindowPickerItemViewModel(dividerViewModel = model, type = TimeWindowPickerItemViewModelUnionType.DIVIDER_VIEW_MODEL)

        @JvmStatic
        fun createUnknown() = TimeWindowPickerItemViewModel(type = TimeWindowPickerItemViewModelUnionType.UNKNOWN)
    }
}
