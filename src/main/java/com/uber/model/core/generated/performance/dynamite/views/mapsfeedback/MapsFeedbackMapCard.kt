/*
 * Holds an immutable maps-feedback card made of three required strings and one optional dark-mode
 * image URL, with value-style equality, hashing and destructuring. The Builder collects each field
 * as a nullable value. build() checks the three required fields and throws a NullPointerException
 * naming the first one missing. toBuilder() goes the other way, so an existing card can be
 * reopened and edited. The companion offers an empty builder, a stub filled from RandomUtil, and a
 * builder seeded from such a stub.
 */
package com.uber.model.core.generated.performance.dynamite.views.mapsfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** A card with a header, a description and map images for maps feedback. */
@GsonSerializable(MapsFeedbackMapCard_GsonTypeAdapter::class)
open class MapsFeedbackMapCard (
    private val header: String, // Header text for the card.
    private val description: String, // Description text for the card.
    private val mapImageURL: String, // URL for the map image.
    private val darkModeMapImageURL: String? = null // URL for the map image in dark mode.
){

    open fun header(): String = header

    open fun description(): String = description

    open fun mapImageURL(): String = mapImageURL

    open fun darkModeMapImageURL(): String? = darkModeMapImageURL

    open class Builder(
        header: String? = null,
        description: String? = null,
        mapImageURL: String? = null,
        darkModeMapImageURL: String? = null
    ){

        /**
         * Builder fields start from the constructor arguments, so Builder(header = "a") pre-fills
         * header; any field still null only fails later, at build().
         */
        private var header: String? = header
        private var description: String? = description
        private var mapImageURL: String? = mapImageURL
        private var darkModeMapImageURL: String? = darkModeMapImageURL
        
        open fun header(header: String): Builder = apply { this.header = header }
        open fun description(description: String): Builder = apply { this.description = description }
        open fun mapImageURL(mapImageURL: String): Builder = apply { this.mapImageURL = mapImageURL }
        /**
         * Unlike the other setters, this one accepts String?, so the optional dark-mode URL can be
         * cleared back to null.
         */
        open fun darkModeMapImageURL(darkModeMapImageURL: String?): Builder = apply { this.darkModeMapImageURL = darkModeMapImageURL }
        
        /**
         * Required fields are checked in parameter order, so with both header and mapImageURL
         * unset the message is "header is null!"; darkModeMapImageURL passes through unchecked,
         * null included.
         */
        open fun build(): MapsFeedbackMapCard = MapsFeedbackMapCard(
            header = header ?: throw NullPointerException("header is null!"),
            description = description ?: throw NullPointerException("description is null!"),
            mapImageURL = mapImageURL ?: throw NullPointerException("mapImageURL is null!"),
            darkModeMapImageURL = darkModeMapImageURL
        )
    }
    
    /**
     * Reads through the open getters, so a subclass that overrides them changes what the new
     * builder starts with.
     */
    open fun toBuilder(): Builder = Builder(
        header(),
        description(),
        mapImageURL(),
        darkModeMapImageURL()
    )

    operator fun component1(): String = header()

    operator fun component2(): String = description()

    operator fun component3(): String = mapImageURL()

    operator fun component4(): String? = darkModeMapImageURL()

    /**
     * Defaults come from the getters, so copy(header = "x") keeps the other three fields; the
     * result is always a base MapsFeedbackMapCard, even when called on a subclass.
     */
    fun copy(
        header: String = this.header(),
        description: String = this.description(),
        mapImageURL: String = this.mapImageURL(),
        darkModeMapImageURL: String? = this.darkModeMapImageURL()
    ): MapsFeedbackMapCard = MapsFeedbackMapCard(header, description, mapImageURL, darkModeMapImageURL)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapsFeedbackMapCard) {
            return false
        }
        return header() == other.header() &&
            description() == other.description() &&
            mapImageURL() == other.mapImageURL() &&
            darkModeMapImageURL() == other.darkModeMapImageURL()
    }

    /**
     * Folds the fields in equals order with multiplier 31, letting Int overflow wrap; a null
     * darkModeMapImageURL contributes 0.
     */
    override fun hashCode(): Int =
        ((header().hashCode() * 31 + description().hashCode()) * 31 + mapImageURL().hashCode()) * 31 +
            (darkModeMapImageURL()?.hashCode() ?: 0)

    override fun toString(): String =
        "MapsFeedbackMapCard(header=${header()}, description=${description()}, mapImageURL=${mapImageURL()}, darkModeMapImageURL=${darkModeMapImageURL()})"
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = MapsFeedbackMapCard(
            header = RandomUtil.randomString(),
            description = RandomUtil.randomString(),
            mapImageURL = RandomUtil.randomString(),
            darkModeMapImageURL = RandomUtil.nullableRandomString()
        )
        
    }
}
