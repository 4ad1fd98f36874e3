/*
 * Holds an optional tag view model and an optional action, both null by default, and is serialized
 * through the adapter named in its annotation. Builder is a mutable copy: toBuilder seeds it with
 * the current values, and build makes a new instance while the original stays unchanged.
 */
package com.uber.model.core.generated.edge.services.exampleService

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableTag_GsonTypeAdapter::class)
data class ActionableTag(
    @get:JvmName("tag") val tag: TagViewModel? = null,
    @get:JvmName("action") val action: TagAction? = null
) {
    fun toBuilder() = Builder(tag, action)

    class Builder(
        private var tag: TagViewModel? = null,
        private var action: TagAction? = null
    ) {
        fun tag(tag: TagViewModel?) = apply { this.tag = tag }

        fun action(action: TagAction?) = apply { this.action = action }

        fun build(): ActionableTag = ActionableTag(
            tag = tag,
            action = action
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from nulls, so each call may begin with different field
         * values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            ActionableTag.stub().toBuilder()

        @JvmStatic
        fun stub() = ActionableTag(
            tag = RandomUtil.nullableOf { TagViewModel.stub() },
            action = RandomUtil.nullableOf { TagAction.stub() }
        )
    }
}
