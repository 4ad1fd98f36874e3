/*
 * Wraps one optional ImmutableList of OneClickMembershipBanner, null by default, with a Builder,
 * toBuilder and a Gson adapter named by the annotation. Data-class equality compares the list
 * through its own equals.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.common.collect.ImmutableList

@GsonSerializable(PassBannerOnCartPayload_GsonTypeAdapter::class)
data class PassBannerOnCartPayload(
  @get:JvmName("oneClickMembershipBannersOnCartFooter")
  val oneClickMembershipBannersOnCartFooter: ImmutableList<OneClickMembershipBanner>? = null
) {

    class Builder(
        private var oneClickMembershipBannersOnCartFooter: ImmutableList<OneClickMembershipBanner>? = null
    ) {

        /**
         * Null and an empty list are distinct values: an instance built with an empty list is not
         * equal to stub(), whose list is null.
         */
        fun oneClickMembershipBannersOnCartFooter(oneClickMembershipBannersOnCartFooter: ImmutableList<OneClickMembershipBanner>?) = apply { this.oneClickMembershipBannersOnCartFooter = oneClickMembershipBannersOnCartFooter }

        fun build(): PassBannerOnCartPayload {
            return PassBannerOnCartPayload(
                oneClickMembershipBannersOnCartFooter = this.oneClickMembershipBannersOnCartFooter
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            oneClickMembershipBannersOnCartFooter = this.oneClickMembershipBannersOnCartFooter
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PassBannerOnCartPayload = PassBannerOnCartPayload()
    }
}
