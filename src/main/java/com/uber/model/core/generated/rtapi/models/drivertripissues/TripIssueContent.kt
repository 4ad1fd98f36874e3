/*
 * Holds trip issue content as an id, a title and an optional icon, with a chainable Builder to
 * create or copy it. build requires id and title and throws NullPointerException for the first one
 * missing. icon passes through without a check. builderWithDefaults fills all three through
 * RandomUtil, and stub builds the result.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.services.driverenums.IconType
import com.uber.model.core.internal.RandomUtil

/** Represents the trip issue content, described by title and icon */
@GsonSerializable(TripIssueContent_GsonTypeAdapter::class)
@ThriftElement()
data class TripIssueContent(
    @get:JvmName("id")
    @Property
    val id: TripIssueContentId,

    @get:JvmName("title")
    @Property
    val title: String,

    @get:JvmName("icon")
    @Property
    val icon: IconType? = IconType.UNKNOWN
) {
    fun toBuilder(): Builder = Builder(
        id = id,
        title = title,
        icon = icon
    )

    /**
     * icon starts as IconType.UNKNOWN here, as in the constructor, so leaving it unset gives
     * UNKNOWN, while calling icon(null) stores null.
     */
    @ThriftElement.Builder
    class Builder(
        private var id: TripIssueContentId? = null,
        private var title: String? = null,
        private var icon: IconType? = IconType.UNKNOWN
    ) {
        fun id(id: TripIssueContentId) = apply { this.id = id }

        fun title(title: String) = apply { this.title = title }

        // This is the only setter that accepts null, which overrides the UNKNOWN default.
        fun icon(icon: IconType?) = apply { this.icon = icon }

        // icon is left out of the required list because null is a valid value for it.
        @RequiredMethods("id", "title")
        fun build(): TripIssueContent = TripIssueContent(
            id = id ?: throw NullPointerException("id is null!"),
            title = title ?: throw NullPointerException("title is null!"),
            icon = icon
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * icon is filled from nullableRandomMemberOf over IconType, and its setter accepts null.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .id(RandomUtil.randomStringTypedef(TripIssueContentId::wrap))
                .title(RandomUtil.randomString())
                .icon(RandomUtil.nullableRandomMemberOf(IconType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
