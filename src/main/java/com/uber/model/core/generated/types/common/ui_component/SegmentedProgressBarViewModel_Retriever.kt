/*
 * Gives name-based access to the fields of a SegmentedProgressBarViewModel. It casts the object,
 * which throws for any other type, and returns null for unlisted member names.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SegmentedProgressBarViewModel_Retriever: Retrievable {
override fun getValue(obj: Any, member: String): Any? {
	val typedInstance: SegmentedProgressBarViewModel = obj as SegmentedProgressBarViewModel
	return when (member) {
		"numberOfSegments" -> typedInstance.numberOfSegments() 
		"numberOfCompletedSegments" -> typedInstance.numberOfCompletedSegments() 
		"isNextSegmentAnimating" -> typedInstance.isNextSegmentAnimating() 
		"size" -> typedInstance.size() 
		"style" -> typedInstance.style() 
		else -> null
    }
}}
