/*
 * Holds one rider offer for display: a required title plus optional texts, image URLs, offer
 * elements, rich text, an SDUI composition, SDUI binding maps and a description list. It is
 * serialized through the Gson adapter named in the annotation. Instances come from the
 * constructor, from builder() or toBuilder() followed by chained setters and build(), or from
 * stub() with random content. build() is the only place the non-null title is checked, and it
 * turns the builder's plain Map and List values into Guava immutable copies.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.sdui.Composition
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderOfferViewModel_GsonTypeAdapter::class)
data class RiderOfferViewModel(
    @get:JvmName("title")
    val title: String,

    @get:JvmName("acceptTitle")
    val acceptTitle: String? = null,

    @get:JvmName("rejectTitle")
    val rejectTitle: String? = null,

    @get:JvmName("subtitle")
    val subtitle: String? = null,

    @get:JvmName("imageURL")
    val imageURL: String? = null,

    @get:JvmName("leftElement")
    val leftElement: RiderOfferElement? = null,

    @get:JvmName("rightElement")
    val rightElement: RiderOfferElement? = null,

    @get:JvmName("description")
    val description: RichText? = null,

    @get:JvmName("postAcceptMessage")
    val postAcceptMessage: String? = null,

    @get:JvmName("option")
    val option: RiderOfferOption? = null,

    @get:JvmName("buttonSheet")
    val buttonSheet: RiderOfferButtonSheet? = null,

    @get:JvmName("composition")
    val composition: Composition? = null,

    @get:JvmName("subtitleComponent")
    val subtitleComponent: RichText? = null,

    @get:JvmName("sduiEventBindingMap")
    val sduiEventBindingMap: ImmutableMap<String, RiderOfferSDUIEventAction>? = null,

    @get:JvmName("sduiDataBindingMap")
    val sduiDataBindingMap: ImmutableMap<RiderOfferSDUIData, String>? = null,

    @get:JvmName("nightImageURL")
    val nightImageURL: String? = null,

    @get:JvmName("descriptionList")
    val descriptionList: ImmutableList<ListContentViewModel>? = null,

    @get:JvmName("sduiExternalLinksId")
    val sduiExternalLinksId: String? = null
) {
    // Each property goes into a fresh Builder. The ImmutableMap and ImmutableList values fit the
    // builder's Map and List parameters because they implement those interfaces. Later setter
    // calls replace the builder's fields and never touch this instance.
    fun toBuilder() = Builder(
        title = title,
        acceptTitle = acceptTitle,
        rejectTitle = rejectTitle,
        subtitle = subtitle,
        imageURL = imageURL,
        leftElement = leftElement,
        rightElement = rightElement,
        description = description,
        postAcceptMessage = postAcceptMessage,
        option = option,
        buttonSheet = buttonSheet,
        composition = composition,
        subtitleComponent = subtitleComponent,
        sduiEventBindingMap = sduiEventBindingMap,
        sduiDataBindingMap = sduiDataBindingMap,
        nightImageURL = nightImageURL,
        descriptionList = descriptionList,
        sduiExternalLinksId = sduiExternalLinksId
    )

    // Here title is nullable so setters can run in any order; it is enforced only in build. The
    // maps and list use the standard Map and List types rather than ImmutableMap and ImmutableList.
    class Builder(
        private var title: String? = null,
        private var acceptTitle: String? = null,
        private var rejectTitle: String? = null,
        private var subtitle: String? = null,
        private var imageURL: String? = null,
        private var leftElement: RiderOfferElement? = null,
        private var rightElement: RiderOfferElement? = null,
        private var description: RichText? = null,
        private var postAcceptMessage: String? = null,
        private var option: RiderOfferOption? = null,
        private var buttonSheet: RiderOfferButtonSheet? = null,
        private var composition: Composition? = null,
        private var subtitleComponent: RichText? = null,
        private var sduiEventBindingMap: Map<String, RiderOfferSDUIEventAction>? = null,
        private var sduiDataBindingMap: Map<RiderOfferSDUIData, String>? = null,
        private var nightImageURL: String? = null,
        private var descriptionList: List<ListContentViewModel>? = null,
        private var sduiExternalLinksId: String? = null
    ) {
        // Takes a non-null String, so a Kotlin caller can set the title but not clear it. The
        // title stays null only if this is never called on a builder that began without one. Every
        // setter returns the same Builder through apply, so calls chain, and when one field is set
        // twice the last value wins.
        fun title(title: String) = apply { this.title = title }
        fun acceptTitle(acceptTitle: String?) = apply { this.acceptTitle = acceptTitle }
        fun rejectTitle(rejectTitle: String?) = apply { this.rejectTitle = rejectTitle }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun imageURL(imageURL: String?) = apply { this.imageURL = imageURL }
        fun leftElement(leftElement: RiderOfferElement?) = apply { this.leftElement = leftElement }
        fun rightElement(rightElement: RiderOfferElement?) = apply { this.rightElement = rightElement }
        fun description(description: RichText?) = apply { this.description = description }
        fun postAcceptMessage(postAcceptMessage: String?) = apply { this.postAcceptMessage = postAcceptMessage }
        fun option(option: RiderOfferOption?) = apply { this.option = option }
        fun buttonSheet(buttonSheet: RiderOfferButtonSheet?) = apply { this.buttonSheet = buttonSheet }
        fun composition(composition: Composition?) = apply { this.composition = composition }
        fun subtitleComponent(subtitleComponent: RichText?) = apply { this.subtitleComponent = subtitleComponent }
        // Keeps the caller's map reference, not a copy. The copy is made in build, so changes to
        // that map before build appear in the model, and changes after build do not.
        fun sduiEventBindingMap(sduiEventBindingMap: Map<String, RiderOfferSDUIEventAction>?) = apply { this.sduiEventBindingMap = sduiEventBindingMap }
        fun sduiDataBindingMap(sduiDataBindingMap: Map<RiderOfferSDUIData, String>?) = apply { this.sduiDataBindingMap = sduiDataBindingMap }
        fun nightImageURL(nightImageURL: String?) = apply { this.nightImageURL = nightImageURL }
        // As with the maps, the list is copied only when build runs.
        fun descriptionList(descriptionList: List<ListContentViewModel>?) = apply { this.descriptionList = descriptionList }
        fun sduiExternalLinksId(sduiExternalLinksId: String?) = apply { this.sduiExternalLinksId = sduiExternalLinksId }
        // Can be called more than once, and each call makes a new model from the current fields.
        // For example, builder().acceptTitle("x").build() throws NullPointerException("title is
        // null!"), while adding .title("t") makes it succeed with every other field null.
        fun build(): RiderOfferViewModel {
            // The builder holds plain Map and List values, but the model stores ImmutableMap and ImmutableList.
            // Non-null values go through ImmutableMap.copyOf or ImmutableList.copyOf, and null stays null.
            return RiderOfferViewModel(
                title = title ?: throw NullPointerException("title is null!"),
                acceptTitle = acceptTitle,
                rejectTitle = rejectTitle,
                subtitle = subtitle,
                imageURL = imageURL,
                leftElement = leftElement,
                rightElement = rightElement,
                description = description,
                postAcceptMessage = postAcceptMessage,
                option = option,
                buttonSheet = buttonSheet,
                composition = composition,
                subtitleComponent = subtitleComponent,
                sduiEventBindingMap = sduiEventBindingMap?.let { ImmutableMap.copyOf(it) },
                sduiDataBindingMap = sduiDataBindingMap?.let { ImmutableMap.copyOf(it) },
                nightImageURL = nightImageURL,
                descriptionList = descriptionList?.let { ImmutableList.copyOf(it) },
                sduiExternalLinksId = sduiExternalLinksId
            )
        }
    }

    // The @JvmStatic members let Java call RiderOfferViewModel.builder() and the other factories
    // without going through Companion.
    companion object {
        /**
         * Starts with every field null, so title(...) must be called before build.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub. The stub always has a title and the title setter cannot clear
         * it, so build on this builder never fails the title check.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The title always comes from randomString. Every other field comes from a helper whose
         * result may be null: nullableRandomString, nullableOf with the nested type's stub, or the
         * nullable map and list helpers. The map and list results are nullable, which is why ?.let
         * wraps the ImmutableMap.copyOf and ImmutableList.copyOf calls. Keys for
         * sduiDataBindingMap are chosen by randomMemberOf over RiderOfferSDUIData, and keys for
         * sduiEventBindingMap are random strings.
         */
        @JvmStatic
        fun stub() = RiderOfferViewModel(
            title = RandomUtil.randomString(),
            acceptTitle = RandomUtil.nullableRandomString(),
            rejectTitle = RandomUtil.nullableRandomString(),
            subtitle = RandomUtil.nullableRandomString(),
            imageURL = RandomUtil.nullableRandomString(),
            leftElement = RandomUtil.nullableOf(RiderOfferElement.Companion::stub),
            rightElement = RandomUtil.nullableOf(RiderOfferElement.Companion::stub),
            description = RandomUtil.nullableOf(RichText.Companion::stub),
            postAcceptMessage = RandomUtil.nullableRandomString(),
            option = RandomUtil.nullableOf(RiderOfferOption.Companion::stub),
            buttonSheet = RandomUtil.nullableOf(RiderOfferButtonSheet.Companion::stub),
            composition = RandomUtil.nullableOf(Composition.Companion::stub),
            subtitleComponent = RandomUtil.nullableOf(RichText.Companion::stub),
            sduiEventBindingMap = RandomUtil.nullableRandomMapOf(
              RandomUtil::randomString,
              RiderOfferSDUIEventAction.Companion::stub
            )?.let { ImmutableMap.copyOf(it) },
            sduiDataBindingMap = RandomUtil.nullableRandomMapOf(
              { RandomUtil.randomMemberOf(RiderOfferSDUIData::class.java) },
              RandomUtil::randomString
            )?.let { ImmutableMap.copyOf(it) },
            nightImageURL = RandomUtil.nullableRandomString(),
            descriptionList = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
            sduiExternalLinksId = RandomUtil.nullableRandomString()
        )
    }
}
