package persistence

import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PersistedMessageModel

/**
 * Checks condition if a message qualifies for the next delivery, depending on message attributes
 * such as: size, [MessageType].
 */
internal class DispatchCandidateFilter(private val xpHelper: ReporterHelper) {

    /**
     * Whether the message is a device inspection message while [isDiskSource] holds,
     * or a healthline signal.
     */
    fun isEligible(candidateMessage: PersistedMessageModel.Candidate): Boolean {
        return isDeviceInspection(candidateMessage)
                || isHealthlineSignal(candidateMessage)
    }

    /**
     * Checks the message against the delivery budget threshold and the
     * blocked identifiers of Reporter feature flags.
     */
    fun shouldSkip(messageResult: PersistedMessageModel.Candidate): Boolean {
        // Checks short-circuit in order. The blocked-identifier lookup runs only when neither
        // budget check holds.
        return exceedsBudget(messageResult)
                || exceedsScaledBudget(messageResult)
                || isBlockedIdentifier(messageResult)
    }

    private fun getBudget(): Int = xpHelper.getBudgetBase()

    /**
     * Whether the budget is larger than the message length.
     * Priority messages like analytics are separately
     * handled in [exceedsScaledBudget].
     */
    private fun exceedsBudget(messageResult: PersistedMessageModel.Candidate): Boolean
            = getBudget() > messageResult.messageLength()

    /**
     * The multiplier is 1 or 2, so for a positive budget the scaled budget is never below the
     * plain one. For example, budget 500 becomes 1000 for ANALYTICS_TIER1.
     */
    private fun exceedsScaledBudget(messageResult: PersistedMessageModel.Candidate): Boolean {
        val scaledBudget = scaledBudget(messageResult, getBudget())
        return scaledBudget > messageResult.messageLength()
    }

    private fun scaledBudget(messageResult: PersistedMessageModel.Candidate, budget: Int): Int {
        val messageType: MessageType = messageResult.associatedModel().messageType()
        return budget * priorityMultiplier(messageType)
    }

    private fun priorityMultiplier(messageTypeName: MessageType): Int {
        // Only ANALYTICS_TIER1 doubles; every other type, including HEALTHLINE_SIGNAL, uses 1.
        return if (MessageTypePriority.ANALYTICS_TIER1.equals(messageTypeName))
            2 else 1
    }

    /**
     * Whether the message identifier is one of the configured blocked identifiers.
     */
    private fun isBlockedIdentifier(messageResult: PersistedMessageModel.Candidate): Boolean {
        return xpHelper.getBlockedIdentifiers().contains(messageResult.identifier())
    }

    /**
     * The identifier is compared first, so the flag is read only for device_inspection messages.
     */
    private fun isDeviceInspection(messageResult: PersistedMessageModel.Candidate): Boolean
             = "device_inspection" == messageResult.identifier() && isDiskSource()


    private fun isDiskSource(): Boolean
            = xpHelper.isDiskSourceEnabled()

    companion object {

        private fun isHealthlineSignal(messageResult: PersistedMessageModel.Candidate): Boolean
                = MessageTypePriority.HEALTHLINE_SIGNAL.equals(messageResult.associatedModel().messageType())

    }

}
