/*
 * Runs the confirm-trailer-number button. On activation it labels the button from the action
 * model; on each tap it logs an event and asks the router to open the trailer-number prompt for
 * the action's job and waypoint task. As that prompt's listener, it closes the prompt on dismiss.
 * On confirmation it either shows a follow-up modal or reports the result and resets the document
 * view at once. A primary tap in the follow-up modal also resets the document view.
 */
package com.uber.cta_confirmtrailernumber;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.cta_confirmtrailernumber.confirm_trailer_number.ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import com.zalrilix.presidio.freight.R;

import documents.DocumentsView;

import app.snackbar.SnackbarPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

class ConfirmTrailerNumberActionInteractor extends Interactor<StickyFooterActionPresenter, ConfirmTrailerNumberActionRouter> implements ConfirmTrailerNumberListener {
    private final ConfirmTrailerNumberAction action;
    private final DocumentsView documentSource;
    private final AnalyticsTracker analytics;
    private final SnackbarPresenter support;

    ConfirmTrailerNumberActionInteractor(StickyFooterActionPresenter presenter,
            ConfirmTrailerNumberAction action, DocumentsView documentSource,
            AnalyticsTracker analytics, SnackbarPresenter support) {
        super(presenter);

        this.action = action;
        this.documentSource = documentSource;
        this.analytics = analytics;
        this.support = support;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.setButtonText(action.confirmTrailerNumberButtonText());

        // Both subscriptions end when this interactor is deactivated, through AutoDispose.
        presenter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onConfirmClicked(unit));

        presenter.confirmStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(done -> onNavigateBack(done));
    }

    private void onNavigateBack(Unit done) throws Exception {
        documentSource.reset2();
    }

    private void onConfirmClicked(Unit unit) throws Exception {
        analytics.trackCustom("48e462e2-97ba",
                JobUUIDMetadata.builder().jobUUID(action.jobUUID().toString()).build());
        // The router removes any prompt it already placed before adding a new one, so repeated
        // taps leave one prompt on the stack.
        getRouter().attach(action.jobUUID(), action.waypointTaskUUID(),
                action.trailerNumberPromptModal());
    }

    @Override
    public void dismiss() {
        getRouter().detach();
    }

    @Override
    public void showConfirmation(ConfirmationModal modal) {
        // The prompt is detached before either branch, so the follow-up modal never shows over it.
        getRouter().detach();

        // With a modal, reset2 waits for the user's primary tap, which arrives through
        // confirmStream and onNavigateBack. Without a modal, reset2 runs at once, right after
        // showCount.
        if (modal != null) {
            presenter.showConfirmModal(modal);
            support.showPositive("b6d55075-c243-4a50-8511-fdc0af5c69e6", R.string.trailer_confirmed);
        } else {
            documentSource.showCount(R.string.trailer_confirmed);
            documentSource.reset2();
        }
    }
}
