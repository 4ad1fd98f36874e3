/*
 * Carries an optional opt-in view and an optional bottom sheet as one immutable checkout form
 * value. toBuilder copies both fields into a mutable Builder, whose setters return that same
 * builder so calls can be chained. build copies the fields back into a new instance, so the
 * original is never changed.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.OptInDisplayInfo
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutFormPayload_GsonTypeAdapter::class)
data class CheckoutFormPayload constructor(
    @get:JvmName("optInView") val optInView: OptInDisplayInfo? = null,
    @get:JvmName("bottomSheetView") val bottomSheetView: BottomSheet? = null
) {

    fun toBuilder() = Builder(optInView, bottomSheetView)

    open class Builder(
        private var optInView: OptInDisplayInfo? = null,
        private var bottomSheetView: BottomSheet? = null
    ) {
        open fun optInView(optInView: OptInDisplayInfo?) = apply { this.optInView = optInView }
        open fun bottomSheetView(bottomSheetView: BottomSheet?) = apply { this.bottomSheetView = bottomSheetView }

        open fun build() = CheckoutFormPayload(
                optInView = optInView,
                bottomSheetView = bottomSheetView
              )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is filled by RandomUtil.nullableOf around its own type's stub, and
         * builderWithDefaults starts a Builder from that result.
         */
        @JvmStatic
fun stub() = CheckoutFormPayload(
        optInView = RandomUtil.nullableOf { OptInDisplayInfo.stub() },
        bottomSheetView = RandomUtil.nullableOf { BottomSheet.stub() })
    }

}
