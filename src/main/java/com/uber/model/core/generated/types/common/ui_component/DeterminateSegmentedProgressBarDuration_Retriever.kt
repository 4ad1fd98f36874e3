/*
 * Resolves "defaultDuration" and "overridingDurations" on a
 * DeterminateSegmentedProgressBarDuration to their values, and other names to null. The list is
 * returned as held, so it may be null or empty.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object DeterminateSegmentedProgressBarDuration_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val instance = obj as DeterminateSegmentedProgressBarDuration
        return when (member) {
            "defaultDuration" -> instance.defaultDuration
            "overridingDurations" -> instance.overridingDurations
            else -> null
        }
    }
}
