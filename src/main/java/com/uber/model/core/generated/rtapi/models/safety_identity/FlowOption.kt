/*
 * Describes an option by id, a required list of Flow entries and optional Titles. The Builder
 * accepts any List, and build copies it into an ImmutableList. stub builds a random list of Flow
 * stubs and may or may not include Titles.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FlowOption_GsonTypeAdapter::class)
data class FlowOption(
    @get:JvmName("id") val id: String,
    @get:JvmName("flows") val flows: ImmutableList<Flow>,
    @get:JvmName("titles") val titles: Titles? = null
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): FlowOption = FlowOption(
            id = 
                RandomUtil.randomString(),
            flows = 
                ImmutableList.copyOf(RandomUtil.randomListOf { Flow.stub() }),
            titles = 
                RandomUtil.nullableOf { Titles.stub() }
        )
    }

    fun toBuilder(): Builder = Builder(id, flows, titles)
    /**
     * flows is held as a plain List so callers may pass any list. toBuilder hands over the
     * existing ImmutableList here.
     */
    open class Builder(
        private var id: String? = null,
        private var flows: List<Flow>? = null,
        private var titles: Titles? = null
    ) {
        open fun id(id: String): Builder = 
            apply { this.id = id }

        open fun flows(flows: List<Flow>): Builder = 
            apply { this.flows = flows }

        open fun titles(titles: Titles?): Builder = 
            apply { this.titles = titles }

        open fun build(): FlowOption {
            val id: String = this.id ?: throw NullPointerException("id is null!")
            // Copying means later changes to the list given to flows() do not reach the built
            // FlowOption. A null list throws with the field name, and Guava's copyOf also throws
            // if any element is null.
            val flows: ImmutableList<Flow> = this.flows?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("flows is null!")
            val titles: Titles? = this.titles
            return FlowOption(id, flows, titles)
        }
    }
}
