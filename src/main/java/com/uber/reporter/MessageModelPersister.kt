/*
 * Decides what happens to a message model at persist time. It first wraps the model in a candidate
 * carrying its serialized JSON size and sealed data. The filter then decides the outcome: skipped
 * candidates have their model removed from the write repo; eligible candidates need no further
 * action here; the rest publish a capped-event notification, but only when their model belongs to
 * a group. Any exception along this path is logged rather than thrown.
 */
package com.uber.reporter

import app.reporter.events.ReporterNotifier
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.PersistedMessageModel
import com.uber.reporter.model.internal.ReporterSingleMessageCappedInternalEvent
import disk.AuditableMessageRepo
import disk.WriteRepo
import logging.Logger
import monitoring.ErrorCode
import persistence.DispatchCandidateFilter
import reporter.convert.MessageSummaryFactory

internal class MessageModelPersister(
    private val messageModelPersistenceFiltering: DispatchCandidateFilter,
    private val auditableMessageModelRepo: AuditableMessageRepo,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
) {
    fun persist(
        model: MessageModel,
    ) {
        // Failures while building or routing a candidate are caught here, so callers never see a
        // persist exception, only a logged error.
        try {
            persistCandidate(
                createCandidate(model),
            )
        } catch (e: Exception) {
            Logger.withTag(PersistErrorCode.UR_MESSAGE_MODEL_PERSIST_ERROR)
                .log(e, "message model persist error")
        }
    }

    private fun persistCandidate(
        candidate: PersistedMessageModel.Candidate,
    ) {
        // The skip check runs before the eligibility check, so a candidate the filter both skips
        // and deems eligible is removed.
        if (messageModelPersistenceFiltering.shouldSkip(candidate)) {
            getWriter().removeModel(candidate.associatedModel())
        } else {
            routeCandidate(candidate)
        }
    }

    private fun getWriter(): WriteRepo = auditableMessageModelRepo.auditableWriteRepo

    private fun routeCandidate(
        candidate: PersistedMessageModel.Candidate,
    ) {
        if (messageModelPersistenceFiltering.isEligible(candidate)) {
            doNothing()
        } else {
            // Only candidates that are neither skipped nor eligible reach this branch. Among them,
            // only grouped ones, meaning those whose model has a non-null groupUuid, produce an
            // event.
            notifyIfGrouped(
                candidate,
            )
        }
    }

    private fun notifyIfGrouped(
        candidate: PersistedMessageModel.Candidate,
    ) {
        if (candidate.isGrouped()) {
            publishCappedEvent(
                candidate,
            )
        } else {
            doNothing()
        }
    }

    private fun publishCappedEvent(
        candidate: PersistedMessageModel.Candidate,
    ) {
        // The !! throws if no summary can be built. The exception is caught and logged in persist,
        // so no event is published in that case.
        candidate
            .let(MessageSummaryFactory::summarizeCandidate)!!
            .let(::ReporterSingleMessageCappedInternalEvent)
            .let(unifiedReporterInternalNotifying::notifyEvent)
    }

    private fun PersistedMessageModel.Candidate.isGrouped(): Boolean =
        hasGroupUuid(this)

    private fun hasGroupUuid(
        candidate: PersistedMessageModel.Candidate,
    ): Boolean =
        candidate.associatedModel().groupUuid() != null

    /**
     * The size is the character length of the model's full JSON serialization, which the filter
     * can use when deciding.
     */
    private fun createCandidate(messageModel: MessageModel) =
        PersistedMessageModel.Candidate.create(
            messageModel,
            reporterGson.toJson(messageModel).length,
            MessageSummaryFactory.sealedDataOf(messageModel),
        )

    /**
     * Returns Unit so that both branches of each if read as explicit outcomes.
     */
    private fun doNothing() = Unit

    private enum class PersistErrorCode : ErrorCode {
        UR_MESSAGE_MODEL_PERSIST_ERROR
    }
}
