/*
 * Groups an optional background color and border color, both semantic color types, into an
 * immutable Gson-serializable value. builder() starts with both colors null, toBuilder() copies an
 * existing value, and builderWithDefaults() copies a stub(). build() always returns a new value
 * from whatever the Builder holds at that moment.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.internal.RandomUtil

/**
 * Configuration for the asset view
 */
@GsonSerializable(AssetViewConfig_GsonTypeAdapter::class)
data class AssetViewConfig(
    /**
     * (Optional) Specifies the background color
     */
    @get:JvmName("backgroundColor")
    val backgroundColor: SemanticBackgroundColor? = null,
    /**
     * (Optional) Specifies the border color
     */
    @get:JvmName("borderColor")
    val borderColor: SemanticBorderColor? = null
) {

    /**
     * The arguments go by position, background first and border second. Because the two types
     * differ, passing them in the wrong order would fail to compile rather than swap the colors
     * silently.
     */
    fun toBuilder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig.Builder {
        return Builder(backgroundColor, borderColor)
    }

    companion object {

        @JvmStatic
        fun builder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig.Builder {
            return Builder()
        }

        /**
         * Seeds the Builder from stub(), so a color that is not set afterwards keeps the stub's
         * choice instead of being null.
         */
        @JvmStatic
        fun builderWithDefaults(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig.Builder {
            return stub().toBuilder()
        }

        /**
         * RandomUtil is given each color type's Class object to pick the value from, so adding
         * members to those types changes what stubs can contain without any edit here.
         */
        @JvmStatic
        fun stub(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig(
                backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
                borderColor = RandomUtil.nullableRandomMemberOf(SemanticBorderColor::class.java)
            )
        }
    }

    /**
     * Builder for [AssetViewConfig].
     */
    @SuppressWarnings("TooManyFunctions")
    open class Builder(
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var borderColor: SemanticBorderColor? = null
    ) {

        /**
         * The value is stored unchecked, with null allowed, and the same Builder is returned for
         * chaining.
         */
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig.Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        open fun borderColor(borderColor: SemanticBorderColor?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig.Builder {
            this.borderColor = borderColor
            return this
        }

        /**
         * Building twice with no changes in between gives two separate instances that are equal
         * under data class equality, because it compares both colors.
         */
        open fun build(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AssetViewConfig(
                backgroundColor = backgroundColor,
                borderColor = borderColor
            )
        }
    }
}
