/*
 * Declares how callers show a list of confirmation modals and how they can be told once the modals
 * have been shown. The companion factory hides the concrete runner behind this interface.
 */
package app.confirmation.api

import android.content.Context
import app.confirmation.impl.ConfirmationModalPresenter
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import confirmation.plugin.ConfirmationModalPlugins

interface ConfirmationModalRunner {
  interface ModalsShownListener {
    fun onModalsShown(shownModals: List<ElreVoModal>)
  }

  fun show(
      modals: List<ElreVoModal>,
      context: Context,
      scope: ScopeProvider,
      extraConfigs: ExtraConfigs = ExtraConfigs()
  )

  companion object ConfirmationModalFactory {
    fun create(pluginPoint: ConfirmationModalPlugins): ConfirmationModalRunner {
      // Each call builds a new presenter backed by the given plugin point.
      return ConfirmationModalPresenter(pluginPoint)
    }
  }
}
