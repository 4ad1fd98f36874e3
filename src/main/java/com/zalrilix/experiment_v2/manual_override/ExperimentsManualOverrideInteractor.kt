/*
 * Lets a user force a treatment group for a named experiment. On each done click from the
 * presenter, it reads the experiment and treatment names. When both are non-empty, it stores an
 * override and notifies the listener. The presenter supplies the click stream and the field text,
 * and the result is shown as a toast using the router's view context.
 */
package com.zalrilix.experiment_v2.manual_override

import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.experiment.model.TreatmentGroupDefinition
import com.zalrilix.experiment_v2.ExperimentOverridesStore
import com.zalrilix.ui.core.toast.Toaster
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ExperimentsManualOverrideInteractor(
    private val presenter: ExperimentsManualOverrideInteractor.Presenter,
    private val listener: ExperimentsManualOverrideInteractor.Listener,
    private val overrideDefinitionsManager: ExperimentOverridesStore
) :
    Interactor<ExperimentsManualOverrideInteractor.Presenter, ExperimentsManualOverrideRouter>(
        presenter
    ) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The subscription is bound to this interactor with AutoDispose, so clicks are handled
        // only while it is active; handling runs on the main thread, where the toast is built.
        presenter.doneClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { onDoneClicked() }
    }

    private fun onDoneClicked() {
        val xp = presenter.getXpName()
        val uncheckedTreatment = presenter.showUnchecked()

        // Any absent or empty value aborts with a failure toast and stores nothing, so experiment
        // "a" with treatment "" fails.
        if (!xp.isPresent || !uncheckedTreatment.isPresent
            || xp.get().isEmpty() || uncheckedTreatment.get().isEmpty()) {
            showResult(false)
            return
        }

        overrideDefinitionsManager.putOverride(xp.get(),
            TreatmentGroupDefinition.create(
                uncheckedTreatment.get(),
             null
            )
        )
        // The listener is told only after the override is stored and the success toast is shown.
        showResult(true)
        listener.onSubmitted()
    }

    private fun showResult(success: Boolean) {
        // The router, and so its view, must be attached before a click can reach here.
        Toaster.make(router.view.context, if (success) "Submitted!" else "Cannot submit empty values, retry.", 1).show();
    }

    interface Presenter {
        fun doneClicks(): Observable<Unit>
        fun getXpName(): Optional<String>
        fun showUnchecked(): Optional<String>
    }

    interface Listener {
        fun onSubmitted()
    }

    override fun willResignActive() {
        super.willResignActive();
    }
}
