/*
 * Holds the optional data for a store header as an immutable value: title and subtitle rich text,
 * an icon, an image URL and a store UUID, each nullable and null by default. To change a value,
 * get a Builder from toBuilder() or builder(), chain its setters, then call build() for a new
 * instance. stub() fills each field through RandomUtil, nested rich text through RichText.stub(),
 * and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreHeaderPayload_GsonTypeAdapter::class)
data class StoreHeaderPayload(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("headerIcon") val headerIcon: PlatformIcon? = null,
    @get:JvmName("headerImageUrl") val headerImageUrl: String? = null,
    @get:JvmName("storeUuid") val storeUuid: UUID? = null,
){
    /**
     * The arguments are positional, so they must stay in the Builder constructor's parameter
     * order. Title and subtitle share a type, so swapping them would still compile and would
     * silently exchange the two texts.
     */
    fun toBuilder() = Builder(title, subtitle, headerIcon, headerImageUrl, storeUuid)
    class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var headerIcon: PlatformIcon? = null,
        private var headerImageUrl: String? = null,
        private var storeUuid: UUID? = null,
    ) {
        fun title(title: RichText?) = apply { this.title = title }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun headerIcon(headerIcon: PlatformIcon?) = apply { this.headerIcon = headerIcon }
        fun headerImageUrl(headerImageUrl: String?) = apply { this.headerImageUrl = headerImageUrl }
        fun storeUuid(storeUuid: UUID?) = apply { this.storeUuid = storeUuid }
        // Fields are passed by name, so this call stays correct even if the constructor's
        // parameter order changes.
        fun build() = StoreHeaderPayload(
            title = title,
            subtitle = subtitle,
            headerIcon = headerIcon,
            headerImageUrl = headerImageUrl,
            storeUuid = storeUuid,
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = StoreHeaderPayload(
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() },
            headerIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            headerImageUrl = RandomUtil.nullableRandomString(),
            storeUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
        )
    }
}
