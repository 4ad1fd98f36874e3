/*
 * Holds the display data for one date in the time window picker: a date string, three RichText
 * lines, a list of item view models and a view state, all nullable. Instances are immutable. To
 * change one, call toBuilder(), use the Builder setters, then call build(), which freezes the item
 * list. The companion object offers an empty builder, a stub-seeded builder and stub() for sample
 * instances.
 */
package com.uber.model.core.generated.edge.models.time_window_picker

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName annotations let Java callers read the fields as date(), text() and so on, instead of
 * getDate().
 */
@GsonSerializable(DateViewModel_GsonTypeAdapter::class)
data class DateViewModel(
    @get:JvmName("date") val date: String? = null,
    @get:JvmName("text") val text: RichText? = null,
    @get:JvmName("secondaryText") val secondaryText: RichText? = null,
    @get:JvmName("tertiaryText") val tertiaryText: RichText? = null,
    @get:JvmName("listItems") val listItems: ImmutableList<TimeWindowPickerItemViewModel>? = null,
    @get:JvmName("viewState") val viewState: DateViewStateType? = null
) {
    override fun toString(): String {
        return "DateViewModel(" +
                "date=${date}, " +
                "text=${text}, " +
                "secondaryText=${secondaryText}, " +
                "tertiaryText=${tertiaryText}, " +
                "listItems=${listItems}, " +
                "viewState=${viewState})"
    }

    /**
     * Copies every current field into a new Builder, so calling build() on it unchanged gives an
     * equal instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            date=date,
            text=text,
            secondaryText=secondaryText,
            tertiaryText=tertiaryText,
            listItems=listItems,
            viewState=viewState
        )
    }

    /**
     * Keeps mutable copies of the fields, and each setter returns this Builder so calls can be
     * chained.
     */
    class Builder(
        private var date: String? = null,
        private var text: RichText? = null,
        private var secondaryText: RichText? = null,
        private var tertiaryText: RichText? = null,
        private var listItems: List<TimeWindowPickerItemViewModel>? = null,
        private var viewState: DateViewStateType? = null
    ) {
        fun date(date: String?) = apply { this.date = date }
        fun text(text: RichText?) = apply { this.text = text }
        fun secondaryText(secondaryText: RichText?) = apply { this.secondaryText = secondaryText }
        fun tertiaryText(tertiaryText: RichText?) = apply { this.tertiaryText = tertiaryText }
        fun listItems(listItems: List<TimeWindowPickerItemViewModel>?) = apply { this.listItems = listItems }
        fun viewState(viewState: DateViewStateType?) = apply { this.viewState = viewState }

        /**
         * listItems is copied with Guava's ImmutableList.copyOf, so later changes to the caller's
         * list do not reach the model. A null list stays null, and a list holding a null element
         * makes build() throw NullPointerException.
         */
        fun build(): DateViewModel {
            return DateViewModel(
                date=date,
                text=text,
                secondaryText=secondaryText,
                tertiaryText=tertiaryText,
                listItems=listItems?.let{ImmutableList.copyOf(it)},
                viewState=viewState
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from empty fields, so any field not set afterwards keeps
         * its stub value instead of null.
         */
        @JvmStatic
        fun builderWithDefaults() = DateViewModel.stub().toBuilder()

        /**
         * Each field comes from a RandomUtil helper or a nested stub() call, and the item list is
         * wrapped as an ImmutableList, as build() does.
         */
        @JvmStatic
        fun stub(): DateViewModel {
            return DateViewModel(
                date=RandomUtil.nullableRandomString(),
                text=RandomUtil.nullableOf{RichText.stub()},
                secondaryText=RandomUtil.nullableOf{RichText.stub()},
                tertiaryText=RandomUtil.nullableOf{RichText.stub()},
                listItems=RandomUtil.nullableRandomListOf(TimeWindowPickerItemViewModel.Companion::stub)?.let{ImmutableList.copyOf(it)},
                viewState=RandomUtil.nullableRandomMemberOf(DateViewStateType::class.java)
            )
        }
    }
}
