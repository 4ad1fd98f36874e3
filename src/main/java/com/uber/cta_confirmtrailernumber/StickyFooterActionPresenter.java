/*
 * Presents the sticky-footer call to action: it sets the button text, exposes taps, and shows a
 * reminder modal built from a ConfirmationModal. The reminder shows a fixed image, the modal's
 * title and subtitle, and its primary button text. Showing the reminder logs one event, and a
 * primary tap in it emits on confirmStream and logs another; both events carry the title and
 * subtitle as their message.
 */
package com.uber.cta_confirmtrailernumber;

import android.widget.ImageView;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.LoadoutReminderMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import app.fields.HeaderSubtitleFieldBinder;
import app.image2.ImageBinder;

import io.reactivex.Observable;

import java.util.Arrays;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class StickyFooterActionPresenter extends ViewPresenter<StickyFooterActionView> {

    private final AnalyticsTracker analytics;

    /**
     * This subject only ever receives Unit.INSTANCE from onConfirmed. It is read through confirmStream().
     */
    private PublishRelay<Unit> confirmSubject     = PublishRelay.create();

    public StickyFooterActionPresenter(StickyFooterActionView view, AnalyticsTracker analytics) {
        super(view);

        this.analytics = analytics;
    }

    void setButtonText(String text) {
        getView().setCtaText(text);
    }

    Observable<Unit> clicks() {
        return getView().ctaClicks();
    }

    void showConfirmModal(ConfirmationModal modal) {
        // A null subtitle is shown as an empty string here, and only the primary button text is
        // set on the modal.
        ConfirmationModal2 confirmationModal = ConfirmationModal2.builder(getView().getContext())
                .setContentItems(Arrays.asList(new GridAdapter.GridItem[]{
                        new ImageBinder(R.drawable.loadout_reminder, ImageView.ScaleType.CENTER_CROP),
                        new HeaderSubtitleFieldBinder(modal.title(), modal.subtitle() == null
                                ? ""
                                : modal.subtitle())}))
                        .setPrimaryButtonText(modal.primaryButtonText())
                        .build();

        // The subscription ends with this presenter's lifecycle and is not moved to the main
        // thread; each call adds one more.
        confirmationModal.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onConfirmed(modal, unit));

        confirmationModal.show();

        logEvent("a35ab2b5-46b7", modal);
    }

    /**
     * The relay is fed before the event is logged, so subscribers run before the analytics call.
     */
    private void onConfirmed(ConfirmationModal modal, Unit unit) throws Exception {
        confirmSubject.accept(Unit.INSTANCE);

        logEvent("1eff1ad2-3375", modal);
    }

    private void logEvent(String eventType, ConfirmationModal modal) {
        // The message is the title, a colon and the subtitle, joined by string concatenation. A
        // null subtitle becomes the text null: for example, title Reminder with no subtitle gives
        // Reminder:null.
        analytics.trackCustom(eventType, LoadoutReminderMetadata.builder()
                .message(modal.title() + ":" + modal.subtitle())
                .build());
    }

    Observable<Unit> confirmStream() {
        return confirmSubject.hide();
    }

}
