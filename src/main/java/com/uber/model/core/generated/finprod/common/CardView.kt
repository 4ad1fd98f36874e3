/*
 * Holds an immutable card made of ten optional parts: title and description text, background and
 * icon URLs, two illustrations, custom elements, buttons, action routing and display properties.
 * No part is required, and any part that is not given stays null. toBuilder copies the current
 * values into a mutable Builder. The Builder's setters each change one value and return the same
 * builder, so calls can be chained, and build creates a new CardView from what is set. The
 * companion object offers an empty builder, a random stub, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Each getter is given a JvmName equal to its property, so Java callers write title() rather than
 * getTitle(). The annotation ties the class to CardView_GsonTypeAdapter.
 */
@GsonSerializable(CardView_GsonTypeAdapter::class)
data class CardView(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("backgroundImageURL") val backgroundImageURL: URL? = null,
    @get:JvmName("iconURL") val iconURL: URL? = null,
    @get:JvmName("logo") val logo: RichIllustration? = null,
    @get:JvmName("trailingImage") val trailingImage: RichIllustration? = null,
    @get:JvmName("cardCustomElements") val cardCustomElements: CardCustomElements? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<ButtonView>? = null,
    @get:JvmName("actionRouting") val actionRouting: ActionRouting? = null,
    @get:JvmName("displayProperties") val displayProperties: CardDisplayProperties? = null
) {
    /**
     * Arguments go by position, in the same order as the Builder constructor. If one list is
     * reordered without the other, values land in the wrong slots. Pairs with the same type, such
     * as title/description or logo/trailingImage, would still compile after such a swap.
     */
    fun toBuilder(): Builder = Builder(
        title,
        description,
        backgroundImageURL,
        iconURL,
        logo,
        trailingImage,
        cardCustomElements,
        buttons,
        actionRouting,
        displayProperties
    )

    /**
     * Every parameter defaults to null, so Builder() starts empty. The builder keeps the
     * references it is given and does not copy them. Its setters are open, so a subclass can
     * override them.
     */
    open class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null,
        private var backgroundImageURL: URL? = null,
        private var iconURL: URL? = null,
        private var logo: RichIllustration? = null,
        private var trailingImage: RichIllustration? = null,
        private var cardCustomElements: CardCustomElements? = null,
        private var buttons: List<ButtonView>? = null,
        private var actionRouting: ActionRouting? = null,
        private var displayProperties: CardDisplayProperties? = null
    ) {
        // Each setter assigns through apply and returns this same builder. Passing null clears the
        // field, and when a setter is called twice the last value wins.
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun description(description: RichText?): Builder = apply { this.description = description }
        open fun backgroundImageURL(backgroundImageURL: URL?): Builder = apply { this.backgroundImageURL = backgroundImageURL }
        open fun iconURL(iconURL: URL?): Builder = apply { this.iconURL = iconURL }
        open fun logo(logo: RichIllustration?): Builder = apply { this.logo = logo }
        open fun trailingImage(trailingImage: RichIllustration?): Builder = apply { this.trailingImage = trailingImage }
        open fun cardCustomElements(cardCustomElements: CardCustomElements?): Builder = apply { this.cardCustomElements = cardCustomElements }
        // The list is stored as given. Changes made to it before build() show up in the card, but
        // changes made afterwards do not, because ImmutableList.copyOf takes a snapshot at that
        // point. A null element makes build() throw, since copyOf rejects nulls.
        open fun buttons(buttons: List<ButtonView>?): Builder = apply { this.buttons = buttons }
        open fun actionRouting(actionRouting: ActionRouting?): Builder = apply { this.actionRouting = actionRouting }
        open fun displayProperties(displayProperties: CardDisplayProperties?): Builder = apply { this.displayProperties = displayProperties }

        // Buttons are held as a plain List while building and passed through ImmutableList.a only here. A
        // null list stays null; it does not become empty.
        open fun build(): CardView = CardView(
            title = title,
            description = description,
            backgroundImageURL = backgroundImageURL,
            iconURL = iconURL,
            logo = logo,
            trailingImage = trailingImage,
            cardCustomElements = cardCustomElements,
            buttons = buttons?.let { ImmutableList.copyOf(it) },
            actionRouting = actionRouting,
            displayProperties = displayProperties
        )
    }

    companion object {
        /**
         * Every field starts null.
         */
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Unset fields keep the stub's random values instead of null. Setting only title, for
         * example, can still leave logo or buttons filled.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each field is chosen independently and may be null, so two calls rarely give equal
         * cards. When buttons is present, it is a random list converted through ImmutableList.a, as in
         * build().
         */
        @JvmStatic fun stub(): CardView = CardView(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            description = RandomUtil.nullableOf(RichText.Companion::stub),
            backgroundImageURL = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
            iconURL = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
            logo = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            trailingImage = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            cardCustomElements = RandomUtil.nullableOf(CardCustomElements.Companion::stub),
            buttons = RandomUtil.nullableRandomListOf(ButtonView.Companion::stub)?.let { ImmutableList.copyOf(it) },
            actionRouting = RandomUtil.nullableOf(ActionRouting.Companion::stub),
            displayProperties = RandomUtil.nullableOf(CardDisplayProperties.Companion::stub)
        )
    }
}
