/*
 * Pairs an optional banner view model with an optional ActionRouting, and its own Gson adapter
 * serializes it. Like a data class, its equals, hashCode, toString, copy and component functions
 * cover both fields. Builder and toBuilder let a caller change one field while keeping the other.
 * stub and builderWithDefaults fill each field at random, and either field may come out null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BannerView_GsonTypeAdapter::class)
open class BannerView(
        @get:JvmName("banner") open val banner: BannerViewModel? = null,
        @get:JvmName("actionRouting") open val actionRouting: ActionRouting? = null) {

    /**
     * Unlike the internal toBuilder in ActionRouting, this one is open and public, so code outside
     * the module can derive a modified copy.
     */
    open fun toBuilder(): Builder {
        return Builder(banner = banner, actionRouting = actionRouting)
    }

    operator fun component1(): BannerViewModel? = banner

    operator fun component2(): ActionRouting? = actionRouting

    fun copy(
            banner: BannerViewModel? = this.banner,
            actionRouting: ActionRouting? = this.actionRouting): BannerView {
        return BannerView(banner, actionRouting)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerView) return false
        if (banner != other.banner) return false
        if (actionRouting != other.actionRouting) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null counts as 0, so a BannerView with both fields null hashes to 0.
        return (banner?.hashCode() ?: 0) * 31 + (actionRouting?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BannerView(banner=$banner, actionRouting=$actionRouting)"
    }

    open class Builder(private var banner: BannerViewModel? = null, private var actionRouting: ActionRouting? = null) {

        open fun banner(banner: BannerViewModel?) = apply { this.banner = banner }
        open fun actionRouting(actionRouting: ActionRouting?) = apply { this.actionRouting = actionRouting }

        open fun build(): BannerView {
            return BannerView(banner = banner, actionRouting = actionRouting)
        }

    }

    companion object {

        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): BannerView {
            // Both fields are stubbed separately through RandomUtil.nullableOf, so either, both or
            // neither may be null, and a non-null ActionRouting is itself a random stub.
            return BannerView(banner = RandomUtil.nullableOf(BannerViewModel.Companion::stub), actionRouting = RandomUtil.nullableOf(ActionRouting.Companion::stub))
        }

    }

}
