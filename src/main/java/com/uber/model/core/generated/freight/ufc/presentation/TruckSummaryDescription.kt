/*
 * Pairs a PlatformIcon with a description string as an immutable value, and adds a Builder, a
 * toBuilder() copy and a random stub(). Unlike description, icon defaults to PlatformIcon.UNKNOWN
 * in both the constructor and the Builder, so only description has to be supplied.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckSummaryDescription_GsonTypeAdapter::class)
data class TruckSummaryDescription(@get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN,
                                   @get:JvmName("description") val description: String) {

    open class Builder(private var icon: PlatformIcon? = PlatformIcon.UNKNOWN,
                       private var description: String? = null) {

        open fun icon(icon: PlatformIcon): TruckSummaryDescription.Builder {
            this.icon = icon
            return this
        }

        open fun description(description: String): TruckSummaryDescription.Builder {
            this.description = description
            return this
        }

        open fun build(): TruckSummaryDescription {
            // This check can fail only when the Builder constructor is given an explicit null
            // icon, because the default is UNKNOWN and icon(...) takes only non-null values.
            val icon = this.icon ?: throw NullPointerException("icon is null!")
            val description = this.description ?: throw NullPointerException("description is null!")
            return TruckSummaryDescription(icon,
                    description)
        }
    }

    fun toBuilder(): Builder {
        return Builder(icon,
                description)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): TruckSummaryDescription.Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TruckSummaryDescription {
            // The stub's icon is any member that RandomUtil picks from PlatformIcon, so tests
            // should not assume UNKNOWN.
            return TruckSummaryDescription(icon = RandomUtil.randomMemberOf(PlatformIcon::class.java),
                    description = RandomUtil.randomString())
        }
    }
}
