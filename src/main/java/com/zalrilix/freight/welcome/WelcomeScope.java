/*
 * Declares the welcome scope. It exposes the router and, as WebLoginBuilder's dependencies, the
 * values the web login screen needs. The nested module holds the recipes WelcomeScopeImpl calls
 * once each: the login builder and config, the screen stack and auth listener from the
 * WelcomeStep, the web page launcher, two country checks on the device locale, and inflation of
 * the welcome layout.
 */
package com.zalrilix.freight.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import authconfig.AuthConfig;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.login.LoginClientType;
import com.zalrilix.login.WebLoginBuilder;
import com.zalrilix.login.WebLoginConfig;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStep;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import com.zalrilix.presidio.freight.R;

public interface WelcomeScope extends WebLoginBuilder.WebLoginDependencies  {
  WelcomeRouter getRouter();

  abstract class WelcomeScopeModule {
    /**
     * Passes the scope itself, so the login screen reads its listener, config and analytics from
     * this same scope.
     */
    WebLoginBuilder provideLoginBuilder(WelcomeScope welcome) {
      return new WebLoginBuilder(welcome);
    }

    WebLoginConfig provideLoginConfig() {
      return WebLoginConfig.create(LoginClientType.UBERFREIGHT, "", "");
    }

    AuthConfig provideAuthConfig() {
      return AuthConfig.builder().build();
    }

    com.uber.rib.core.screenstack.ScreenStack provideScreenStack(WelcomeStep welcome) {
      return welcome.getScreenStack();
    }

    OnboardingInteractor.AuthResultListener provideSignupStep(WelcomeStep welcome) {
      return welcome.getAuthResultListener();
    }

    WebPageLauncher provideWebViewBuilder(com.uber.rib.core.ActivityStarter ribComponent, com.uber.rib.core.screenstack.ScreenStack screenStack, AnalyticsTracker analytics) {
      return new WebPageLauncher(ribComponent, screenStack, analytics);
    }

    // Checks the ISO3 country of the first configured locale.
    boolean isSupportedCountry(RibActivity activity) {
      LocaleListCompat locales = ConfigurationCompat.getLocales(activity.getResources().getConfiguration());
      // An empty locale list gives false; otherwise only the first locale counts. Example: de_DE
      // maps to "DEU", which is listed, so true; en_US maps to "USA", which is not, so false.
      if (locales.size() > 0) {
        Locale locale = locales.get(0);
        String country = (locale != null) ? locale.getISO3Country() : null;
        for (String code : WelcomeInteractor.supportedCountries) {
          if (code.equals(country))
            return true;
        }
      }
      return false;
    }

    boolean isCanada(RibActivity activity) {
      LocaleListCompat locales = ConfigurationCompat.getLocales(activity.getResources().getConfiguration());
      if (locales.size() > 0) {
        Locale locale = locales.get(0);
        String country = (locale != null) ? locale.getISO3Country() : null;
        // Exact match on "CAN": en_CA and fr_CA both give true, and a null first locale gives
        // false.
        return "CAN".equals(country);
      }
      return false;
    }

    WelcomeView inflateWelcomeView(ViewGroup container) {
      // Inflated with attachToRoot false, so the view itself is returned unattached. The layout
      // root must be a WelcomeView, or the cast fails.
      return (WelcomeView) LayoutInflater.from(container.getContext()).inflate(R.layout.welcome, container, false);
    }
  }
}
