/*
 * Describes a card of routes with an optional title, a markdown description and a list of
 * RouteInfo, all of them nullable. Instances are made directly, through the Builder, or through
 * stub(), which fills each field randomly and may leave any of them null. toBuilder and build
 * carry the fields across, and build copies the routes list into an ImmutableList.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.model.core.internal.RandomUtil

import com.google.common.collect.ImmutableList

//GENERATED, DO NOT MODIFY

/**
 * Card with list of routes headed by title and supplemented by markdown text
 */
@GsonSerializable(RoutesCard_GsonTypeAdapter::class)
data class RoutesCard(
	@get:JvmName("title") val title: String? = null, 
	/*
     * Card description marked up as markdown
     */
	@get:JvmName("description") val description: MarkdownText? = null, 
	/*
     * a list of routes to display
     */
	@get:JvmName("routesInfo") val routesInfo: ImmutableList<RouteInfo>? = null
) {
    fun toBuilder() = Builder(
        title = title,
        description = description,
        routesInfo = routesInfo
    )

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub(): RoutesCard {
            
            val title = RandomUtil.nullableRandomString()
            
            // The description is either null or a random string wrapped into the MarkdownText
            // type.
            val description = RandomUtil.nullableRandomStringTypedef(MarkdownText.Companion::wrap)
            
            // Each route is a full RouteInfo stub, so its nested waypoints are random too, and a
            // null list stays null instead of becoming empty.
            val routesInfo = RandomUtil.nullableRandomListOf(RouteInfo.Companion::stub)?.let {
                ImmutableList.copyOf(it) 
            }

            return RoutesCard(
                title = title,
                description = description,
                routesInfo = routesInfo
            )
        }
    }

    
    class Builder(
        private var title: String? = null,
        private var description: MarkdownText? = null,
        private var routesInfo: List<RouteInfo>? = null
    ) {
        fun title(title: String?) = apply { this.title = title }
        fun description(description: MarkdownText?) = apply { this.description = description }
        /**
         * Accepts any List, because the immutable copy is made only in build, so the builder may
         * hold a mutable list until then.
         */
        fun routesInfo(routesInfo: List<RouteInfo>?) = apply { this.routesInfo = routesInfo }

        fun build(): RoutesCard {

            val title = this.title

            val description = this.description

            // Unlike RouteInfo.Builder, this builder allows a missing routes list, which stays
            // null. A present list is copied, so the card never shares the builder's list.
            val routesInfo = this.routesInfo?.let {
                ImmutableList.copyOf(it) 
            }

            return RoutesCard(
                title = title,
                description = description,
                routesInfo = routesInfo
            )
        }
    }
}
