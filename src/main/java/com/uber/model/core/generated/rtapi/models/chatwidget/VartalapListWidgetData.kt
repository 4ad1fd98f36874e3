/*
 * Holds an immutable value with three required fields (itemsV2, title, subtitle) and six optional
 * ones, and writes out by hand the value-style equality, hashing, copy and destructuring a data
 * class would give. Instances come from the constructor or copy(), or from the nested Builder,
 * whose build() checks the required fields and copies the item list into an ImmutableList.
 * toBuilder() and builderWithDefaults() load existing values into a Builder, so an instance can be
 * changed field by field and rebuilt. stub() assembles an instance from RandomUtil helpers and the
 * nested types' own stub() methods.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers use itemsV2(), title() and so on instead of getItemsV2(),
 * and the suppression is needed because the annotation sits on open members.
 */
@GsonSerializable(VartalapListWidgetData_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class VartalapListWidgetData(
    @get:JvmName("itemsV2") open val itemsV2: ImmutableList<VartalapListItemModel>,
    @get:JvmName("title") open val title: VartalapViewText,
    @get:JvmName("subtitle") open val subtitle: VartalapViewText,
    @get:JvmName("viewType") open val viewType: VartalapListItemViewType? = null,
    @get:JvmName("viewModel") open val viewModel: VartalapViewModel? = null,
    @get:JvmName("queryIndex") open val queryIndex: Int? = null,
    @get:JvmName("threadUUID") open val threadUUID: UUID? = null,
    @get:JvmName("disclaimer") open val disclaimer: VartalapViewText? = null,
    @get:JvmName("widgetAnimationJson") open val widgetAnimationJson: String? = null
) {

    /**
     * Passes the current values to the Builder constructor in declaration order, so building
     * without calling any setter gives an object equal to this one; the ImmutableList goes in as a
     * plain List and build() runs copyOf on it again.
     */
    open fun toBuilder(): Builder {
        return Builder(itemsV2, title, subtitle, viewType, viewModel, queryIndex, threadUUID, disclaimer, widgetAnimationJson)
    }

    /**
     * component1 to component9 follow constructor order, so val (items, title) = data destructures
     * the first two fields.
     */
    operator fun component1(): ImmutableList<VartalapListItemModel> = itemsV2

    operator fun component2(): VartalapViewText = title

    operator fun component3(): VartalapViewText = subtitle

    operator fun component4(): VartalapListItemViewType? = viewType

    operator fun component5(): VartalapViewModel? = viewModel

    operator fun component6(): Int? = queryIndex

    operator fun component7(): UUID? = threadUUID

    operator fun component8(): VartalapViewText? = disclaimer

    operator fun component9(): String? = widgetAnimationJson

    fun copy(
        itemsV2: ImmutableList<VartalapListItemModel> = this.itemsV2,
        title: VartalapViewText = this.title,
        subtitle: VartalapViewText = this.subtitle,
        viewType: VartalapListItemViewType? = this.viewType,
        viewModel: VartalapViewModel? = this.viewModel,
        queryIndex: Int? = this.queryIndex,
        threadUUID: UUID? = this.threadUUID,
        disclaimer: VartalapViewText? = this.disclaimer,
        widgetAnimationJson: String? = this.widgetAnimationJson
    ): VartalapListWidgetData {
        // Calls the constructor directly, so unlike build() there is no null check and no list
        // copy; the non-null types of the first three parameters already rule out null from Kotlin
        // callers.
        return VartalapListWidgetData(itemsV2, title, subtitle, viewType, viewModel, queryIndex, threadUUID, disclaimer, widgetAnimationJson)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance passes this check, so a subclass with identical field values
        // compares equal to a base instance.
        if (other !is VartalapListWidgetData) return false
        if (itemsV2 != other.itemsV2) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (viewType != other.viewType) return false
        if (viewModel != other.viewModel) return false
        if (queryIndex != other.queryIndex) return false
        if (threadUUID != other.threadUUID) return false
        if (disclaimer != other.disclaimer) return false
        if (widgetAnimationJson != other.widgetAnimationJson) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31 in declaration order and counts a null optional
        // field as 0, using the same nine fields as equals; the Int arithmetic may overflow and
        // wrap, which changes only the value, not the contract.
        return (((((((itemsV2.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 +
            (viewType?.hashCode() ?: 0)) * 31 +
            (viewModel?.hashCode() ?: 0)) * 31 +
            (queryIndex?.hashCode() ?: 0)) * 31 +
            (threadUUID?.hashCode() ?: 0)) * 31 +
            (disclaimer?.hashCode() ?: 0)) * 31 +
            (widgetAnimationJson?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "VartalapListWidgetData(itemsV2=$itemsV2, title=$title, subtitle=$subtitle, viewType=$viewType, viewModel=$viewModel, queryIndex=$queryIndex, threadUUID=$threadUUID, disclaimer=$disclaimer, widgetAnimationJson=$widgetAnimationJson)"
    }

    /**
     * Every slot starts as null, and build() checks only itemsV2, title and subtitle, so the other
     * six may stay null.
     */
    open class Builder constructor(
        private var itemsV2: List<VartalapListItemModel>? = null,
        private var title: VartalapViewText? = null,
        private var subtitle: VartalapViewText? = null,
        private var viewType: VartalapListItemViewType? = null,
        private var viewModel: VartalapViewModel? = null,
        private var queryIndex: Int? = null,
        private var threadUUID: UUID? = null,
        private var disclaimer: VartalapViewText? = null,
        private var widgetAnimationJson: String? = null
    ) {

        /**
         * The list is stored as given, so a change made to it before build() still shows up, since
         * the copy is taken in build().
         */
        open fun itemsV2(itemsV2: List<VartalapListItemModel>): Builder = apply { this.itemsV2 = itemsV2 }

        open fun title(title: VartalapViewText): Builder = apply { this.title = title }

        open fun subtitle(subtitle: VartalapViewText): Builder = apply { this.subtitle = subtitle }

        open fun viewType(viewType: VartalapListItemViewType?): Builder = apply { this.viewType = viewType }

        open fun viewModel(viewModel: VartalapViewModel?): Builder = apply { this.viewModel = viewModel }

        open fun queryIndex(queryIndex: Int?): Builder = apply { this.queryIndex = queryIndex }

        open fun threadUUID(threadUUID: UUID?): Builder = apply { this.threadUUID = threadUUID }

        open fun disclaimer(disclaimer: VartalapViewText?): Builder = apply { this.disclaimer = disclaimer }

        open fun widgetAnimationJson(widgetAnimationJson: String?): Builder = apply { this.widgetAnimationJson = widgetAnimationJson }

        open fun build(): VartalapListWidgetData {
            // Checks itemsV2, title and subtitle in that order and throws NullPointerException
            // naming the first one missing; for example, a Builder with only title set fails with
            // "itemsV2 is null!". ImmutableList.copyOf detaches the result from the caller's list
            // and rejects null elements.
            return VartalapListWidgetData(itemsV2 = ImmutableList.copyOf(itemsV2 ?: throw NullPointerException("itemsV2 is null!")), title = title ?: throw NullPointerException("title is null!"), subtitle = subtitle ?: throw NullPointerException("subtitle is null!"), viewType = viewType, viewModel = viewModel, queryIndex = queryIndex, threadUUID = threadUUID, disclaimer = disclaimer, widgetAnimationJson = widgetAnimationJson)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starting from stub() fills the three required fields, so build() on this Builder
            // succeeds without any further setter calls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): VartalapListWidgetData {
            // Required fields always get a value, while each optional one goes through a nullable
            // RandomUtil helper; threadUUID comes from wrapping that helper's value with
            // UUID.wrap.
            return VartalapListWidgetData(itemsV2 = ImmutableList.copyOf(RandomUtil.randomListOf { VartalapListItemModel.stub() }), title = VartalapViewText.stub(), subtitle = VartalapViewText.stub(), viewType = RandomUtil.nullableRandomMemberOf(VartalapListItemViewType::class.java), viewModel = RandomUtil.nullableOf { VartalapViewModel.stub() }, queryIndex = RandomUtil.nullableRandomInt(), threadUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }, disclaimer = RandomUtil.nullableOf { VartalapViewText.stub() }, widgetAnimationJson = RandomUtil.nullableRandomString())
        }
    }
}
