/*
 * Accepts provider register and unregister callbacks but only logs each attempt through a monitor.
 * It keeps no record of any provider.
 */
package app.attachment

import io.reactivex.Observable
import logging.Logger

class NoOpFileAttachmentRegistrar : ConfigObserver {
  private val providers: Observable<GsonConstants> = Observable.empty<GsonConstants>()
  private val monitor: Logger.Monitor = Logger.monitor("NOOP_FILE_ATTACHMENT_PROVIDER_REGISTRAR")

  override fun onRegistered(provider: GsonConstants) {
    this.monitor.log("attempted to register file attachment provider to no-op registrar")
  }

  override fun onUnregistered(provider: GsonConstants) {
    this.monitor.log("attempted to un-register file attachment provider from no-op registrar")
  }
}
