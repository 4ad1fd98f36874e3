/*
 * Builds the discontinue confirmation modal from server data and exposes the pieces a presenter
 * needs to drive it. One loading indicator instance lives as long as the factory. It is returned
 * by getLoadingIndicator and also placed first in each modal's item list, so starting it elsewhere
 * shows progress inside the modal. The top bar reports its left-icon click to this factory, which
 * pushes into dismissRelay; observers receive that through observeDismiss. Every modal built by
 * one factory shares the same indicator and relay.
 */
package freight.dedicatedlane;

import ui.grid.GridAdapter.GridItem;

import android.content.Context;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;
import com.zalrilix.freight_ui.loading_indicator.BitLoadingIndicatorPresenter;

import kotlin.Unit;

import divider.DividerItemBinder;
import divider.DividerType;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;

import confirmation.cards.ConfirmationModalMapper;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import app.spacing.Padding2xBinder;

public class DedicatedLaneModalFactory implements ConfirmationModalFactory, ModalTopBarItem.Listener {
    /**
     * This indicator is the one the presenter starts and stops. It is also the one placed among the
     * modal's items.
     */
    private final BitLoadingIndicatorPresenter loadingIndicator = new BitLoadingIndicatorPresenter();
    /**
     * Exposed only through hide(), so callers can observe it but cannot push values into it.
     */
    private final Relay<Unit> dismissRelay = PublishRelay.create();
    private final Context context;

    public DedicatedLaneModalFactory(Context context) {
        this.context = context;
    }

    @Override
    public BitLoadingIndicatorPresenter getLoadingIndicator() {
        return loadingIndicator;
    }

    @Override
    public Observable<Unit> observeDismiss() {
        return dismissRelay.hide();
    }

    @Override
    public ConfirmationModal2 createModal(ConfirmationModal modal) {

        // This factory is the top bar's listener, so a left-icon click lands in onLeftClick below.
        ModalTopBarItem topItem = ModalTopBarItem.builder()
                .setTitle(modal.title())
                .setSubtitle(modal.subtitle())
                .setLeftIconRes(R.drawable.ub_ic_arrow_left)
                .setListener(this)
                .build();

        // The indicator that the presenter receives heads the item list.
        BitLoadingIndicatorPresenter loadingIndicatorItem = loadingIndicator;

        // The order is fixed: indicator, top bar, section divider. Info cards, if present, follow
        // a padding spacer. The ArrayList wraps Arrays.asList because that list cannot grow and
        // more items are appended below.
        ArrayList<GridItem> items = new ArrayList<GridItem>(Arrays.asList(
                loadingIndicatorItem,
                topItem,
                new DividerItemBinder(DividerType.section())
        ));

        // A null infoCards list skips both the spacer and the cards. A non-null but empty list
        // still adds the spacer.
        if (modal.infoCards() != null) {
            items.add(new Padding2xBinder());
            items.addAll(ConfirmationModalMapper.toItems(modal.infoCards()));
        }

        // Built with cancelable set to false and a vertically oriented secondary button. The
        // title, subtitle and button texts come straight from the server modal.
        return ConfirmationModal2.builder(context)
                .setCancelable(false)
                .setPrimaryButtonText(modal.primaryButtonText())
                .setSecondaryButton(modal.secondaryButtonText(), ButtonOrientation.VERTICAL)
                .setContentItems(items)
                .build();
    }

    @Override
    public void onLeftClick() {
        // Only emits to observers of observeDismiss; no modal is closed here, so closing depends
        // on a subscriber.
        dismissRelay.accept(Unit.INSTANCE);
    }
}
