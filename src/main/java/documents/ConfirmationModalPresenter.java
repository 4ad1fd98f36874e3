/*
 * Shows a confirmation modal built from the cards of a ConfirmationModal and turns user input into
 * two streams. Picking a document item dismisses the modal and then emits its DocumentType on
 * documentTypes(). Each primary-button click emits Unit on actions(). At most one modal is held at
 * a time, because showing a new one first dismisses the previous one.
 */
package documents;

import android.content.Context;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.DocumentItem;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.document_cell.DocumentCellItem;
import divider.DividerItemBinder;
import divider.DividerType;
import com.jakewharton.rxrelay2.PublishRelay;
import ui.grid.GridAdapter.GridItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ConfirmationModalPresenter {

    /**
     * PublishRelay keeps no past values, so a listener that subscribes after a selection does not
     * receive it.
     */
    private PublishRelay<DocumentType> documentTypeRelay = PublishRelay.create();
    private PublishRelay<Unit> actionRelay = PublishRelay.create();

    /**
     * The modal that is showing, or null when none is; dismissModal clears it.
     */
    private ConfirmationModal2 modal;

    public void showConfirmationModal(
            ConfirmationModal confirmationModal,
            Context context,
            ScopeProvider scopeProvider,
            DocumentItemEntryPoint documentItemEntryPoint,
            AnalyticsTracker analyticsClient,
            UUID targetUuid) {

        // Reset anything from previous interaction.
        dismissModal();

        // The card list comes from buildCards, so cards without a document item add nothing to the
        // modal body.
        modal = ConfirmationModal2.builder(context)
                .setItemText(confirmationModal.title())
                .setContentItems(buildCards(confirmationModal.infoCards(), documentItemEntryPoint, analyticsClient, targetUuid))
                .setPrimaryButtonText(confirmationModal.primaryButtonText())
                .build();

        // Clicks are handled on the Android main thread, and the subscription is disposed when
        // scopeProvider's scope ends.
        modal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::onModalAction);

        modal.show();
    }

    /**
     * The clicked value is ignored; every primary click emits the fixed Unit.INSTANCE on actions().
     */
    private void onModalAction(Unit unit) throws Exception {
        actionRelay.accept(Unit.INSTANCE);
    }

    public Observable<DocumentType> documentTypes() {
        // hide() returns the relay as a plain Observable, so callers can subscribe but cannot push
        // values into it.
        return documentTypeRelay.hide();
    }

    public Observable<Unit> actions() {
        return actionRelay.hide();
    }

    /**
     * For each card with a documentItemCard, adds a DocumentCellItem whose selection calls
     * onDocumentTypeSelected, then adds a divider padded 8X on its first edge argument and 0X on
     * the others. A null cards list gives an empty list. Example: two document cards give cell,
     * divider, cell, divider, and the trim below leaves cell, divider, cell.
     */
    private List<GridItem> buildCards(List<ConfirmationModalCard> cards,
                                      DocumentItemEntryPoint documentItemEntryPoint,
                                      AnalyticsTracker analyticsClient,
                                      UUID targetUuid) {
        List<GridItem> items = new ArrayList<>();
        if (cards != null) {
            for (ConfirmationModalCard card : cards) {
                if (card.documentItemCard() != null) {
                    DocumentItem documentItem = card.documentItemCard();
                    items.add(new DocumentCellItem(
                            documentItem,
                            this::onDocumentTypeSelected,
                            documentItemEntryPoint,
                            analyticsClient,
                            targetUuid));

                    DividerItemBinder dividerCard = new DividerItemBinder(DividerType.cell());
                    dividerCard.setPadding(Padding.ofEdges(Padding.SPACING_8X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X));
                    items.add(dividerCard);
                }
            }

            // Remove the last divider.
            if (!items.isEmpty()) {
                // Items are only ever added as cell-divider pairs, so a non-empty list always ends
                // with a divider, and dropping it leaves dividers only between cells.
                items.remove(items.size() - 1);
            }
        }
        return items;
    }

    /**
     * The modal is cleared before the type is emitted, so listeners react with no modal held.
     */
    private void onDocumentTypeSelected(DocumentType documentType) {
        // Dismiss the modal once an item is selected.
        dismissModal();

        // Notify listeners of the selected document type.
        documentTypeRelay.accept(documentType);
    }

    /**
     * The null check lets this run when nothing is showing, and nulling the field keeps a later
     * call from dismissing the same modal again.
     */
    private void dismissModal() {
        if (modal != null) {
            modal.dismiss();
            modal = null;
        }
    }
}
