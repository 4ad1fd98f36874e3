/*
 * Describes what a tab does when triggered: a required action type and an optional url. The
 * builder, toBuilder and random stub follow the same pattern as Tab, except that type is non-null,
 * defaults to TabActionType.UNKNOWN, and is checked when the value is built.
 */
package com.uber.model.core.generated.edge.models.navigation_config_types

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TabAction_GsonTypeAdapter::class)
data class TabAction(
        @get:JvmName("type") val type: TabActionType = TabActionType.UNKNOWN,
        @get:JvmName("url") val url: String? = null
) {

    
    /**
     * The builder keeps type as nullable internally, but the public setter accepts only a non-null
     * TabActionType.
     */
    open class Builder
    internal constructor(
            private var type: TabActionType? = TabActionType.UNKNOWN,
            private var url: String? = null
    ) {

                
         open fun type(type: TabActionType): Builder = apply { this.type = type }

                
         open fun url(url: String?): Builder = apply { this.url = url }

        open fun build(): TabAction {
            // If type is null at this point, build() throws a NullPointerException instead of
            // creating a TabAction whose type field is null.
            val tempType = type ?: throw NullPointerException("type is null!")
            return TabAction(
                    type = tempType,
                    url = url
            )
        }
    }

    
    fun toBuilder() = Builder(
            type = type,
            url = url
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TabAction {
            // Unlike url, type is drawn with randomMemberOf, so a stub always has a non-null type.
            return TabAction(
                    type = RandomUtil.randomMemberOf(TabActionType::class.java),
                    url = RandomUtil.nullableRandomString()
            )
        }
    }
}
