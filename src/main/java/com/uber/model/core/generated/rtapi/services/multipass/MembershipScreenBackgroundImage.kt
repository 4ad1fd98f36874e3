/*
 * Holds an optional background illustration for a membership screen, and the Gson type adapter
 * named in the annotation handles its serialization. toBuilder copies the current value into a
 * Builder, where it can be replaced before build creates a new instance. Since null is allowed,
 * build never throws.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipScreenBackgroundImage_GsonTypeAdapter::class)
data class MembershipScreenBackgroundImage(@get:JvmName("background") val background: RichIllustration? = null) {

    open fun toBuilder(): Builder = Builder(background)

    open class Builder(private var background: RichIllustration? = null) {

        open fun background(background: RichIllustration?) = apply { this.background = background }

        open fun build(): MembershipScreenBackgroundImage {
            return MembershipScreenBackgroundImage(background = background)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from stub() values rather than empty ones, so any field not set
         * afterwards keeps whatever stub produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipScreenBackgroundImage(
            background = RandomUtil.nullableOf { RichIllustration.stub() }
        )
    }
}
