/*
 * Presents the modal once per showModal call and reports completion through loadModal. If the
 * store flag is false, the modal is shown, and any later sheet event marks it as seen and emits
 * the result. Otherwise the result is emitted without showing anything.
 */
package freight.confirmationmodal.plugin

import android.content.Context
import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ExtraConfigs
import app.confirmation.api.ConfirmationModalPresenter
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ConfirmationModalInteractor(
  private val builder: ConfirmationModalBuilder,
  private val store: ConfirmationModalStore,
  private val presidioAnalytics: AnalyticsTracker
) : ConfirmationModalPresenter {
  /**
   * A PublishRelay does not replay, so loadModal must be subscribed before the result is accepted
   * or that result is missed.
   */
  private val resultRelay: Relay<Unit> = PublishRelay.create()

  override fun loadModal(): Single<Unit> {
    // Takes the first Unit emitted and then completes, so later emissions have no effect on this
    // Single.
    return resultRelay.hide().firstOrError()
  }

  override fun showModal(
    context: Context,
    scope: ScopeProvider,
    extraConfigs: ExtraConfigs,
  ) {
    // The modal is built even when the store flag means it will not be shown.
    val modal = builder.createModal(context, scope)

    // The modal is only shown when the store reports false; otherwise the result is emitted right away.
    store.isBiddingCounterofferV2FtueShown().observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scope)).subscribe { enabled: Boolean? ->
        if (enabled == false) {
          presidioAnalytics.trackCustom("5ad5fd9f-9871")
          modal.show()
        } else {
          resultRelay.accept(Unit)
        }
      }
    // Every sheet event, not only the first, marks the item seen and accepts another Unit.
    modal.sheetEvents().observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scope))
      .subscribe {
        store.markBiddingCounterofferV2FtueSeen()
        resultRelay.accept(Unit)
      }
  }
}
