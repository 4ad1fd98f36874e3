/*
 * Holds the text and icon for one tracking entry as an immutable value. A mutable Builder collects
 * the fields and checks them in build(), and toBuilder() turns an instance back into a Builder for
 * edits. stub() fills every field from RandomUtil, and builderWithDefaults() starts from such a
 * stub, so its build() succeeds without any setter calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrackingInfo_GsonTypeAdapter::class)
data class TrackingInfo(
    @get:JvmName("title") val title: String,
    @get:JvmName("status") val status: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = TrackingInfo(
            title = RandomUtil.randomString(),
            status = RandomUtil.randomString(),
            description = RandomUtil.randomString(),
            icon = RandomUtil.randomMemberOf(PlatformIcon::class.java)
        )
    }

    /**
     * Fields are nullable so that a partly filled Builder can exist; build() turns a missing
     * required field into an exception.
     */
    class Builder(
        private var title: String? = null,
        private var status: String? = null,
        private var description: String? = null,
        private var icon: PlatformIcon? = PlatformIcon.UNKNOWN
    ) {
        fun title(title: String) = apply { this.title = title }

        fun status(status: String) = apply { this.status = status }

        fun description(description: String) = apply { this.description = description }

        fun icon(icon: PlatformIcon) = apply { this.icon = icon }

        fun build(): TrackingInfo {
            // The checks run in field order, so if both title and status are missing, only "title
            // is null!" is reported.
            val _title = title ?: throw NullPointerException("title is null!")
            val _status = status ?: throw NullPointerException("status is null!")
            val _description = description ?: throw NullPointerException("description is null!")
            // icon() only accepts non-null values, so this fails only when the Builder constructor
            // was given icon = null explicitly.
            val _icon = icon ?: throw NullPointerException("icon is null!")
            return TrackingInfo(
                title = _title,
                status = _status,
                description = _description,
                icon = _icon
            )
        }
    }

    /**
     * Copies the current values into a new Builder; changing the Builder afterwards leaves this
     * instance untouched.
     */
    fun toBuilder() = Builder(
        title = title,
        status = status,
        description = description,
        icon = icon
    )
}
