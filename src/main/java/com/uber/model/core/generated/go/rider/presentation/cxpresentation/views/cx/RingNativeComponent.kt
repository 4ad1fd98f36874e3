/*
 * Immutable value holding three nullable fields (a view config, an asset list and an extension),
 * serialized through the Gson adapter named in its annotation. Instances come from the
 * constructor, from copy, or from Builder, which accepts any List and freezes it into an
 * ImmutableList when build runs. toBuilder followed by build gives back an equal instance. The
 * companion's stub fills the fields through RandomUtil helpers, and builderWithDefaults starts a
 * Builder from such a stub.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RingNativeComponent_GsonTypeAdapter::class)
open class RingNativeComponent(
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("componentViewConfig")
    open val componentViewConfig: ComponentViewConfig? = null,
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("assets")
    open val assets: ImmutableList<Asset>? = null,
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("componentExtension")
    open val componentExtension: ComponentExtension? = null
) {

    /**
     * The ImmutableList is handed over as a plain List, and build copies it again.
     */
    open fun toBuilder(): Builder = Builder(
        componentViewConfig = componentViewConfig,
        assets = assets,
        componentExtension = componentExtension
    )

    /**
     * Destructuring follows declaration order: val (config, assets, extension) = component.
     */
    operator fun component1(): ComponentViewConfig? = componentViewConfig

    operator fun component2(): ImmutableList<Asset>? = assets

    operator fun component3(): ComponentExtension? = componentExtension

    /**
     * Unlike Builder, copy takes an ImmutableList and does not re-copy it, so the new instance
     * shares the same list object.
     */
    fun copy(
        componentViewConfig: ComponentViewConfig? = this.componentViewConfig,
        assets: ImmutableList<Asset>? = this.assets,
        componentExtension: ComponentExtension? = this.componentExtension
    ): RingNativeComponent = RingNativeComponent(
        componentViewConfig = componentViewConfig,
        assets = assets,
        componentExtension = componentExtension
    )

    /**
     * Equality is field by field; assets uses List equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RingNativeComponent) return false
        if (componentViewConfig != other.componentViewConfig) return false
        if (assets != other.assets) return false
        if (componentExtension != other.componentExtension) return false
        return true
    }

    /**
     * Null counts as 0 and each step multiplies by 31, so field hashes 1, null and 2 give
     * (1*31+0)*31+2 = 963; Int overflow wraps silently.
     */
    override fun hashCode(): Int =
        ((componentViewConfig?.hashCode() ?: 0) * 31 + (assets?.hashCode() ?: 0)) * 31 +
            (componentExtension?.hashCode() ?: 0)

    override fun toString(): String =
        "RingNativeComponent(componentViewConfig=$componentViewConfig, assets=$assets, componentExtension=$componentExtension)"

    open class Builder(
        private var componentViewConfig: ComponentViewConfig? = null,
        private var assets: List<Asset>? = null,
        private var componentExtension: ComponentExtension? = null
    ) {
        open fun componentViewConfig(componentViewConfig: ComponentViewConfig?): Builder = apply { this.componentViewConfig = componentViewConfig }
        open fun assets(assets: List<Asset>?): Builder = apply { this.assets = assets }
        open fun componentExtension(componentExtension: ComponentExtension?): Builder = apply { this.componentExtension = componentExtension }

        /**
         * copyOf decouples the result from later changes to the caller's list; Guava's copyOf
         * throws NullPointerException on a null element.
         */
        open fun build(): RingNativeComponent = RingNativeComponent(
            componentViewConfig = componentViewConfig,
            assets = assets?.let { ImmutableList.copyOf(it) },
            componentExtension = componentExtension
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RingNativeComponent {
            val componentViewConfig = RandomUtil.nullableOf(ComponentViewConfig.Companion::stub)
            // The list is converted with copyOf exactly as build does, and a null list stays null.
            val assets = RandomUtil.nullableRandomListOf(Asset.Companion::stub)
            return RingNativeComponent(
                componentViewConfig = componentViewConfig,
                assets = assets?.let { ImmutableList.copyOf(it) },
                componentExtension = RandomUtil.nullableOf(ComponentExtension.Companion::stub)
            )
        }
    }
}
