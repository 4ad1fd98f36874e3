/*
 * Holds the checkout data for a one-click membership banner as an immutable object in which every
 * field is optional, and names its Gson type adapter for serialization. An instance comes from the
 * constructor with named arguments, from the mutable Builder (builder(), toBuilder(),
 * builderWithDefaults()), or from copy(). All of these pass the nine values positionally in one
 * fixed order. equals, hashCode, toString and the componentN functions mirror data-class behaviour
 * over the same nine fields. stub() produces randomized instances. The file-level suppression
 * silences the Kotlin diagnostic raised for @JvmName on open, overridable getters.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.models.membership.MembershipAnalyticsMeta
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCardScreenPresentation
import com.uber.model.core.internal.RandomUtil

// Accessors are exposed to Java as bannerViewModel(), deeplink(), ... and stay overridable.
@GsonSerializable(OneClickMembershipBanner_GsonTypeAdapter::class)
open class OneClickMembershipBanner(
        @get:JvmName("bannerViewModel") open val bannerViewModel: MembershipBannerViewModel? = null,
        @get:JvmName("oneClickUpsellBannerCardPresentation") open val oneClickUpsellBannerCardPresentation: MembershipCardScreenPresentation? = null,
        @get:JvmName("membershipCardPresentation") open val membershipCardPresentation: MembershipCardScreenPresentation? = null,
        @get:JvmName("membershipAnalyticsMeta") open val membershipAnalyticsMeta: MembershipAnalyticsMeta? = null,
        @get:JvmName("autoShowCardPresentation") open val autoShowCardPresentation: Boolean? = null,
        @get:JvmName("deeplink") open val deeplink: String? = null,
        @get:JvmName("bannerState") open val bannerState: OneClickMembershipBannerState? = null,
        @get:JvmName("accessPoint") open val accessPoint: String? = null,
        @get:JvmName("passCampaign") open val passCampaign: String? = null) {

    /**
     * The Builder is mutable and holds no lock, so confine each one to a single thread; its
     * constructor parameters follow the class's own order so that toBuilder can pass values
     * positionally.
     */
    open class Builder(
            private var bannerViewModel: MembershipBannerViewModel? = null,
            private var oneClickUpsellBannerCardPresentation: MembershipCardScreenPresentation? = null,
            private var membershipCardPresentation: MembershipCardScreenPresentation? = null,
            private var membershipAnalyticsMeta: MembershipAnalyticsMeta? = null,
            private var autoShowCardPresentation: Boolean? = null,
            private var deeplink: String? = null,
            private var bannerState: OneClickMembershipBannerState? = null,
            private var accessPoint: String? = null,
            private var passCampaign: String? = null) {

        /**
         * Every setter overwrites one slot and returns the same Builder for chaining; passing null
         * clears a value rather than leaving it unchanged.
         */
        open fun bannerViewModel(bannerViewModel: MembershipBannerViewModel?): Builder {
            this.bannerViewModel = bannerViewModel
            return this
        }

        open fun oneClickUpsellBannerCardPresentation(oneClickUpsellBannerCardPresentation: MembershipCardScreenPresentation?): Builder {
            this.oneClickUpsellBannerCardPresentation = oneClickUpsellBannerCardPresentation
            return this
        }

        open fun membershipCardPresentation(membershipCardPresentation: MembershipCardScreenPresentation?): Builder {
            this.membershipCardPresentation = membershipCardPresentation
            return this
        }

        open fun membershipAnalyticsMeta(membershipAnalyticsMeta: MembershipAnalyticsMeta?): Builder {
            this.membershipAnalyticsMeta = membershipAnalyticsMeta
            return this
        }

        open fun autoShowCardPresentation(autoShowCardPresentation: Boolean?): Builder {
            this.autoShowCardPresentation = autoShowCardPresentation
            return this
        }

        open fun deeplink(deeplink: String?): Builder {
            this.deeplink = deeplink
            return this
        }

        open fun bannerState(bannerState: OneClickMembershipBannerState?): Builder {
            this.bannerState = bannerState
            return this
        }

        open fun accessPoint(accessPoint: String?): Builder {
            this.accessPoint = accessPoint
            return this
        }

        open fun passCampaign(passCampaign: String?): Builder {
            this.passCampaign = passCampaign
            return this
        }

        /**
         * Each call makes a new instance from the current slots, so the Builder can be reused; the
         * result holds the same object references the Builder had, not copies of them.
         */
        open fun build(): OneClickMembershipBanner {
            return OneClickMembershipBanner(
                    bannerViewModel,
                    oneClickUpsellBannerCardPresentation,
                    membershipCardPresentation,
                    membershipAnalyticsMeta,
                    autoShowCardPresentation,
                    deeplink,
                    bannerState,
                    accessPoint,
                    passCampaign)
        }
    }

    /**
     * The arguments are positional; deeplink, accessPoint and passCampaign are all String?, so
     * reordering the fields here or in Builder would silently swap those values without any
     * compile error.
     */
    open fun toBuilder(): Builder {
        return Builder(bannerViewModel, oneClickUpsellBannerCardPresentation, membershipCardPresentation, membershipAnalyticsMeta, autoShowCardPresentation, deeplink, bannerState, accessPoint, passCampaign)
    }

    /**
     * component1 through component9 allow destructuring, such as val (vm, upsell) = banner, in
     * constructor order; adding a field means appending a new componentN to keep existing
     * destructuring stable.
     */
    operator fun component1(): MembershipBannerViewModel? = bannerViewModel

    operator fun component2(): MembershipCardScreenPresentation? = oneClickUpsellBannerCardPresentation

    operator fun component3(): MembershipCardScreenPresentation? = membershipCardPresentation

    operator fun component4(): MembershipAnalyticsMeta? = membershipAnalyticsMeta

    operator fun component5(): Boolean? = autoShowCardPresentation

    operator fun component6(): String? = deeplink

    operator fun component7(): OneClickMembershipBannerState? = bannerState

    operator fun component8(): String? = accessPoint

    operator fun component9(): String? = passCampaign

    /**
     * Each parameter defaults to the current value, so copy(deeplink = null) clears deeplink while
     * keeping the other eight fields.
     */
    fun copy(
            bannerViewModel: MembershipBannerViewModel? = this.bannerViewModel,
            oneClickUpsellBannerCardPresentation: MembershipCardScreenPresentation? = this.oneClickUpsellBannerCardPresentation,
            membershipCardPresentation: MembershipCardScreenPresentation? = this.membershipCardPresentation,
            membershipAnalyticsMeta: MembershipAnalyticsMeta? = this.membershipAnalyticsMeta,
            autoShowCardPresentation: Boolean? = this.autoShowCardPresentation,
            deeplink: String? = this.deeplink,
            bannerState: OneClickMembershipBannerState? = this.bannerState,
            accessPoint: String? = this.accessPoint,
            passCampaign: String? = this.passCampaign): OneClickMembershipBanner {
        return OneClickMembershipBanner(
                bannerViewModel,
                oneClickUpsellBannerCardPresentation,
                membershipCardPresentation,
                membershipAnalyticsMeta,
                autoShowCardPresentation,
                deeplink,
                bannerState,
                accessPoint,
                passCampaign)
    }

    /**
     * The is-check also accepts subclass instances; fields are compared with their own equals, and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneClickMembershipBanner) return false
        if (bannerViewModel != other.bannerViewModel) return false
        if (oneClickUpsellBannerCardPresentation != other.oneClickUpsellBannerCardPresentation) return false
        if (membershipCardPresentation != other.membershipCardPresentation) return false
        if (membershipAnalyticsMeta != other.membershipAnalyticsMeta) return false
        if (autoShowCardPresentation != other.autoShowCardPresentation) return false
        if (deeplink != other.deeplink) return false
        if (bannerState != other.bannerState) return false
        if (accessPoint != other.accessPoint) return false
        if (passCampaign != other.passCampaign) return false
        return true
    }

    /**
     * Each field is folded in as result * 31 + hash, with null adding 0, so hashCode agrees with
     * equals; for example, a banner with only passCampaign set hashes to passCampaign.hashCode(),
     * and one with only bannerViewModel set hashes to its hash times 31^8, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = bannerViewModel?.hashCode() ?: 0
        result = result * 31 + (oneClickUpsellBannerCardPresentation?.hashCode() ?: 0)
        result = result * 31 + (membershipCardPresentation?.hashCode() ?: 0)
        result = result * 31 + (membershipAnalyticsMeta?.hashCode() ?: 0)
        result = result * 31 + (autoShowCardPresentation?.hashCode() ?: 0)
        result = result * 31 + (deeplink?.hashCode() ?: 0)
        result = result * 31 + (bannerState?.hashCode() ?: 0)
        result = result * 31 + (accessPoint?.hashCode() ?: 0)
        result = result * 31 + (passCampaign?.hashCode() ?: 0)
        return result
    }

    /**
     * String concatenation prints absent fields as null, and deeplink, accessPoint and
     * passCampaign appear in full, so any logged output shows those values as they are.
     */
    override fun toString(): String {
        return "OneClickMembershipBanner(bannerViewModel=" + bannerViewModel +
                ", oneClickUpsellBannerCardPresentation=" + oneClickUpsellBannerCardPresentation +
                ", membershipCardPresentation=" + membershipCardPresentation +
                ", membershipAnalyticsMeta=" + membershipAnalyticsMeta +
                ", autoShowCardPresentation=" + autoShowCardPresentation +
                ", deeplink=" + deeplink +
                ", bannerState=" + bannerState +
                ", accessPoint=" + accessPoint +
                ", passCampaign=" + passCampaign + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Starts with every field null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the Builder from a random stub, so the starting values differ on each call and
            // any of them may be null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OneClickMembershipBanner {
            // Each field is filled independently and may be null; nested models come from their
            // own stub(), and bannerState is drawn from the members of
            // OneClickMembershipBannerState.
            return OneClickMembershipBanner(
                    bannerViewModel = RandomUtil.nullableOf { MembershipBannerViewModel.stub() },
                    oneClickUpsellBannerCardPresentation = RandomUtil.nullableOf { MembershipCardScreenPresentation.stub() },
                    membershipCardPresentation = RandomUtil.nullableOf { MembershipCardScreenPresentation.stub() },
                    membershipAnalyticsMeta = RandomUtil.nullableOf { MembershipAnalyticsMeta.stub() },
                    autoShowCardPresentation = RandomUtil.nullableRandomBoolean(),
                    deeplink = RandomUtil.nullableRandomString(),
                    bannerState = RandomUtil.nullableRandomMemberOf(OneClickMembershipBannerState::class.java),
                    accessPoint = RandomUtil.nullableRandomString(),
                    passCampaign = RandomUtil.nullableRandomString())
        }
    }
}
