package app.component

import app.anomaly.AnomalyHandler
import app.anomaly.KeyProvider

/**
 * Responsible for delivering the appropriate type of [AnomalyHandler] for the context of the [KeyProvider] that is provided
 */
interface ComponentFactory {
  fun resolve(componentKey: KeyProvider, versionCode: Int): AnomalyHandler

  companion object {
    /**
     * Ignores the key and version code and always returns the shared disabled handler.
     */
    val noop = object : ComponentFactory {
      override fun resolve(componentKey: KeyProvider, versionCode: Int): AnomalyHandler = AnomalyHandler.handler
    }
  }
}
