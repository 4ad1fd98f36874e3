/*
 * Holds one immutable record of task data with three required fields and six optional ones, plus a
 * mutable Builder that creates or copies it. Values enter either through toBuilder, which seeds a
 * Builder with every current value, or through the companion's builder and builderWithDefaults.
 * The setters chain, and build checks that the required fields are set. stub runs
 * builderWithDefaults and then build to produce a fully populated instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisableActionCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class DisableActionCoalescedTaskData(
    @Property @get:JvmName("endTimestampSec") val endTimestampSec: TimestampInSec,
    @Property @get:JvmName("title") val title: String,
    @Property @get:JvmName("subtitle") val subtitle: String,
    @Property @get:JvmName("distanceThresholdMeters") val distanceThresholdMeters: Int? = null,
    @Property @get:JvmName("instructionText") val instructionText: String? = null,
    @Property @get:JvmName("statusText") val statusText: String? = null,
    @Property @get:JvmName("expirationNotification") val expirationNotification: DisableActionNotification? = null,
    @Property @get:JvmName("waitIncreaseNotification") val waitIncreaseNotification: DisableActionNotification? = null,
    @Property @get:JvmName("waitDecreaseNotification") val waitDecreaseNotification: DisableActionNotification? = null
) {
    /**
     * Copies all nine values, so changing one setter and calling build gives an edited copy and
     * leaves this instance untouched. build on this Builder cannot fail the null checks, because
     * the required values here are non-null and their setters accept no null.
     */
    fun toBuilder(): Builder = Builder(
        endTimestampSec = endTimestampSec,
        title = title,
        subtitle = subtitle,
        distanceThresholdMeters = distanceThresholdMeters,
        instructionText = instructionText,
        statusText = statusText,
        expirationNotification = expirationNotification,
        waitIncreaseNotification = waitIncreaseNotification,
        waitDecreaseNotification = waitDecreaseNotification
    )

    /**
     * Every field is nullable, so an empty or partly filled Builder is allowed. The required
     * fields are checked only when build runs.
     */
    @ThriftElement.Builder
    class Builder(
        private var endTimestampSec: TimestampInSec? = null,
        private var title: String? = null,
        private var subtitle: String? = null,
        private var distanceThresholdMeters: Int? = null,
        private var instructionText: String? = null,
        private var statusText: String? = null,
        private var expirationNotification: DisableActionNotification? = null,
        private var waitIncreaseNotification: DisableActionNotification? = null,
        private var waitDecreaseNotification: DisableActionNotification? = null
    ) {
        // Each setter returns this same Builder through apply, so calls can be chained.
        // Required-field setters take non-null types, so once set they cannot be cleared back to
        // null.
        fun endTimestampSec(endTimestampSec: TimestampInSec) = apply {
            this.endTimestampSec = endTimestampSec
        }

        fun title(title: String) = apply {
            this.title = title
        }

        fun subtitle(subtitle: String) = apply {
            this.subtitle = subtitle
        }

        // Optional setters accept null, which clears a value that was set earlier or copied in by
        // toBuilder.
        fun distanceThresholdMeters(distanceThresholdMeters: Int?) = apply {
            this.distanceThresholdMeters = distanceThresholdMeters
        }

        fun instructionText(instructionText: String?) = apply {
            this.instructionText = instructionText
        }

        fun statusText(statusText: String?) = apply {
            this.statusText = statusText
        }

        fun expirationNotification(expirationNotification: DisableActionNotification?) = apply {
            this.expirationNotification = expirationNotification
        }

        fun waitIncreaseNotification(waitIncreaseNotification: DisableActionNotification?) =
            apply {
                this.waitIncreaseNotification = waitIncreaseNotification
            }

        fun waitDecreaseNotification(waitDecreaseNotification: DisableActionNotification?) =
            apply {
                this.waitDecreaseNotification = waitDecreaseNotification
            }

        // Arguments are evaluated in the order written, so the first missing required field is the
        // one reported. For example, builder().title("a").build() throws "endTimestampSec is
        // null!" before subtitle is ever checked.
        @RequiredMethods("endTimestampSec", "title", "subtitle")
        fun build(): DisableActionCoalescedTaskData = DisableActionCoalescedTaskData(
            endTimestampSec = endTimestampSec ?: throw NullPointerException("endTimestampSec is null!"),
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            distanceThresholdMeters = distanceThresholdMeters,
            instructionText = instructionText,
            statusText = statusText,
            expirationNotification = expirationNotification,
            waitIncreaseNotification = waitIncreaseNotification,
            waitDecreaseNotification = waitDecreaseNotification
        )
    }

    companion object {
        /**
         * Starts with every field null, so build throws until endTimestampSec, title and subtitle
         * have all been set.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fills the three required fields from RandomUtil and passes each optional field through
         * one of RandomUtil's nullable helpers. The timestamp comes from a double wrapped by
         * TimestampInSec.Companion::wrap, and each notification comes from
         * DisableActionNotification.Companion::stub.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .endTimestampSec(RandomUtil.randomDoubleTypedef(TimestampInSec.Companion::wrap))
            .title(RandomUtil.randomString())
            .subtitle(RandomUtil.randomString())
            .distanceThresholdMeters(RandomUtil.nullableRandomInt())
            .instructionText(RandomUtil.nullableRandomString())
            .statusText(RandomUtil.nullableRandomString())
            .expirationNotification(RandomUtil.nullableOf(DisableActionNotification.Companion::stub))
            .waitIncreaseNotification(RandomUtil.nullableOf(DisableActionNotification.Companion::stub))
            .waitDecreaseNotification(RandomUtil.nullableOf(DisableActionNotification.Companion::stub))

        /**
         * Cannot hit the null checks in build, because builderWithDefaults sets all three required
         * fields.
         */
        @JvmStatic
        fun stub(): DisableActionCoalescedTaskData = builderWithDefaults().build()
    }
}
