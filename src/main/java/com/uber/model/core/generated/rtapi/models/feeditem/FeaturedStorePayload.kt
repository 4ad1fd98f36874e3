/*
 * Holds one featured-store entry of a feed item as an immutable value. There are two ways to
 * create one: a chainable Builder whose build turns its plain lists into ImmutableList, or stub,
 * which fills every field through RandomUtil helpers. toBuilder and builderWithDefaults load an
 * existing or stubbed payload back into a Builder, so an edit runs from builder through build to a
 * new payload. The @GsonSerializable annotation ties the class to the type adapter class it names.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.StoreImage
import com.uber.model.core.generated.ue.types.analytics.TrackingCode
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

/**
 * Being a data class, equals, hashCode and copy cover all seven properties. The JvmName getters
 * let Java callers write storeUuid() rather than getStoreUuid(). Every property is nullable and
 * defaults to null.
 */
@GsonSerializable(FeaturedStorePayload_GsonTypeAdapter::class)
data class FeaturedStorePayload(
        @get:JvmName("storeUuid") val storeUuid: UUID? = null,
        @get:JvmName("title") val title: String? = null,
        @get:JvmName("image") val image: StoreImage? = null,
        @get:JvmName("actionUrl") val actionUrl: String? = null,
        @get:JvmName("trackingCode") val trackingCode: TrackingCode? = null,
        @get:JvmName("meta") val meta: ImmutableList<Badge>? = null,
        @get:JvmName("signposts") val signposts: ImmutableList<Badge>? = null) {

    /**
     * The fields are mutable and private, so they can only be set through the setters below or the
     * constructor arguments that toBuilder passes.
     */
    open class Builder(
            private var storeUuid: UUID? = null,
            private var title: String? = null,
            private var image: StoreImage? = null,
            private var actionUrl: String? = null,
            private var trackingCode: TrackingCode? = null,
            private var meta: List<Badge>? = null,
            private var signposts: List<Badge>? = null) {

        /**
         * Each setter returns this same Builder through apply, which allows chained calls. Passing
         * null clears a value that was set earlier.
         */
        open fun storeUuid(storeUuid: UUID?) = apply {
            this.storeUuid = storeUuid
        }

        open fun title(title: String?) = apply {
            this.title = title
        }

        open fun image(image: StoreImage?) = apply {
            this.image = image
        }

        open fun actionUrl(actionUrl: String?) = apply {
            this.actionUrl = actionUrl
        }

        open fun trackingCode(trackingCode: TrackingCode?) = apply {
            this.trackingCode = trackingCode
        }

        /**
         * This setter accepts any List. Because build copies it, changes the caller makes to the
         * list after build do not reach the built payload.
         */
        open fun meta(meta: List<Badge>?) = apply {
            this.meta = meta
        }

        open fun signposts(signposts: List<Badge>?) = apply {
            this.signposts = signposts
        }

        /**
         * The list fields go through ImmutableList.copyOf only when set. A null list stays null rather than
         * becoming empty.
         */
        open fun build(): FeaturedStorePayload {
            return FeaturedStorePayload(
                    storeUuid = storeUuid,
                    title = title,
                    image = image,
                    actionUrl = actionUrl,
                    trackingCode = trackingCode,
                    meta = meta?.let { ImmutableList.copyOf(it) },
                    signposts = signposts?.let { ImmutableList.copyOf(it) })
        }
    }

    /**
     * The builder starts with every current value, so calling build without changes gives a
     * payload equal to this one under data-class equality.
     */
    open fun toBuilder() = Builder(
            storeUuid = storeUuid,
            title = title,
            image = image,
            actionUrl = actionUrl,
            trackingCode = trackingCode,
            meta = meta,
            signposts = signposts)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The builder starts from a fresh stub, so any field the caller does not set keeps the
        // value that stub produced, which may be null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The ?.let steps show that the list helper can return null, and only a non-null result is
        // wrapped into an ImmutableList.
        @JvmStatic
        fun stub() = FeaturedStorePayload(
                storeUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                title = RandomUtil.nullableRandomString(),
                image = RandomUtil.nullableOf(StoreImage.Companion::stub),
                actionUrl = RandomUtil.nullableRandomString(),
                trackingCode = RandomUtil.nullableOf(TrackingCode.Companion::stub),
                meta = RandomUtil.nullableRandomListOf(Badge.Companion::stub)?.let { ImmutableList.copyOf(it) },
                signposts = RandomUtil.nullableRandomListOf(Badge.Companion::stub)?.let { ImmutableList.copyOf(it) })
    }
}
