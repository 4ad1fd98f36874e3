/*
 * Holds a driver UUID, a navigation-bar title, an Instant and an optional source location name and
 * coordinate as one immutable value. Instances come from the primary constructor, from the mutable
 * Builder, or from stub(), which fills each field from RandomUtil. toBuilder() and
 * builderWithDefaults() copy an existing value into a new Builder, so a caller can change a few
 * fields and call build() again. build() insists on the three required fields and passes the two
 * optional ones through, null included.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(TruckPostPromptAction_GsonTypeAdapter::class)
data class TruckPostPromptAction(@get:JvmName("driverUUID") val driverUUID: UUID,
                                 @get:JvmName("navBarTitleText") val navBarTitleText: String,
                                 @get:JvmName("date") val date: Instant,
                                 @get:JvmName("sourceLocationName") val sourceLocationName: String? = null,
                                 @get:JvmName("sourceLocationCoordinate") val sourceLocationCoordinate: Coordinate? = null) {

    /**
     * Every Builder field is nullable, even the required ones, so a partly filled builder can
     * exist and nothing is checked until build(). Each setter changes this instance and returns it
     * for chaining.
     */
    open class Builder(private var driverUUID: UUID? = null,
                       private var navBarTitleText: String? = null,
                       private var date: Instant? = null,
                       private var sourceLocationName: String? = null,
                       private var sourceLocationCoordinate: Coordinate? = null) {

        open fun driverUUID(driverUUID: UUID): TruckPostPromptAction.Builder {
            this.driverUUID = driverUUID
            return this
        }

        open fun navBarTitleText(navBarTitleText: String): TruckPostPromptAction.Builder {
            this.navBarTitleText = navBarTitleText
            return this
        }

        open fun date(date: Instant): TruckPostPromptAction.Builder {
            this.date = date
            return this
        }

        open fun sourceLocationName(sourceLocationName: String?): TruckPostPromptAction.Builder {
            this.sourceLocationName = sourceLocationName
            return this
        }

        open fun sourceLocationCoordinate(sourceLocationCoordinate: Coordinate?): TruckPostPromptAction.Builder {
            this.sourceLocationCoordinate = sourceLocationCoordinate
            return this
        }

        open fun build(): TruckPostPromptAction {
            // A missing required field fails with a NullPointerException that names it. The checks
            // run in this order, so builder().driverUUID(id).build() throws "navBarTitleText is
            // null!" before date is ever checked.
            val driverUUID = this.driverUUID ?: throw NullPointerException("driverUUID is null!")
            val navBarTitleText = this.navBarTitleText ?: throw NullPointerException("navBarTitleText is null!")
            val date = this.date ?: throw NullPointerException("date is null!")
            return TruckPostPromptAction(driverUUID,
                    navBarTitleText,
                    date,
                    sourceLocationName,
                    sourceLocationCoordinate)
        }
    }

    fun toBuilder(): Builder {
        return Builder(driverUUID,
                navBarTitleText,
                date,
                sourceLocationName,
                sourceLocationCoordinate)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): TruckPostPromptAction.Builder {
            // stub() sets every required field, so this builder can be built at once and callers
            // override only the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TruckPostPromptAction {
            return TruckPostPromptAction(driverUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                    navBarTitleText = RandomUtil.randomString(),
                    date = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)),
                    sourceLocationName = RandomUtil.nullableRandomString(),
                    sourceLocationCoordinate = RandomUtil.nullableOf({ Coordinate.stub() }))
        }
    }
}
