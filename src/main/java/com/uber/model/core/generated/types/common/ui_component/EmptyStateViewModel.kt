/*
 * Holds the data for an empty state in six nullable fields, each null by default. Builder collects
 * the same six values through chained setters, and build copies them into a new instance.
 * toBuilder goes the other way, so a copy with one field changed is toBuilder(), one setter, then
 * build(). stub builds each field through RandomUtil, passing the nested types' own stub
 * factories.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

/**
 * An empty state: badge, headline, paragraph and an optional action.
 */
@GsonSerializable(EmptyStateViewModel_GsonTypeAdapter::class)
data class EmptyStateViewModel(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("badge") val badge: EmptyStateViewModelBadge? = null,
    @get:JvmName("headline") val headline: RichText? = null,
    @get:JvmName("paragraph") val paragraph: RichText? = null,
    @get:JvmName("actionText") val actionText: String? = null,
    @get:JvmName("actionIllustration") val actionIllustration: RichIllustration? = null
) {
    /**
     * Every field starts null unless passed to the constructor; build does no checks, so an empty
     * Builder().build() equals EmptyStateViewModel().
     */
    class Builder(
        private var viewData: ViewData? = null,
        private var badge: EmptyStateViewModelBadge? = null,
        private var headline: RichText? = null,
        private var paragraph: RichText? = null,
        private var actionText: String? = null,
        private var actionIllustration: RichIllustration? = null
    ) {
        /**
         * Each setter returns this builder via apply, so calls chain; a later call to the same
         * setter replaces the earlier value.
         */
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        fun badge(badge: EmptyStateViewModelBadge?) = apply { this.badge = badge }
        fun headline(headline: RichText?) = apply { this.headline = headline }
        fun paragraph(paragraph: RichText?) = apply { this.paragraph = paragraph }
        fun actionText(actionText: String?) = apply { this.actionText = actionText }
        fun actionIllustration(actionIllustration: RichIllustration?) = apply { this.actionIllustration = actionIllustration }

        fun build(): EmptyStateViewModel = EmptyStateViewModel(
            viewData = viewData,
            badge = badge,
            headline = headline,
            paragraph = paragraph,
            actionText = actionText,
            actionIllustration = actionIllustration
        )
    }

    /**
     * Passes the current values, so the returned builder starts as a copy and changes to it leave
     * this instance as it was.
     */
    fun toBuilder(): Builder = Builder(
        viewData = viewData,
        badge = badge,
        headline = headline,
        paragraph = paragraph,
        actionText = actionText,
        actionIllustration = actionIllustration
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Each nested value comes from that type's own stub factory wrapped by RandomUtil, and
        // actionText from its random string helper.
        @JvmStatic
        fun stub(): EmptyStateViewModel = EmptyStateViewModel(
            viewData = RandomUtil.nullableOf { ViewData.stub() },
            badge = RandomUtil.nullableOf { EmptyStateViewModelBadge.stub() },
            headline = RandomUtil.nullableOf { RichText.stub() },
            paragraph = RandomUtil.nullableOf { RichText.stub() },
            actionText = RandomUtil.nullableRandomString(),
            actionIllustration = RandomUtil.nullableOf { RichIllustration.stub() }
        )
    }
}
