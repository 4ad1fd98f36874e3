/*
 * Holds the four required texts shown across the maps-feedback flow: a map marker label, a
 * bottom-sheet title and subtitle, and a completion message. Instances are immutable and compare,
 * hash and destructure by those four strings. The Builder gathers the texts as nullable values,
 * and build() rejects any that are still missing with a NullPointerException naming the first one.
 * toBuilder() and copy() both derive a modified instance from an existing one. The companion
 * supplies an empty builder, a stub built from RandomUtil strings, and a builder pre-filled from
 * that stub.
 */
package com.uber.model.core.generated.performance.dynamite.views.mapsfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Dialog texts for the maps feedback flow */
@GsonSerializable(MapsFeedbackMessageDialogs_GsonTypeAdapter::class)
open class MapsFeedbackMessageDialogs (
    private val mapMarkerText: String, // Text for the map marker.
    private val bottomSheetFeedTitle: String, // Main title for the feedback bottom sheet.
    private val bottomSheetFeedSubtitle: String, // Subtitle for the feedback bottom sheet.
    private val completionMessage: String // Completion message text.
){

    open fun mapMarkerText(): String = mapMarkerText

    open fun bottomSheetFeedTitle(): String = bottomSheetFeedTitle

    open fun bottomSheetFeedSubtitle(): String = bottomSheetFeedSubtitle

    open fun completionMessage(): String = completionMessage

    open class Builder(
        mapMarkerText: String? = null,
        bottomSheetFeedTitle: String? = null,
        bottomSheetFeedSubtitle: String? = null,
        completionMessage: String? = null
    ){

        /**
         * Each field starts from the matching constructor argument, so a partly filled Builder can
         * be handed around and completed before build().
         */
        private var mapMarkerText: String? = mapMarkerText
        private var bottomSheetFeedTitle: String? = bottomSheetFeedTitle
        private var bottomSheetFeedSubtitle: String? = bottomSheetFeedSubtitle
        private var completionMessage: String? = completionMessage
        
        open fun mapMarkerText(mapMarkerText: String): Builder = apply { this.mapMarkerText = mapMarkerText }
        open fun bottomSheetFeedTitle(bottomSheetFeedTitle: String): Builder = apply { this.bottomSheetFeedTitle = bottomSheetFeedTitle }
        open fun bottomSheetFeedSubtitle(bottomSheetFeedSubtitle: String): Builder = apply { this.bottomSheetFeedSubtitle = bottomSheetFeedSubtitle }
        /**
         * All four setters take non-null String, so a field set through them can't be cleared back
         * to null; only the constructor can leave one unset.
         */
        open fun completionMessage(completionMessage: String): Builder = apply { this.completionMessage = completionMessage }
        
        /**
         * Fields are checked in parameter order, so with mapMarkerText and completionMessage both
         * unset the thrown message is "mapMarkerText is null!" and the object is never created.
         */
        open fun build(): MapsFeedbackMessageDialogs = MapsFeedbackMessageDialogs(
            mapMarkerText = mapMarkerText ?: throw NullPointerException("mapMarkerText is null!"),
            bottomSheetFeedTitle = bottomSheetFeedTitle ?: throw NullPointerException("bottomSheetFeedTitle is null!"),
            bottomSheetFeedSubtitle = bottomSheetFeedSubtitle ?: throw NullPointerException("bottomSheetFeedSubtitle is null!"),
            completionMessage = completionMessage ?: throw NullPointerException("completionMessage is null!")
        )
    }
    
    /**
     * Every value here is non-null, so build() on the returned builder succeeds unless a field is
     * later replaced through the Builder constructor path.
     */
    open fun toBuilder(): Builder = Builder(
        mapMarkerText(),
        bottomSheetFeedTitle(),
        bottomSheetFeedSubtitle(),
        completionMessage()
    )

    /**
     * component1 to component4 follow the constructor order, so val (marker, title, subtitle,
     * done) = dialogs destructures in that sequence.
     */
    operator fun component1(): String = mapMarkerText()

    operator fun component2(): String = bottomSheetFeedTitle()

    operator fun component3(): String = bottomSheetFeedSubtitle()

    operator fun component4(): String = completionMessage()

    /**
     * Unspecified arguments fall back to the current getters, so copy(completionMessage = "Done")
     * changes only that text and always yields a base MapsFeedbackMessageDialogs.
     */
    fun copy(
        mapMarkerText: String = this.mapMarkerText(),
        bottomSheetFeedTitle: String = this.bottomSheetFeedTitle(),
        bottomSheetFeedSubtitle: String = this.bottomSheetFeedSubtitle(),
        completionMessage: String = this.completionMessage()
    ): MapsFeedbackMessageDialogs =
        MapsFeedbackMessageDialogs(mapMarkerText, bottomSheetFeedTitle, bottomSheetFeedSubtitle, completionMessage)

    /**
     * Uses an is check, so a subclass instance holding the same four strings compares equal to a
     * base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapsFeedbackMessageDialogs) {
            return false
        }
        return mapMarkerText() == other.mapMarkerText() &&
            bottomSheetFeedTitle() == other.bottomSheetFeedTitle() &&
            bottomSheetFeedSubtitle() == other.bottomSheetFeedSubtitle() &&
            completionMessage() == other.completionMessage()
    }

    /**
     * Computes ((a*31 + b)*31 + c)*31 + d over the four string hashes, in the same field order
     * equals uses, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int =
        ((mapMarkerText().hashCode() * 31 + bottomSheetFeedTitle().hashCode()) * 31 +
            bottomSheetFeedSubtitle().hashCode()) * 31 + completionMessage().hashCode()

    override fun toString(): String =
        "MapsFeedbackMessageDialogs(mapMarkerText=${mapMarkerText()}, bottomSheetFeedTitle=${bottomSheetFeedTitle()}, bottomSheetFeedSubtitle=${bottomSheetFeedSubtitle()}, completionMessage=${completionMessage()})"
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        /**
         * No field here is nullable, so every stub can go straight through toBuilder().build()
         * without throwing.
         */
        @JvmStatic
        fun stub() = MapsFeedbackMessageDialogs(
            mapMarkerText = RandomUtil.randomString(),
            bottomSheetFeedTitle = RandomUtil.randomString(),
            bottomSheetFeedSubtitle = RandomUtil.randomString(),
            completionMessage = RandomUtil.randomString()
        )
        
    }
}
