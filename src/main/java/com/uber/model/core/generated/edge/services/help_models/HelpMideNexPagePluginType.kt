/*
 * Pairs an optional HelpMideNexPageContent with an optional HelpNavigationMethod. Both fields
 * default to null, and nothing requires either one to be present. Builder and toBuilder()
 * round-trip both fields, and stub() fills each one with random test data.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpMideNexPagePluginType_GsonTypeAdapter::class)
data class HelpMideNexPagePluginType(
    @get:JvmName("helpMideNexPageContent")
    val helpMideNexPageContent: HelpMideNexPageContent? = null,
    @get:JvmName("navigationMethod")
    val navigationMethod: HelpNavigationMethod? = null
) {

    /**
     * Unlike the content class's internal toBuilder(), this one is public.
     */
    fun toBuilder(): Builder = Builder(helpMideNexPageContent, navigationMethod)

    open class Builder(
        private var helpMideNexPageContent: HelpMideNexPageContent? = null,
        private var navigationMethod: HelpNavigationMethod? = null
    ) {
        open fun helpMideNexPageContent(helpMideNexPageContent: HelpMideNexPageContent?): Builder = apply { this.helpMideNexPageContent = helpMideNexPageContent }

        open fun navigationMethod(navigationMethod: HelpNavigationMethod?): Builder = apply { this.navigationMethod = navigationMethod }

        // Does no validation, so a builder with nothing set builds an instance with both fields
        // null.
        open fun build(): HelpMideNexPagePluginType = HelpMideNexPagePluginType(
            helpMideNexPageContent = helpMideNexPageContent,
            navigationMethod = navigationMethod
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently null or a stub, and the nested content stub carries its own
         * random tag.
         */
        @JvmStatic
        fun stub() = HelpMideNexPagePluginType(
            helpMideNexPageContent = RandomUtil.nullableOf { HelpMideNexPageContent.stub() },
            navigationMethod = RandomUtil.nullableOf { HelpNavigationMethod.stub() }
        )
    }

}
