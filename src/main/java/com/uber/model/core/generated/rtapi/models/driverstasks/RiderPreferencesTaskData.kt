/*
 * Wraps one RiderPreferences value, and its Builder offers two exclusive ways to supply it: pass a
 * finished value with riderPreferences(), or edit one in place through riderPreferencesBuilder().
 * The first call to riderPreferencesBuilder() turns any stored value into a nested builder and
 * clears the value; after that, riderPreferences() throws IllegalStateException.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.riderpreferences.RiderPreferences

@GsonSerializable(RiderPreferencesTaskData_GsonTypeAdapter::class)
@ThriftElement
@SuppressWarnings("RedundantVisibilityModifier")
data class RiderPreferencesTaskData(
        @Property
        @get:JvmName("riderPreferences")
        val riderPreferences: RiderPreferences) {

    open fun toBuilder(): Builder = Builder(riderPreferences)

    @ThriftElement.Builder
    open class Builder(
        private var riderPreferences: RiderPreferences? = null) {
        // Stays null until riderPreferencesBuilder() runs; from then on it alone holds the field's
        // content.
        private var _riderPreferencesBuilder: RiderPreferences.Builder? = null

        open fun riderPreferencesBuilder(): RiderPreferences.Builder {
            return _riderPreferencesBuilder ?: run {
                this.riderPreferences?.let {
                    // Clearing the value leaves the nested builder as the only holder of the
                    // content.
                    riderPreferences = null
                    return it.toBuilder().apply { _riderPreferencesBuilder = this }
                } ?: run { RiderPreferences.builder().apply { _riderPreferencesBuilder = this } }
            }
        }

        open fun riderPreferences(riderPreferences: RiderPreferences): Builder = apply {
            // A value set now would be ignored, because build() reads the nested builder first, so
            // check() throws IllegalStateException instead.
            check(_riderPreferencesBuilder == null) { "Cannot set riderPreferences after calling riderPreferencesBuilder()" }
            this.riderPreferences = riderPreferences
        }

        // Order of precedence: the nested builder, then the stored value, then
        // RiderPreferences.builder().build(). For example, toBuilder() followed by
        // riderPreferencesBuilder() edits a copy of the original preferences.
        @RequiredMethods("riderPreferences|riderPreferencesBuilder")
        open fun build(): RiderPreferencesTaskData = RiderPreferencesTaskData(
                riderPreferences = (_riderPreferencesBuilder?.build() ?: riderPreferences) ?: RiderPreferences.builder().build())
    }

    companion object {
        @JvmStatic
        open fun builder(): Builder = Builder()

        @JvmStatic
        open fun builderWithDefaults(): Builder = builder()
                .riderPreferences(RiderPreferences.stub())

        @JvmStatic
        open fun stub(): RiderPreferencesTaskData = builderWithDefaults().build()
    }
}
