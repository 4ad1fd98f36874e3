/*
 * Holds four optional nested support configurations as an immutable value whose Java getters carry
 * the bare property names. Values come from the constructor, from a Builder whose chained setters
 * end in build calling that constructor, or from an existing value through toBuilder, edits and
 * build. Each field defaults to null, so an unset field simply stays absent.
 */
package com.uber.model.core.generated.edge.models.feature_support_types

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Represents feature support.
 */
@GsonSerializable(FeatureSupport_GsonTypeAdapter::class)
data class FeatureSupport(
    @get:JvmName("navigationConfigSupport")
    val navigationConfigSupport: NavigationConfigSupport? = null,
    @get:JvmName("styledItemConfigSupport")
    val styledItemConfigSupport: StyledItemConfigSupport? = null,
    @get:JvmName("bloxConfigSupport")
    val bloxConfigSupport: BloxConfigSupport? = null,
    @get:JvmName("webFeedConfigSupport")
    val webFeedConfigSupport: WebFeedConfigSupport? = null
) {
    /**
     * Mutable counterpart of the data class: each setter returns the same Builder, so calls chain,
     * and nothing is checked until build.
     */
    class Builder(
        private var navigationConfigSupport: NavigationConfigSupport? = null,
        private var styledItemConfigSupport: StyledItemConfigSupport? = null,
        private var bloxConfigSupport: BloxConfigSupport? = null,
        private var webFeedConfigSupport: WebFeedConfigSupport? = null
    ) {
        fun navigationConfigSupport(navigationConfigSupport: NavigationConfigSupport?) = apply {
            this.navigationConfigSupport = navigationConfigSupport
        }
        fun styledItemConfigSupport(styledItemConfigSupport: StyledItemConfigSupport?) = apply {
            this.styledItemConfigSupport = styledItemConfigSupport
        }
        fun bloxConfigSupport(bloxConfigSupport: BloxConfigSupport?) = apply {
            this.bloxConfigSupport = bloxConfigSupport
        }
        fun webFeedConfigSupport(webFeedConfigSupport: WebFeedConfigSupport?) = apply {
            this.webFeedConfigSupport = webFeedConfigSupport
        }
        /**
         * Makes a new FeatureSupport from whatever the setters left, passing null through for any
         * field never set.
         */
        fun build(): FeatureSupport = FeatureSupport(
            navigationConfigSupport = navigationConfigSupport,
            styledItemConfigSupport = styledItemConfigSupport,
            bloxConfigSupport = bloxConfigSupport,
            webFeedConfigSupport = webFeedConfigSupport
        )
    }

    /**
     * Starts a Builder from this value's four fields; editing that builder leaves this instance
     * unchanged, since build always returns a new object.
     */
    fun toBuilder(): Builder = Builder(
        navigationConfigSupport = navigationConfigSupport,
        styledItemConfigSupport = styledItemConfigSupport,
        bloxConfigSupport = bloxConfigSupport,
        webFeedConfigSupport = webFeedConfigSupport
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        // Unlike builder(), whose fields all start null, this starts from a stub, so the fields
        // begin with stub-generated values.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Each field comes from RandomUtil.nullableOf wrapped around that nested type's own
        // stub(), so stubbing recurses through the model tree.
        @JvmStatic
        fun stub(): FeatureSupport = FeatureSupport(
            navigationConfigSupport = RandomUtil.nullableOf { NavigationConfigSupport.stub() },
            styledItemConfigSupport = RandomUtil.nullableOf { StyledItemConfigSupport.stub() },
            bloxConfigSupport = RandomUtil.nullableOf { BloxConfigSupport.stub() },
            webFeedConfigSupport = RandomUtil.nullableOf { WebFeedConfigSupport.stub() }
        )
    }
}
