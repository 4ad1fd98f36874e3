/*
 * Declares what a presenter needs from a confirmation modal builder: a loading indicator, a stream
 * of dismiss requests, and a modal built from server modal data.
 */
package freight.dedicatedlane;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.loading_indicator.BitLoadingIndicatorPresenter;

import kotlin.Unit;

import io.reactivex.Observable;

public interface ConfirmationModalFactory {
    BitLoadingIndicatorPresenter getLoadingIndicator();

    Observable<Unit> observeDismiss();

    ConfirmationModal2 createModal(ConfirmationModal modal);
}
