package app.confirmation.api;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

/**
 * Per its documentation, createModal returns a new ConfirmationModal2 for the given context and
 * autodispose scope.
 */
public interface ConfirmationModalFactory {

    /**
     * Create a {@link ConfirmationModal2}.
     *
     * @param context       The android view context.
     * @param scopeProvider The autodispose {@link ScopeProvider}.
     * @return A new {@link ConfirmationModal2}.
     */
    ConfirmationModal2 createModal(Context context, ScopeProvider scopeProvider);
}
