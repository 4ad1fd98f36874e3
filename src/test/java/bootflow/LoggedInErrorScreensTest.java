/*
 * Builds LoggedInBuilderCore from a parent whose two view-group providers both hand out one themed
 * container, wraps it in FeatureGatedInteractor with every switch on, and asks it for the factory
 * of two error codes. The driver-validation factory's router is checked by class name and by a
 * contact button in its view, while another code must come back as a factory of a different class.
 */
package bootflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import add.ErrorUnion;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;

import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.freight.R;

import errorhandling.RouterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The logged-in state picks its error screen through LoggedInBuilderCore: a driver-validation
 * error gets the driver-validation screen, built into the view group the scope hands out; any
 * other coded error falls through to another screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggedInErrorScreensTest {

  /**
   * An error whose only answer is the given code.
   */
  private static ErrorUnion error(final String code) {
    return new ErrorUnion() {
      @Override
      public String code() {
        return code;
      }
    };
  }

  @Test
  public void driverValidationErrorBuildsItsScreenAndOthersDoNot() {
    // Views made against this container take their theme from its context, here the redesign
    // theme.
    final FrameLayout container = new FrameLayout(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign));
    // Every member but the two view-group providers returns null.
    LoggedInBuilderCore.LoggedInParent parent = new LoggedInBuilderCore.LoggedInParent() {
      @Override public com.uber.rib.core.RibActivity getActivity() { return null; }
      @Override public permission.PermissionRequester getFreightComponent() { return null; }
      @Override public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringFeature() { return null; }
      @Override public driver.state.DriverStateRelay getContactProvider() { return null; }
      @Override public errorhandling.ViewGroupProvider getOptionalSupplier() { return () -> container; }
      @Override public errorhandling.ViewGroupProvider viewGroupProvider() { return () -> container; }
    };
    FeatureGate allOn = new FeatureGate() {
      @Override public boolean isGloballyDisabled() { return false; }
      @Override public boolean isEnabled(PluginSwitch pluginSwitch) { return true; }
    };
    // The experiment lookup answers null for any experiment and gets no parameter provider.
    FeatureGatedInteractor errorScreens = new FeatureGatedInteractor(
        new CachedExperiments(experiment -> null, null), allOn, new LoggedInBuilderCore(parent));

    RouterFactory driverValidation = errorScreens.getPlugin(error("driverValidationError"));
    // The router is built into the same container the scope's providers hand out.
    Router<?> router = driverValidation.createRouter(error("driverValidationError"), container);
    assertEquals("DriverValidationErrorHandlerRouter", router.getClass().getSimpleName());
    ViewGroup view = (ViewGroup) ((ViewRouter<?, ?>) router).getView();
    // Finding the contact button shows the driver-validation layout was inflated into the router's
    // view.
    assertNotNull(view.findViewById(R.id.driver_validation_error_contact_cta));

    RouterFactory other = errorScreens.getPlugin(error("someOtherError"));
    assertNotNull(other);
    // A different class shows the other code was routed to another factory.
    assertNotSame(driverValidation.getClass(), other.getClass());
  }
}
