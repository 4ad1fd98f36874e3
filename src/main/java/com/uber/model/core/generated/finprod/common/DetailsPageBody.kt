/*
 * Holds the body of a details page: an optional title, a list of ListContentViewModel entries and
 * a list of disclaimer texts, serialized by its Gson adapter. Builder collects fields one setter
 * at a time, and build freezes both lists into ImmutableList. toBuilder reverses this, so a copy
 * can differ in chosen fields.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DetailsPageBody_GsonTypeAdapter::class)
data class DetailsPageBody(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("detailsList") val detailsList: ImmutableList<ListContentViewModel>? = null,
    @get:JvmName("disclaimersList") val disclaimersList: ImmutableList<RichText>? = null
) {

    /**
     * The ImmutableList fields pass into Builder's List parameters as they are, so toBuilder
     * followed by build yields a body equal to this one.
     */
    fun toBuilder() = Builder(title = title,detailsList = detailsList,disclaimersList = disclaimersList)

    open class Builder(private var title: RichText? = null
, private var detailsList: List<ListContentViewModel>? = null
, private var disclaimersList: List<RichText>? = null
) {

        open fun title(title: RichText?) = apply { this.title = title }
        open fun detailsList(detailsList: List<ListContentViewModel>?) = apply { this.detailsList = detailsList }
        open fun disclaimersList(disclaimersList: List<RichText>?) = apply { this.disclaimersList = disclaimersList }
        // Each list is copied only when non-null, so null stays null while an empty list stays an
        // empty ImmutableList; null elements make copyOf throw.
        open fun build(): DetailsPageBody {
                        return DetailsPageBody(
                title = title
,
                detailsList = detailsList?.let { ImmutableList.copyOf(it) }
,
                disclaimersList = disclaimersList?.let { ImmutableList.copyOf(it) }
            )
            }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
                @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = DetailsPageBody(title = RandomUtil.nullableOf { RichText.stub() },
detailsList = RandomUtil.nullableRandomListOf { ListContentViewModel.stub() }?.let { ImmutableList.copyOf(it) },
disclaimersList = RandomUtil.nullableRandomListOf { RichText.stub() }?.let { ImmutableList.copyOf(it) })
    }

}
