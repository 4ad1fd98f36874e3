package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(InfoSection_GsonTypeAdapter::class)
data class InfoSection(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("infoList") val infoList: ImmutableList<ListContentViewModel>? = null
) {
    class Builder(
        private var title: RichText? = null,
        private var infoList: List<ListContentViewModel>? = null
    ) {
        fun title(title: RichText?) = apply { this.title = title }
        fun infoList(infoList: List<ListContentViewModel>?) = apply { this.infoList = infoList }
        /**
         * A null infoList stays null rather than becoming empty; a non-null list is wrapped
         * through ImmutableList.a before it is stored.
         */
        fun build() = InfoSection(title = title, infoList = infoList?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): InfoSection {
            val title = RandomUtil.nullableOf(RichText.Companion::stub)
            val infoList = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)
            // Either field may come out null, matching what the wire model allows.
            return InfoSection(title = title, infoList = infoList?.let { ImmutableList.copyOf(it) })
        }
    }

    fun toBuilder(): Builder {
        // The stored ImmutableList value is handed back where a List is taken, so build() wraps it through
        // ImmutableList.a again.
        return Builder().title(title).infoList(infoList)
    }
}
