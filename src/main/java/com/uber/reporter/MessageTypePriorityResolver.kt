/*
 * Orders message types by effective priority, where an override map keyed by message id can
 * replace a type's own level. Each candidate is wrapped with its effective priority, sorted
 * ascending by that number with ties broken by the type's own ordering, and then unwrapped.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.AppliedMessageTypeModel
import com.uber.reporter.model.internal.MessageTypePriority

object MessageTypePriorityResolver {

    @JvmStatic
    fun sortByPriority(candidateList: List<MessageTypePriority>,
            adjustedPriorities: Map<String, Int>): List<MessageTypePriority> {
        // For example, A at level 5 and B at level 3, with adjustments mapping A's id to 1, become
        // A(1) and B(3) and sort to [A, B].
        val appliedHeap = candidateList.map { applyAdjustment(it, adjustedPriorities) }

        val sortedHeap = appliedHeap.sortedWith(createComparator())

        return sortedHeap.map { it.target }
    }

    private fun createComparator(): Comparator<AppliedMessageTypeModel> {
        return Comparator
                .comparing(AppliedMessageTypeModel::evaluatingPriority)
                .thenComparing(AppliedMessageTypeModel::target)
    }

    private fun applyAdjustment(messageType: MessageTypePriority,
            adjustments: Map<String, Int>): AppliedMessageTypeModel {
        return AppliedMessageTypeModel(getAdjustedPriority(messageType, adjustments), messageType)
    }

    private fun getAdjustedPriority(messageType: MessageTypePriority,
            adjustments: Map<String, Int>): Int {
        // An override always wins when its id is present, and types without an entry keep their
        // own level.
        return adjustments[messageType.getMessageId()] ?: messageType.getPriorityLevel()
    }

}
