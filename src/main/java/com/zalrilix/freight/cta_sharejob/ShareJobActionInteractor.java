/*
 * Runs a share button that takes its content from one of two sources. The constructor keeps either
 * plain share data or a product share action. On activation the label comes from whichever was
 * kept. Each click logs an event under the job or product UUID and hands the content to the share
 * stream, passing this interactor along. The click subscription ends when the interactor
 * deactivates.
 */
package com.zalrilix.freight.cta_sharejob;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ShareProductAction;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import documents.DocumentActions;

import io.reactivex.Observable;

public final class ShareJobActionInteractor
        extends Interactor<ShareJobActionInteractor.ShareJobActionPresenter, ShareJobActionRouter> {

    private final DocumentActions shareStream;
    private final AnalyticsTracker analytics;
    /**
     * The constructor sets only one of data and productAction and leaves the other null; every
     * branch below tests data first.
     */
    private ShareJobActionData data;
    private ShareProductAction productAction;

    ShareJobActionInteractor(DocumentActions shareStream, AnalyticsTracker analytics,
            ShareJobActionPresenter presenter, ShareJobActionSource source) {
        super(presenter);
        this.shareStream = shareStream;
        this.analytics = analytics;
        // The source carries either plain share data or a product share action.
        if (source instanceof ShareJobActionSource.ShareJobActionDataSource) {
            data = ((ShareJobActionSource.ShareJobActionDataSource) source).data();
        } else {
            productAction = ((ShareJobActionSource.ShareJobActionProductSource) source).action();
        }
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        if (data != null) {
            presenter.setButtonText(data.buttonText());
        } else if (productAction != null) {
            presenter.setButtonText(productAction.text());
        }
        presenter.shareClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShareClicked);
    }

    private void onShareClicked(Unit unit) throws Exception {
        if (data != null) {
            analytics.trackCustom("c6577ee3-51bc",
                    JobUUIDMetadata.builder()
                            .jobUUID(data.uuid())
                            .build());
            shareStream.openDocumentItem(data.message(), data.uuid(), data.loadType(), this);
        } else if (productAction != null) {
            // Both branches log under the same event key; only the source of the UUID differs.
            analytics.trackCustom("c6577ee3-51bc",
                    JobUUIDMetadata.builder()
                            .jobUUID(productAction.product().productUUID().get())
                            .build());
            shareStream.openProduct(productAction.product(), productAction.message(), this);
        }
    }

    /**
     * Implemented by ShareJobActionView, which the scope also hands out as the presenter.
     */
    interface ShareJobActionPresenter {

        Observable<Unit> shareClicks();

        void setButtonText(String buttonText);
    }
}
