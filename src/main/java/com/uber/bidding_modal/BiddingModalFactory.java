/*
 * Builds the views for the bid flow: a top bar whose icons depend on the mode, the currency input,
 * and ConfirmationModal2 dialogs for placing, editing and cancelling a bid. The interactor calls
 * these methods as its presenter and wires up the click streams of the modals they return, so
 * nothing here subscribes to clicks. The context is used both to build modals and to look up
 * strings, and the interactor reaches it through getContext. The snackbar manager backs the
 * failure helper. Analytics is used only when the full-screen place modal shows a lowest current
 * bid.
 */
package com.uber.bidding_modal;

import android.content.Context;

import com.uber.freightui.core.base.Padding;
import com.uber.freightui.info_field.StyledInfoCardItem;
import com.uber.freightui.textinput.CurrencyTextInputAdapter;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.PriceCounterCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

import app.snackbar2.SnackbarManager;

import app.spacing.Padding2xBinder;

import app.list.StyledTextItem;

import utils.CollectionUtils;

public class BiddingModalFactory {

    private final Context context;
    private final AnalyticsTracker analytics;
    private final SnackbarManager snackbarMaker;

    public BiddingModalFactory(Context context, AnalyticsTracker analytics,
            SnackbarManager snackbarMaker) {
        this.context = context;
        this.analytics = analytics;
        this.snackbarMaker = snackbarMaker;
    }

    /**
     * Picks the top bar icons from the mode: EDIT gets a trash-can icon on the right and DELETE a
     * back arrow on the left. PLACE gets neither, and in that case the listener is not attached to
     * the builder at all.
     */
    ModalTopBarItem buildCancelModal(String headingText, BiddingModalMode mode,
            ModalTopBarItem.Listener listener) {
        ModalTopBarItem.Builder modalTopBarItemBuilder =
                new ModalTopBarItem.Builder(headingText);
        if (mode == BiddingModalMode.EDIT) {
            modalTopBarItemBuilder = modalTopBarItemBuilder.setRightIconRes(R.drawable.ub_ic_trash_can)
                    .setListener(listener);
        }
        if (mode == BiddingModalMode.DELETE) {
            modalTopBarItemBuilder = modalTopBarItemBuilder.setLeftIconRes(R.drawable.ub_ic_arrow_left)
                    .setListener(listener);
        }
        return modalTopBarItemBuilder.build();
    }

    /**
     * The current bid becomes the input's value and placeholderBid its placeholder. The two
     * boolean flags and the 12x spacing are the same for every input built here.
     */
    CurrencyTextInputAdapter buildTextInput(CurrencyAmount currentBid,
            CurrencyAmount placeholderBid, CurrencyTextInputAdapter.AmountListener listener) {
        return new CurrencyTextInputAdapter(currentBid, placeholderBid, listener, true,
                R.dimen.ui__spacing_unit_12x, false);
    }

    /**
     * Compact modal with the caller's grid items and vertically stacked buttons. It is persistent
     * and does not dismiss on click, so callers close it through dismiss, as the interactor does
     * on success, on secondary clicks and when it resigns.
     */
    ConfirmationModal2 buildConfirmationModal(List<GridItem> items, String primaryText, String secondaryText) {
        return ConfirmationModal2.builder(context)
                .setContentItems(items)
                .setPrimaryButtonText(primaryText)
                .setSecondaryButton(secondaryText, ButtonOrientation.VERTICAL)
                .setPersistent(true)
                .setDismissOnClick(false)
                .build();
    }

    /**
     * Full-screen layout used when info cards are enabled. It has a cross on the left, a trash can
     * on the right only in EDIT mode, and content rebuilt from the offer's place-bid modal instead
     * of the compact list the interactor assembles.
     */
    ConfirmationModal2 buildPlaceBidModal(OfferBidAction offerBidAction, BiddingModalMode mode,
            CurrencyTextInputAdapter textInput, List<GridItem> items,
            BiddingMetadata.Builder metadata) {
        final ConfirmationModal placeBidConfirmationModal = offerBidAction.placeBidModal();
        ConfirmationModal2.Builder builder = ConfirmationModal2.builder(context)
                .setFullScreen(true)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross);
        if (mode == BiddingModalMode.EDIT) {
            builder = builder.setHeaderRightIcon(R.drawable.ub_ic_trash_can);
        }
        List<GridItem> contentItems = new ArrayList<>();
        final StyledTextItem title = new StyledTextItem(placeBidConfirmationModal.title(), R.style.Platform_TextStyle_DisplayXSmall);
        title.setPadding(Padding.horizontalPadding());
        contentItems.add(title);
        // Only the first info card is checked. The lowest-bid card, the input and the caller's
        // items are all added inside this branch, so when that card is missing or carries no price
        // counter card the modal shows just the title and the buttons.
        if (!CollectionUtils.isEmpty(placeBidConfirmationModal.infoCards()) && placeBidConfirmationModal.infoCards().get(0).priceCounterCard() != null) {
            PriceCounterCard priceCounterCard = placeBidConfirmationModal.infoCards().get(0).priceCounterCard();
            if (priceCounterCard.lowestCurrentBid() != null) {
                TextIconCard lowestCurrentBid = priceCounterCard.lowestCurrentBid();
                contentItems.add(new StyledInfoCardItem(lowestCurrentBid.styledIcon(),
                        lowestCurrentBid.icon(), lowestCurrentBid.title(), lowestCurrentBid.subtitle(),
                        R.color.green400, R.style.Platform_TextStyle_ParagraphLarge));
                contentItems.add(new Padding2xBinder());
                // The event records the lowest bid's title on the metadata builder passed in by
                // the interactor, which already carries the home, ranking and offer fields.
                analytics.trackCustom("ed03df5d-1b97",
                        metadata.lowestCurrentBid(lowestCurrentBid.title()).build());
            }

            // textInput is null when the interactor found no price counter card. Otherwise the
            // card's title text and placeholder hint replace the input's heading and placeholder,
            // but only when they are present.
            if (textInput != null) {
                contentItems.add(textInput);
                if (priceCounterCard.titleText() != null) {
                    textInput.setHeading(priceCounterCard.titleText());
                }
                if (priceCounterCard.placeholderHint() != null) {
                    textInput.setPlaceHolder(priceCounterCard.placeholderHint());
                }
                contentItems.add(new Padding2xBinder());
            }
            contentItems.addAll(items);
        }
        builder.setContentItems(contentItems)
                .setPrimaryButtonText(placeBidConfirmationModal.primaryButtonText())
                .setSecondaryButton(placeBidConfirmationModal.secondaryButtonText(),
                        ButtonOrientation.VERTICAL)
                .setPersistent(true)
                .setDismissOnClick(false);
        return builder.build();
    }

    /**
     * Delegates unchanged, so the compact cancel dialog gets the same button layout and
     * persistence as the compact place dialog.
     */
    ConfirmationModal2 buildEditConfirmationModal(List<GridItem> items, String primaryText, String secondaryText) {
        return buildConfirmationModal(items, primaryText, secondaryText);
    }

    /**
     * Full-screen cancel screen used when info cards are enabled. It holds only the modal's title
     * and subtitle text, with a back arrow in the header and the modal's own button labels.
     */
    ConfirmationModal2 buildInfoModal(ConfirmationModal infoModal) {
        List<GridItem> contentItems = new ArrayList<>();
        final StyledTextItem title = new StyledTextItem(infoModal.title(), R.style.Platform_TextStyle_DisplayXSmall);
        title.setPadding(Padding.horizontalPadding());
        contentItems.add(title);
        final StyledTextItem subtitle = new StyledTextItem(infoModal.subtitle(), R.style.Platform_TextStyle_ParagraphDefault);
        contentItems.add(subtitle);
        return ConfirmationModal2.builder(context)
                .setHeaderLeftIcon(R.drawable.ub_ic_arrow_left)
                .setContentItems(contentItems)
                .setPrimaryButtonText(infoModal.primaryButtonText())
                .setSecondaryButton(infoModal.secondaryButtonText(), ButtonOrientation.VERTICAL)
                .setFullScreen(true)
                .setPersistent(true)
                .setDismissOnClick(false)
                .build();
    }


    /**
     * Every message is shown as a failure under the same tag, which suits the error paths that
     * call it.
     */
    void showSnackbar(int stringId) {
        snackbarMaker.showFailure("snackBar", context.getString(stringId));
    }

    Context getContext() {
        return context;
    }
}
