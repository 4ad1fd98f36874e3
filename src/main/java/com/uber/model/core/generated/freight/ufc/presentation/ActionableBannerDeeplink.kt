/*
 * Wraps one optional deeplink URL string in an immutable value object with data-class-style
 * helpers. Equality, hashing, toString, copy and toBuilder all read the field through the open
 * accessor deeplinkURL(). Changes go through copy or toBuilder, then the nested Builder's setter
 * and build, and each produces a new instance. The companion gives an empty builder, a stub filled
 * from RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBannerDeeplink_GsonTypeAdapter::class)
open class ActionableBannerDeeplink(
    private val deeplinkURL: String? = null
) {

    open fun deeplinkURL(): String? {
        return deeplinkURL
    }

    open fun toBuilder(): Builder {
        return Builder(
            deeplinkURL = deeplinkURL()
        )
    }

    operator fun component1(): String? {
        return deeplinkURL()
    }

    fun copy(deeplinkURL: String? = this.deeplinkURL()): ActionableBannerDeeplink {
        return ActionableBannerDeeplink(deeplinkURL)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionableBannerDeeplink) {
            return false
        }
        // A null URL on both sides counts as equal. A subclass overriding deeplinkURL() changes
        // what is compared here.
        if (deeplinkURL() != other.deeplinkURL()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        return deeplinkURL()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionableBannerDeeplink(deeplinkURL=" + deeplinkURL() + ")"
    }

    open class Builder(
        private var deeplinkURL: String? = null
    ) {
        open fun deeplinkURL(deeplinkURL: String?): Builder {
            this.deeplinkURL = deeplinkURL
            return this
        }

        open fun build(): ActionableBannerDeeplink {
            return ActionableBannerDeeplink(
                deeplinkURL = deeplinkURL
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts from stub() values, not nulls. Use builder() when the URL should
            // start null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ActionableBannerDeeplink {
            return ActionableBannerDeeplink(
                deeplinkURL = RandomUtil.nullableRandomString()
            )
        }
    }
}
