/*
 * Presenter over the sticky footer for submitting documents: it forwards the button text and
 * clicks, and hands the confirmation modal to a ConfirmationModalPresenter. Showing the modal also
 * subscribes to the presenter's actions so a dismiss event is logged. documentTypes passes the
 * types picked inside the modal on to the interactor, and the job metadata is the same cached
 * instance the interactor uses.
 */
package com.zalrilix.cta_submit_docs;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.ConfirmationModalPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SubmitDocsActionView extends ViewPresenter<StickyFooterActionView> {

    /**
     * Comes from the scope's cache; it shows the modal and also supplies the actions and
     * document-type streams.
     */
    private ConfirmationModalPresenter presenter;
    /**
     * Null until the first modal is shown, then holds the latest actions subscription so that
     * showing the modal again can cancel it.
     */
    private Disposable modalActionsDisposable;
    private final AnalyticsTracker analytics;
    private final JobUUIDMetadata jobMetadata;

    public SubmitDocsActionView(StickyFooterActionView view,
                                ConfirmationModalPresenter presenter,
                                JobUUIDMetadata jobMetadata,
                                AnalyticsTracker analytics) {
        super(view);

        this.presenter = presenter;
        this.jobMetadata = jobMetadata;
        this.analytics = analytics;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    public void setCtaText(String text) {
        getView().setCtaText(text);
    }

    Observable<Unit> clicks() {
        return getView().ctaClicks();
    }

    /**
     * Each call replaces the previous subscription to presenter.actions(); the latest stays until
     * this view is disposed, not until the modal closes.
     */
    void showConfirmationModal(ConfirmationModal model) {
        // Passes the presenter this view, the SUBMIT_DOCS entry point and the job ID wrapped back
        // from its stored string form.
        presenter.showConfirmationModal(model, getView().getContext(), this,
                DocumentItemEntryPoint.SUBMIT_DOCS, analytics,
                UUID.wrap(jobMetadata.jobUUID()));
        if (modalActionsDisposable != null) {
            modalActionsDisposable.dispose();
        }
        modalActionsDisposable = presenter.actions()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onModalDismissed(unit));
    }

    /**
     * Logs with the shared job metadata each time the presenter's actions stream emits.
     */
    private void onModalDismissed(Unit unit) throws Exception {
        analytics.trackCustom("a8eb1321-1c95", jobMetadata);
    }

    Observable<DocumentType> documentTypes() {
        return presenter.documentTypes();
    }

}
