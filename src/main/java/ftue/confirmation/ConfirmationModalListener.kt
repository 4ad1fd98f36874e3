package ftue.confirmation

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import io.reactivex.Observable

/** Shows the education modal and reports when it is closed. */
interface ConfirmationModalListener {
    fun show(confirmationModal: ConfirmationModal, context: Context, scopeProvider: ScopeProvider)

    fun events(): Observable<Unit>
}
