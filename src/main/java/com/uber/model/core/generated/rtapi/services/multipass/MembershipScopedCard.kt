/*
 * Holds a tagged union with a single web-scoped card branch: type says which branch is meant and
 * webScopedCard carries its payload. Instances come from the constructor, the create factories, a
 * Builder from builder() or toBuilder(), or stub() for random data. The is-properties read only
 * type, so they report the branch even when the payload is null.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipScopedCard_GsonTypeAdapter::class)
data class MembershipScopedCard(
    @get:JvmName("webScopedCard") val webScopedCard: MembershipWebScopedCard? = null,
    @get:JvmName("type") val type: MembershipScopedCardUnionType = MembershipScopedCardUnionType.UNKNOWN
) {
    val isWebScopedCard: Boolean
        get() = type === MembershipScopedCardUnionType.WEB_SCOPED_CARD

    val isUnknown: Boolean
        get() = type === MembershipScopedCardUnionType.UNKNOWN

    override fun toString(): String = _toString

    /**
     * The text is built on the first toString call and then reused. Caching holds because every
     * field is a val, so the text cannot go stale.
     */
    internal val _toString: String by lazy {
        "MembershipScopedCard(type=$type, webScopedCard=$webScopedCard)"
    }

    internal fun toBuilder(): Builder = Builder(webScopedCard = webScopedCard, type = type)

    class Builder(
        private var webScopedCard: MembershipWebScopedCard? = null,
        private var type: MembershipScopedCardUnionType? = MembershipScopedCardUnionType.UNKNOWN
    ) {

        fun webScopedCard(webScopedCard: MembershipWebScopedCard?) = apply {
            this.webScopedCard = webScopedCard
        }

        fun type(type: MembershipScopedCardUnionType) = apply {
            this.type = type
        }

        // Throws only when type is null. Only the constructor argument can supply that, since the
        // type setter takes a non-null value.
        fun build(): MembershipScopedCard = MembershipScopedCard(
            webScopedCard = webScopedCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createUnknown() =
            MembershipScopedCard(type = MembershipScopedCardUnionType.UNKNOWN)

        @JvmStatic
        fun createWebScopedCard(webScopedCard: MembershipWebScopedCard?) =
            MembershipScopedCard(type = MembershipScopedCardUnionType.WEB_SCOPED_CARD, webScopedCard = webScopedCard)

        @JvmStatic
        fun stub() = MembershipScopedCard(
            webScopedCard = RandomUtil.nullableOf(MembershipWebScopedCard.Companion::stub),
            type = RandomUtil.randomMemberOf(MembershipScopedCardUnionType::class.java)
        )
    }
}
