/*
 * Holds three optional immutable lists: one of PassBanner and two of OneClickMembershipBanner. All
 * start null. Builder, build and toBuilder pass each list on by reference, and since an
 * ImmutableList cannot be altered through its API, one list can be shared between instances and
 * builders without either changing the other.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.common.collect.ImmutableList

@GsonSerializable(PassBannerPayload_GsonTypeAdapter::class)
data class PassBannerPayload(
  @get:JvmName("banners")
  val banners: ImmutableList<PassBanner>? = null,
  @get:JvmName("oneClickMembershipBanners")
  val oneClickMembershipBanners: ImmutableList<OneClickMembershipBanner>? = null,
  @get:JvmName("oneClickMembershipBannersOnFooter")
  val oneClickMembershipBannersOnFooter: ImmutableList<OneClickMembershipBanner>? = null
) {

    /**
     * All three slots start null. Calling a setter with null returns a list to absent, which is
     * not the same as empty.
     */
    class Builder(
        private var banners: ImmutableList<PassBanner>? = null,
        private var oneClickMembershipBanners: ImmutableList<OneClickMembershipBanner>? = null,
        private var oneClickMembershipBannersOnFooter: ImmutableList<OneClickMembershipBanner>? = null
    ) {

        fun banners(banners: ImmutableList<PassBanner>?) = apply { this.banners = banners }
        fun oneClickMembershipBanners(oneClickMembershipBanners: ImmutableList<OneClickMembershipBanner>?) = apply { this.oneClickMembershipBanners = oneClickMembershipBanners }
        fun oneClickMembershipBannersOnFooter(oneClickMembershipBannersOnFooter: ImmutableList<OneClickMembershipBanner>?) = apply { this.oneClickMembershipBannersOnFooter = oneClickMembershipBannersOnFooter }

        fun build(): PassBannerPayload {
            return PassBannerPayload(
                banners = this.banners,
                oneClickMembershipBanners = this.oneClickMembershipBanners,
                oneClickMembershipBannersOnFooter = this.oneClickMembershipBannersOnFooter
            )
        }
    }

    /**
     * The three current references are copied. Setters on the returned builder replace references
     * rather than editing lists, so the original instance stays unchanged after build.
     */
    fun toBuilder(): Builder {
        return Builder(
            banners = this.banners,
            oneClickMembershipBanners = this.oneClickMembershipBanners,
            oneClickMembershipBannersOnFooter = this.oneClickMembershipBannersOnFooter
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PassBannerPayload = PassBannerPayload()
    }
}
