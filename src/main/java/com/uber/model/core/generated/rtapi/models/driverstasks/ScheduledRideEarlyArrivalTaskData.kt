/*
 * Carries a title and subtitle pair as an immutable value. Its Builder accepts the two strings in
 * any order, and build() demands both before it creates the value.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScheduledRideEarlyArrivalTaskData_GsonTypeAdapter::class)
@ThriftElement
@SuppressWarnings("RedundantVisibilityModifier")
data class ScheduledRideEarlyArrivalTaskData(
        @Property
        @get:JvmName("title")
        val title: String,
        @Property
        @get:JvmName("subtitle")
        val subtitle: String) {

    /**
     * Passes both current values, so changing one field on the returned Builder keeps the other.
     */
    open fun toBuilder(): Builder = Builder(title, subtitle)

    @ThriftElement.Builder
    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null) {

        open fun title(title: String): Builder = apply {
            this.title = title
        }

        open fun subtitle(subtitle: String): Builder = apply {
            this.subtitle = subtitle
        }

        // Title is checked before subtitle, so when both are missing the NullPointerException
        // names title. An empty string passes, since only null is rejected.
        @RequiredMethods("title", "subtitle")
        open fun build(): ScheduledRideEarlyArrivalTaskData = ScheduledRideEarlyArrivalTaskData(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle ?: throw NullPointerException("subtitle is null!"))
    }

    companion object {
        @JvmStatic
        open fun builder(): Builder = Builder()

        /**
         * Both strings come from RandomUtil.randomString(), so stub() always has both fields set
         * and its build() cannot throw.
         */
        @JvmStatic
        open fun builderWithDefaults(): Builder = builder()
                .title(RandomUtil.randomString())
                .subtitle(RandomUtil.randomString())

        @JvmStatic
        open fun stub(): ScheduledRideEarlyArrivalTaskData = builderWithDefaults().build()
    }
}
