/*
 * Shows confirmation modals one after another. The plugin point turns each modal model into a
 * presenter. Each presenter's load emission shows the next presenter in the list, and the listener
 * is notified after the last one loads.
 */
package app.confirmation.impl

import android.content.Context
import app.confirmation.api.ConfirmationModalRunner
import app.confirmation.api.ConfirmationModalRunner.ModalsShownListener
import app.confirmation.api.ExtraConfigs
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import confirmation.plugin.ConfirmationModalPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ConfirmationModalPresenter(
    private val pluginPoint: ConfirmationModalPlugins
) : ConfirmationModalRunner {

  var listener: ModalsShownListener? = null
    private set

  override fun show(
      modals: List<ElreVoModal>,
      context: Context,
      scope: ScopeProvider,
      extraConfigs: ExtraConfigs
  ) {
    // Models the plugin point cannot handle are dropped, so the indices below refer to presenters,
    // not to entries of modals.
    val modalPresenters = modals.mapNotNull(pluginPoint::createPlugin)
    // Subscriptions are set up for every presenter before the first is shown, and all are disposed
    // when scope ends.
    modalPresenters.forEachIndexed { index, modalPresenter ->
      modalPresenter.loadModal()
          .observeOn(AndroidSchedulers.mainThread())
          .`as`(AutoDispose.autoDisposable(scope))
          .subscribe {
            // Chains the sequence: presenter 0's load shows presenter 1, and so on; for the last
            // presenter getOrNull returns null, so nothing more is shown.
            modalPresenters.getOrNull(index + 1)?.showModal(context, scope, extraConfigs)
            // The listener receives the full input list, including models that produced no
            // presenter.
            if (index == modalPresenters.lastIndex) {
              listener?.onModalsShown(modals)
            }
          }
    }
    // Starts the chain; with no presenters, nothing is shown and the listener is never called.
    modalPresenters.getOrNull(0)?.showModal(context, scope, extraConfigs)
  }
}
