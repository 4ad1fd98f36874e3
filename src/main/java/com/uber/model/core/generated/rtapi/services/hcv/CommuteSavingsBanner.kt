/*
 * Holds a banner's optional message, icon and background color, serialized through the Gson type
 * adapter named in the annotation. Instances are immutable; edits go through Builder, reached by
 * builder() or toBuilder(), and finish with build(). The companion can also build stub instances
 * filled through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CommuteSavingsBanner_GsonTypeAdapter::class)
data class CommuteSavingsBanner(
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("icon") val icon: PlatformIllustration? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null
) {

    /**
     * Copies the current values into a new Builder; changing that builder never alters this
     * instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            message,
            icon,
            backgroundColor
        )
    }

    /**
     * The constructor is internal, so code outside this module gets a Builder only from builder()
     * or toBuilder().
     */
    open class Builder internal constructor(
        private var message: String? = null,
        private var icon: PlatformIllustration? = null,
        private var backgroundColor: SemanticBackgroundColor? = null
    ) {
        /**
         * Each setter returns this same builder for chaining; passing null clears the field.
         */
        open fun message(message: String?): Builder {
            this.message = message
            return this
        }

        open fun icon(icon: PlatformIllustration?): Builder {
            this.icon = icon
            return this
        }

        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        /**
         * Each call makes a new instance from the builder's current values.
         */
        open fun build(): CommuteSavingsBanner {
            return CommuteSavingsBanner(
                message = message,
                icon = icon,
                backgroundColor = backgroundColor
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
            // Every field is set through a RandomUtil helper; icon draws on PlatformIllustration's
            // stub.
            return builder()
                .message(RandomUtil.nullableRandomString())
                .icon(RandomUtil.nullableOf(PlatformIllustration.Companion::stub))
                .backgroundColor(RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java))
        }

        @JvmStatic
        fun stub(): CommuteSavingsBanner {
            return builderWithDefaults().build()
        }
    }
}
