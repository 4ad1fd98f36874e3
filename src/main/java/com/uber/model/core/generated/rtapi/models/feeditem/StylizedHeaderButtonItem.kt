/*
 * Models a header button as an optional RichText title and an optional action URL string, both
 * defaulting to null. Its Builder, toBuilder() and companion functions follow the same pattern as
 * StylizedHeader: toBuilder() copies both fields out, build() copies them back, and
 * builderWithDefaults() starts from stub().
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StylizedHeaderButtonItem_GsonTypeAdapter::class)
data class StylizedHeaderButtonItem(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("actionUrl") val actionUrl: String? = null
) {

    class Builder(
        private var title: RichText? = null,
        private var actionUrl: String? = null
    ) {
        fun title(title: RichText?): Builder = apply { this.title = title }
        fun actionUrl(actionUrl: String?): Builder = apply { this.actionUrl = actionUrl }
        fun build(): StylizedHeaderButtonItem = StylizedHeaderButtonItem(
            title = title,
            actionUrl = actionUrl
        )
    }

    fun toBuilder(): Builder = Builder(
        title = title,
        actionUrl = actionUrl
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The title comes from RichText's own stub function through RandomUtil, and the actionUrl
        // from a RandomUtil string helper.
        @JvmStatic
        fun stub(): StylizedHeaderButtonItem =
            StylizedHeaderButtonItem(
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                actionUrl = RandomUtil.nullableRandomString()
            )
    }
}
