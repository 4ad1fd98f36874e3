/*
 * Shows the modal built by ConfirmationModalCardFactory and signals completion through a relay.
 * The store decides per policy version whether to show the modal or finish at once. A sheet event
 * saves the version when the checkbox is ticked, then signals completion.
 */
package elrevo

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import app.confirmation.api.ExtraConfigs
import app.confirmation.api.ConfirmationModalPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.confirmation.ConfirmationModal2

open class ConfirmationModalPlugin internal constructor(
    private val data: ElreVoModal,
    private val builder: ConfirmationModalCardFactory,
    private val store: ConfirmationModal2
) : ConfirmationModalPresenter {

    /**
     * PublishRelay replays nothing, so loadModal must be subscribed before accept runs or that
     * signal is missed.
     */
    private val relay: Relay<Unit> = PublishRelay.create()

    override fun showModal(
        context: Context,
        scope: ScopeProvider,
        extraConfigs: ExtraConfigs
    ) {
        // Without a cancellation policy type the store is not asked, and the modal is never shown
        // here.
        val modal = builder.createModal(context, scope)
        // The store decides whether this policy version still has to be shown
        data.confirmationModalType.cancellationPolicyModalType?.let {type ->
            store.shouldShowCancellationPolicy(type.versionNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe {
                    if (it) {
                        modal.show()
                    } else {
                        relay.accept(Unit)
                    }
                }
        }

        // Any sheet event completes the flow. The version is saved only if isChecked is true at
        // that moment.
        modal.sheetEvents()
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe {
                data.confirmationModalType.cancellationPolicyModalType?.let { type ->
                    if (builder.isChecked) {
                        store.saveCancellationPolicyVersion(type.versionNumber)
                    }
                }
                relay.accept(Unit)
            }
    }

    /**
     * Emits only the first completion signal, then finishes.
     */
    override fun loadModal(): Single<Unit> = relay.hide().firstOrError()
}
