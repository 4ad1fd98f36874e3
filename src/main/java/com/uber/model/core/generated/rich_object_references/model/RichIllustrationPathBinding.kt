/*
 * Wraps a single optional PathSelector as a data-binding element whose value type is one
 * RichIllustration. Unlike the reference types, it carries no transforms, and its Builder stores
 * the selector without any copying.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RichIllustrationPathBinding_GsonTypeAdapter::class)
data class RichIllustrationPathBinding(
    @get:JvmName("pathSelector") val pathSelector: PathSelector? = null
) : BaseDataBindingElement<RichIllustration> {

    fun toBuilder(): Builder = Builder(pathSelector)

    open class Builder(
        private var pathSelector: PathSelector? = null
    ) {

        open fun pathSelector(pathSelector: PathSelector?): Builder = apply {
            this.pathSelector = pathSelector
        }

        open fun build(): RichIllustrationPathBinding = RichIllustrationPathBinding(
            pathSelector
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichIllustrationPathBinding =
            RichIllustrationPathBinding(RandomUtil.nullableOf(PathSelector.Companion::stub))
    }
}
