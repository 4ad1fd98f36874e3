/*
 * Holds one item-details body widget as a Kotlin data class: a type value plus two optional widget
 * payloads. As a data class it gets equals, hashCode, toString and copy from its three properties.
 * toBuilder() and the Builder let a caller start from an existing value, change some fields and
 * build a new one, leaving the original untouched because its properties are vals.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PickPackItemDetailsBodyWidget_GsonTypeAdapter::class)
data class PickPackItemDetailsBodyWidget(
  @get:JvmName("extraInformationBannerWidget")
  val extraInformationBannerWidget: PickPackExtraInformationBannerWidget? = null,
  @get:JvmName("type")
  val type: PickPackItemDetailsBodyWidgetUnionType? = null,
  @get:JvmName("liveOrderModificationWidget")
  val liveOrderModificationWidget: PickPackLiveOrderModificationWidget? = null
) {

    class Builder(
        private var extraInformationBannerWidget: PickPackExtraInformationBannerWidget? = null,
        private var type: PickPackItemDetailsBodyWidgetUnionType? = null,
        private var liveOrderModificationWidget: PickPackLiveOrderModificationWidget? = null
    ) {

        fun extraInformationBannerWidget(extraInformationBannerWidget: PickPackExtraInformationBannerWidget?) = apply { this.extraInformationBannerWidget = extraInformationBannerWidget }
        fun type(type: PickPackItemDetailsBodyWidgetUnionType?) = apply { this.type = type }
        fun liveOrderModificationWidget(liveOrderModificationWidget: PickPackLiveOrderModificationWidget?) = apply { this.liveOrderModificationWidget = liveOrderModificationWidget }

        fun build(): PickPackItemDetailsBodyWidget {
            // Named arguments tie each builder field to its own property, so reordering the
            // constructor parameters cannot mix up values.
            return PickPackItemDetailsBodyWidget(
                extraInformationBannerWidget = this.extraInformationBannerWidget,
                type = this.type,
                liveOrderModificationWidget = this.liveOrderModificationWidget
            )
        }
    }

    /**
     * Copies the three current values into a new Builder. For example,
     * w.toBuilder().type(null).build() gives a widget with the same payloads and no type, and w
     * itself stays unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            extraInformationBannerWidget = this.extraInformationBannerWidget,
            type = this.type,
            liveOrderModificationWidget = this.liveOrderModificationWidget
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PickPackItemDetailsBodyWidget = PickPackItemDetailsBodyWidget()
    }
}
