/*
 * Holds the value of a date-input component: a required date and an optional time of day, both
 * typed wrappers. The Builder starts empty, and build() throws NullPointerException when
 * supportDate was never set. toBuilder() feeds an existing value back in for editing. stub()
 * builds a filled instance from RandomUtil, and builderWithDefaults() turns that stub into a
 * builder.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowDateInputComponentValue_GsonTypeAdapter::class)
data class SupportWorkflowDateInputComponentValue(
        @get:JvmName("supportDate")
        val supportDate: SupportWorkflowDate,

        @get:JvmName("supportTimeOfDay")
        val supportTimeOfDay: SupportWorkflowTimeOfDay? = null
) {
    open class Builder(
            private var supportDate: SupportWorkflowDate? = null,
            private var supportTimeOfDay: SupportWorkflowTimeOfDay? = null
    ) {
        open fun supportDate(supportDate: SupportWorkflowDate): SupportWorkflowDateInputComponentValue.Builder = apply { this.supportDate = supportDate }

        /**
         * Takes a nullable argument, so passing null clears a time copied in by toBuilder().
         */
        open fun supportTimeOfDay(supportTimeOfDay: SupportWorkflowTimeOfDay?): SupportWorkflowDateInputComponentValue.Builder = apply { this.supportTimeOfDay = supportTimeOfDay }

        /**
         * Only supportDate is checked, so an unset or nulled supportTimeOfDay still builds.
         */
        open fun build(): SupportWorkflowDateInputComponentValue {
            return SupportWorkflowDateInputComponentValue(
                    supportDate = supportDate ?: throw NullPointerException("supportDate is null!"),
                    supportTimeOfDay = supportTimeOfDay
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            supportDate = supportDate,
            supportTimeOfDay = supportTimeOfDay
    )

    companion object {
        @JvmStatic
        fun builder(): SupportWorkflowDateInputComponentValue.Builder = SupportWorkflowDateInputComponentValue.Builder()

        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowDateInputComponentValue.Builder = stub().toBuilder()

        // Both fields are made by RandomUtil typedef helpers given the wrappers' companion wrap
        // functions; the time goes through the nullable variant.
        @JvmStatic
        fun stub(): SupportWorkflowDateInputComponentValue = SupportWorkflowDateInputComponentValue(
                supportDate = RandomUtil.randomStringTypedef(SupportWorkflowDate.Companion::wrap),
                supportTimeOfDay = RandomUtil.nullableRandomStringTypedef(SupportWorkflowTimeOfDay.Companion::wrap)
        )
    }
}
