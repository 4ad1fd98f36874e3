/*
 * Describes an information banner on a pick-pack screen: the banner's view model, optional
 * first-use data, a button action and a separate tap action for the banner. All four fields are
 * nullable and default to null, so an instance from stub() or from an empty builder carries
 * nothing to show. Callers read fields through the accessor functions, while the Builder sets them
 * one at a time and build() produces the unchangeable instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackExtraInformationBannerWidget_GsonTypeAdapter::class)
open class PickPackExtraInformationBannerWidget(
    private val bannerViewModel: BannerViewModel? = null,
    private val taskFTUXDataModel: TaskFTUXDataModel? = null,
    private val action: TaskButtonActionTypeUnion? = null,
    private val bannerTapAction: PickPackWidgetAction? = null
) {
    open fun bannerViewModel(): BannerViewModel? = bannerViewModel
    open fun taskFTUXDataModel(): TaskFTUXDataModel? = taskFTUXDataModel
    /**
     * action and bannerTapAction are separate fields of different types, so setting one never
     * fills the other.
     */
    open fun action(): TaskButtonActionTypeUnion? = action
    open fun bannerTapAction(): PickPackWidgetAction? = bannerTapAction

    /**
     * Compares all four fields with null-safe ==, so an instance whose fields are all null equals
     * stub().
     */
    override fun equals(other: Any?): Boolean = other is PickPackExtraInformationBannerWidget && bannerViewModel == other.bannerViewModel && taskFTUXDataModel == other.taskFTUXDataModel && action == other.action && bannerTapAction == other.bannerTapAction

    override fun hashCode(): Int = java.util.Objects.hash(bannerViewModel, taskFTUXDataModel, action, bannerTapAction)

    override fun toString(): String = "PickPackExtraInformationBannerWidget(bannerViewModel=$bannerViewModel, taskFTUXDataModel=$taskFTUXDataModel, action=$action, bannerTapAction=$bannerTapAction)"

    open class Builder(
        private var bannerViewModel: BannerViewModel? = null,
        private var taskFTUXDataModel: TaskFTUXDataModel? = null,
        private var action: TaskButtonActionTypeUnion? = null,
        private var bannerTapAction: PickPackWidgetAction? = null
    ) {
        open fun bannerViewModel(bannerViewModel: BannerViewModel?) = apply { this.bannerViewModel = bannerViewModel }
        open fun taskFTUXDataModel(taskFTUXDataModel: TaskFTUXDataModel?) = apply { this.taskFTUXDataModel = taskFTUXDataModel }
        open fun action(action: TaskButtonActionTypeUnion?) = apply { this.action = action }
        open fun bannerTapAction(bannerTapAction: PickPackWidgetAction?) = apply { this.bannerTapAction = bannerTapAction }
        /**
         * Arguments go in constructor order. action and bannerTapAction have different types, so
         * swapping them would not compile.
         */
        open fun build(): PickPackExtraInformationBannerWidget = PickPackExtraInformationBannerWidget(bannerViewModel, taskFTUXDataModel, action, bannerTapAction)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives an all-null banner, equal to Builder().build() with no setters called.
         */
        @JvmStatic
        fun stub(): PickPackExtraInformationBannerWidget = PickPackExtraInformationBannerWidget()
    }
}
