/*
 * Holds a selectable amount for checkout collection: an optional title, the id of the option
 * currently chosen and the list of options to choose from. Instances are immutable data. toBuilder
 * copies the current fields into a mutable Builder, and build makes a new instance from it.
 * Lookups of a field by member name are passed on to CollectionAmountSelectorOption_Retriever, and
 * stub builds a filled-in instance from RandomUtil values.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CollectionAmountSelectorOption_GsonTypeAdapter::class)
data class CollectionAmountSelectorOption(
    @get:JvmName("title")
    val title: StyledText? = null,

    // ID of the collection option that is currently selected
    @get:JvmName("selectedCollectionOptionId")
    val selectedCollectionOptionId: String? = null,

    // Collection options to choose from
    @get:JvmName("collectionOptionList")
    val collectionOptionList: ImmutableList<CollectionOption>? = null
) : Retrievable {
    /**
     * Every instance refers to the same retriever object, and getValue adds no logic of its own to
     * it.
     */
    private val retriever = CollectionAmountSelectorOption_Retriever

    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    fun toBuilder(): Builder = Builder(
        title = title,
        selectedCollectionOptionId = selectedCollectionOptionId,
        collectionOptionList = collectionOptionList
    )

    open class Builder(
        private var title: StyledText? = null,
        private var selectedCollectionOptionId: String? = null,
        private var collectionOptionList: List<CollectionOption>? = null
    ) {
        open fun title(title: StyledText?): Builder = apply { this.title = title }
        open fun selectedCollectionOptionId(selectedCollectionOptionId: String?): Builder = apply { this.selectedCollectionOptionId = selectedCollectionOptionId }
        // Any List is accepted here, even a mutable one; it is frozen only when build runs.
        open fun collectionOptionList(collectionOptionList: List<CollectionOption>?): Builder = apply { this.collectionOptionList = collectionOptionList }

        // ImmutableList.copyOf takes a snapshot, so later changes to the list given to the Builder
        // do not reach the built object. A null list stays null, but a list that holds a null
        // element makes copyOf throw.
        open fun build(): CollectionAmountSelectorOption = CollectionAmountSelectorOption(
            title = title,
            selectedCollectionOptionId = selectedCollectionOptionId,
            collectionOptionList = collectionOptionList?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionAmountSelectorOption = CollectionAmountSelectorOption(
            title = RandomUtil.nullableOf<StyledText>(StyledText.Companion::stub),
            selectedCollectionOptionId = RandomUtil.nullableRandomString(),
            collectionOptionList = RandomUtil.nullableRandomListOf<CollectionOption>(CollectionOption.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
