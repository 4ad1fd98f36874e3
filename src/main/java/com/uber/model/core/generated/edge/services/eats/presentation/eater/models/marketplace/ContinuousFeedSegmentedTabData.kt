/*
 * Carries three optional fields: a RichText title, a PlatformIcon icon and the string
 * anchorFeedItemUUID. Builder collects the fields and build passes them straight to the
 * constructor without checks. toBuilder copies an existing value back into a Builder, so callers
 * can change one field and rebuild. builderWithDefaults chains stub and toBuilder to start from
 * filled values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContinuousFeedSegmentedTabData_GsonTypeAdapter::class)
data class ContinuousFeedSegmentedTabData(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("anchorFeedItemUUID") val anchorFeedItemUUID: String? = null,
) {


    open class Builder(
        private var title: RichText? = null,
        private var icon: PlatformIcon? = null,
        private var anchorFeedItemUUID: String? = null,
    ) {
        open fun title(title: RichText?) = apply { this.title = title }

        open fun icon(icon: PlatformIcon?) = apply { this.icon = icon }

        open fun anchorFeedItemUUID(anchorFeedItemUUID: String?) = apply { this.anchorFeedItemUUID = anchorFeedItemUUID }

        /**
         * No field is required, so build never throws, and builder().build() yields a value with
         * all three fields null.
         */
        open fun build(): ContinuousFeedSegmentedTabData {
            return ContinuousFeedSegmentedTabData(
                title = title,
                icon = icon,
                anchorFeedItemUUID = anchorFeedItemUUID,
            )                
        }
    }

    open fun toBuilder(): Builder = Builder(
        title = title,
        icon = icon,
        anchorFeedItemUUID = anchorFeedItemUUID,
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is filled by its own nullable RandomUtil helper call, so the values of the
        // three fields do not depend on each other.
        @JvmStatic
        fun stub() = ContinuousFeedSegmentedTabData(
            title = RandomUtil.nullableOf { RichText.stub() },
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            anchorFeedItemUUID = RandomUtil.nullableRandomString(),
            )

    }
}
