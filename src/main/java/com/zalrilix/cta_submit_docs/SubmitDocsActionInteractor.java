/*
 * Runs the submit-documents footer button. On activation it logs an event, sets the button text,
 * and listens both for button clicks and for document types chosen in the modal. A click opens the
 * confirmation modal through the presenter and logs two events, the second carrying the number of
 * info cards. Each chosen document type is passed to DocumentTypeHandler, and both subscriptions
 * end when this interactor is deactivated.
 */
package com.zalrilix.cta_submit_docs;

import app.document.DocumentTypeHandler;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocsCenterCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

class SubmitDocsActionInteractor extends Interactor<SubmitDocsActionView, SubmitDocsActionRouter> {

    private final SubmitDocsAction action;
    private final DocumentTypeHandler documentTypeHandler;
    /**
     * Built once by the scope from the action's job ID and shared with the view, so both log their
     * events under the same job.
     */
    private final JobUUIDMetadata jobMetadata;
    private final AnalyticsTracker analytics;

    SubmitDocsActionInteractor(SubmitDocsActionView view, SubmitDocsAction action,
            DocumentTypeHandler documentTypeHandler, JobUUIDMetadata jobMetadata,
            AnalyticsTracker analytics) {
        super(view);

        this.action = action;
        this.documentTypeHandler = documentTypeHandler;
        this.jobMetadata = jobMetadata;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        analytics.trackCustom("2b116ccc-9f7c", jobMetadata);

        presenter.setCtaText(action.submitDocsButtonText());
        presenter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCtaClicked(unit));

        presenter.documentTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(type -> onDocumentTypeSelected(type));
    }

    private void onCtaClicked(Unit unit) throws Exception {
        analytics.trackCustom("ead09f3e-7019", jobMetadata);
        presenter.showConfirmationModal(action.submitdocsConfirmationModal());
        // numDocuments counts the modal's info cards and falls back to 0 when the list is null;
        // three cards log 3.
        DocsCenterCardMetadata ccm =  DocsCenterCardMetadata.builder()
                .jobUUID(jobMetadata.jobUUID())
                .numDocuments(action.submitdocsConfirmationModal().infoCards() != null ? action.submitdocsConfirmationModal().infoCards().size() : 0)
                .build();

        analytics.trackCustom("21086a26-9972", ccm);
    }

    /**
     * Called on the main thread, because of the observeOn in didBecomeActive.
     */
    private void onDocumentTypeSelected(DocumentType type) throws Exception {
        documentTypeHandler.handleDocument(type);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }
}
