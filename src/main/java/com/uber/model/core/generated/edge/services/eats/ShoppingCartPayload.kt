/*
 * Holds a shopping-cart payload as an immutable value whose fields are all nullable, along with a
 * mutable builder and random stub factories. Data moves from a payload into a Builder through
 * toBuilder, changes through chained setters, and comes back as a new payload through build. Build
 * turns plain Lists into ImmutableList copies. The companion offers an empty builder, a builder
 * seeded from a random stub, and the stub itself.
 */
package com.uber.model.core.generated.edge.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the adapter class paired with this type for Gson serialization.
 */
@GsonSerializable(ShoppingCartPayload_GsonTypeAdapter::class)
data class ShoppingCartPayload (
    @get:JvmName("draftOrderUUID") val draftOrderUUID: String? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("tagline1") val tagline1: Badge? = null,
    @get:JvmName("tagline2") val tagline2: Badge? = null,
    @get:JvmName("storeImageUrls") val storeImageUrls: ImmutableList<String>? = null,
    @get:JvmName("overlayIcon") val overlayIcon: PlatformIcon? = null,
    @get:JvmName("itemCount") val itemCount: Int? = null,
    @get:JvmName("tagline3") val tagline3: RichText? = null,
    @get:JvmName("action") val action: CartAction? = null,
    @get:JvmName("metadata") val metadata: CartActionMetadata? = null,
    @get:JvmName("actionUrl") val actionUrl: String? = null,
    @get:JvmName("actions") val actions: ImmutableList<CartActionV2>? = null
    ) {
    
    /**
     * Fields are passed by position in the Builder constructor's order, so both lists must stay
     * aligned when a field is added; several share a type (draftOrderUUID, title and actionUrl are
     * all String?), so a swap would still compile.
     */
    fun toBuilder(): Builder = Builder(draftOrderUUID, title, tagline1, tagline2, storeImageUrls, overlayIcon, itemCount, tagline3, action, metadata, actionUrl, actions)
    
    /**
     * Lists are held as plain List so callers can pass any implementation; the internal
     * constructor means code outside the module obtains a Builder only through builder(),
     * builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor(
        private var draftOrderUUID: String? = null,
    private var title: String? = null,
    private var tagline1: Badge? = null,
    private var tagline2: Badge? = null,
    private var storeImageUrls: List<String>? = null,
    private var overlayIcon: PlatformIcon? = null,
    private var itemCount: Int? = null,
    private var tagline3: RichText? = null,
    private var action: CartAction? = null,
    private var metadata: CartActionMetadata? = null,
    private var actionUrl: String? = null,
    private var actions: List<CartActionV2>? = null
        )
         {
        // Each setter returns this same builder through apply so calls chain, and passing null
        // clears the field rather than leaving it unchanged.
        open fun draftOrderUUID(draftOrderUUID: String?): Builder = apply { this.draftOrderUUID = draftOrderUUID }
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun tagline1(tagline1: Badge?): Builder = apply { this.tagline1 = tagline1 }
        open fun tagline2(tagline2: Badge?): Builder = apply { this.tagline2 = tagline2 }
        // The list is stored as given and only copied in build, so changes the caller makes to it
        // before build appear in the built payload.
        open fun storeImageUrls(storeImageUrls: List<String>?): Builder = apply { this.storeImageUrls = storeImageUrls }
        open fun overlayIcon(overlayIcon: PlatformIcon?): Builder = apply { this.overlayIcon = overlayIcon }
        open fun itemCount(itemCount: Int?): Builder = apply { this.itemCount = itemCount }
        open fun tagline3(tagline3: RichText?): Builder = apply { this.tagline3 = tagline3 }
        open fun action(action: CartAction?): Builder = apply { this.action = action }
        open fun metadata(metadata: CartActionMetadata?): Builder = apply { this.metadata = metadata }
        open fun actionUrl(actionUrl: String?): Builder = apply { this.actionUrl = actionUrl }
        open fun actions(actions: List<CartActionV2>?): Builder = apply { this.actions = actions }
        // Lists are copied on every call, so the builder can be reused and later setter calls do
        // not alter payloads already built.
        open fun build(): ShoppingCartPayload {
            // Only non-null lists pass through ImmutableList.copyOf; a null list stays null rather than becoming
            // empty.
            return ShoppingCartPayload(
                draftOrderUUID,
                title,
                tagline1,
                tagline2,
                storeImageUrls?.let { ImmutableList.copyOf<String>(it) },
                overlayIcon,
                itemCount,
                tagline3,
                action,
                metadata,
                actionUrl,
                actions?.let { ImmutableList.copyOf<CartActionV2>(it) }
                )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each field is filled independently through RandomUtil and may come out null; nested
         * types use their own stub, and lists are wrapped in ImmutableList the same way build
         * wraps them.
         */
        @JvmStatic
        fun stub() = ShoppingCartPayload(
            draftOrderUUID = RandomUtil.nullableRandomString(),
    title = RandomUtil.nullableRandomString(),
    tagline1 = RandomUtil.nullableOf(Badge.Companion::stub),
    tagline2 = RandomUtil.nullableOf(Badge.Companion::stub),
    storeImageUrls = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf<String>(it) },
    overlayIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
    itemCount = RandomUtil.nullableRandomInt(),
    tagline3 = RandomUtil.nullableOf(RichText.Companion::stub),
    action = RandomUtil.nullableRandomMemberOf(CartAction::class.java),
    metadata = RandomUtil.nullableOf(CartActionMetadata.Companion::stub),
    actionUrl = RandomUtil.nullableRandomString(),
    actions = RandomUtil.nullableRandomListOf(CartActionV2.Companion::stub)?.let { ImmutableList.copyOf<CartActionV2>(it) }
            )
    }
}
