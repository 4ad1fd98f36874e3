/*
 * Drives the face-ID failure screen. Once active, it subscribes to the presenter's toolbar-back,
 * got-it and, when configured, customer-support clicks, and maps each one to an analytics event
 * plus a listener callback or a router push. Customer support is offered only when the config
 * carries both a help context ID and a node ID and the help plugin yields a router factory. The
 * interactor passes itself to the router as the help flow's listener, and AutoDispose ends all
 * click subscriptions with the interactor's lifecycle.
 */
package com.uber.face_id_verification_ui.failed;

import kotlin.Unit;

import app.velrolin.VelroLinRouterFactory;
import app.helpcontent.HelpContextPlugin;

import com.google.common.base.Preconditions;
import com.uber.autodispose.AutoDispose;
import com.uber.face_id_verification_ui.failed.model.FaceIdFailedConfig;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.help.core.interfaces.model.HelpContextBridge;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaceIdFailedInteractor
    extends Interactor<FaceIdFailedInteractor.Presenter, FaceIdFailedRouter>
    implements VelroLinRouterFactory.VelroLinRouterListener {

  public interface Listener {

    void onBack();

    void onGotIt();

  }

  private final Presenter presenter;
  private final Listener listener;
  private final AnalyticsTracker analytics;
  private final FaceIdFailedConfig config;
  private final HelpContextPlugin helpContextPlugin;
  /**
   * Non-final: set in didBecomeActive, and left null when support is not configured.
   */
  private VelroLinRouterFactory velroLinRouterFactory;

  interface Presenter {

    void showCustomerSupport();

    Observable<Unit> navigationClicks();

    Observable<Unit> customerSupportClicks();

    Observable<Unit> gotItClicks();

  }

  /**
   * @param listener          for App event related callbacks.
   * @param presenter         for UI actions.
   * @param helpContextPlugin for creating the Help Router
   */
  FaceIdFailedInteractor(Listener listener,
                         Presenter presenter,
                         AnalyticsTracker analytics,
                         HelpContextPlugin helpContextPlugin,
                         FaceIdFailedConfig config) {
    super(presenter);
    this.presenter = presenter;
    this.listener = listener;
    this.analytics = analytics;
    this.helpContextPlugin = helpContextPlugin;
    this.config = config;
  }

  @Override
  protected void didBecomeActive(Bundle bundle) {
    super.didBecomeActive(bundle);

    // Both IDs are required: the context ID builds the plugin, and the node ID is read later when
    // the support screen opens.
    if (config.helpContextId() != null && config.velroLinNodeId() != null) {
      velroLinRouterFactory = helpContextPlugin.createPlugin(HelpContextBridge.fromContextId(config.helpContextId()));
      // A null factory skips both showCustomerSupport and the click subscription.
      if (velroLinRouterFactory != null) {
        presenter.showCustomerSupport();
        presenter.customerSupportClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onCustomerSupportClicked);
      }
    }

    presenter.navigationClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onNavigationClicked);

    presenter.gotItClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onGotItClicked);
  }

  private void onCustomerSupportClicked(Unit unit) throws Exception {
    // These checks throw NullPointerException if a click arrives without the state that
    // didBecomeActive verified.
    Preconditions.checkNotNull(velroLinRouterFactory);
    Preconditions.checkNotNull(config.velroLinNodeId());
    analytics.trackCustom("f268efae-75fa");
    getRouter().showVelroLin(velroLinRouterFactory, config.velroLinNodeId(), this);
  }

  private void onNavigationClicked(Unit unit) throws Exception {
    // Routes the toolbar back arrow through the same path as the system back press, so both log
    // the same event and call onBack.
    handleBackPress();
  }

  private void onGotItClicked(Unit unit) throws Exception {
    analytics.trackCustom("094deb31-cda5");
    listener.onGotIt();
  }

  @Override
  public boolean handleBackPress() {
    analytics.trackCustom("b35b6c86-07b4");
    listener.onBack();
    // Returning true marks the back press as consumed; the listener decides where to go next.
    return true;
  }

}
