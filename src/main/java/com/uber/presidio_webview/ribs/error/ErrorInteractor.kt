/*
 * Drives the error screen. Once active, it listens to the presenter's button clicks and answers
 * each click by opening a store URI through DeeplinkLauncher, using the context of the router's
 * view. ErrorView supplies the click stream as the Presenter, and ErrorRouter supplies the view.
 */
package com.uber.presidio_webview.ribs.error

import android.net.Uri
import app.webview.deeplink.DeeplinkLauncher
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class ErrorInteractor(private val presenter: Presenter) :
  Interactor<ErrorInteractor.Presenter, ErrorRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // AutoDispose ties the subscription to this interactor's lifecycle, so clicks stop being
    // handled after deactivation. Observing on the main thread keeps the launch on the UI thread.
    presenter.buttonClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        openWebViewStore()
      }
  }

  private fun openWebViewStore() {
      val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
      // The context comes from router.view, so this relies on the router already being attached.
      DeeplinkLauncher.openPlayStore(router.view.context, uri)
  }

  /** Presenter interface implemented by this RIB. */
  interface Presenter {

  /** Emits when the button is clicked. */
    fun buttonClicks(): Observable<Unit>
  }
}
