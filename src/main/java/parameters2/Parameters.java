/*
 * Declares the set of configurable sign-in and web flow parameters, each exposed as a typed
 * parameter model (boolean, long or string) rather than a raw value. Instances come from
 * Parameters.factory.create, which delegates to ParametersHolder and wraps the given
 * ParameterProvider in a DefaultUslParameters. Reading values is left to those model objects and
 * the provider behind them.
 */
package parameters2;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

public interface Parameters {
  /**
   * Interface fields are implicitly public static final, so this one shared factory is reachable
   * as Parameters.factory.
   */
  ParametersFactory factory = ParametersFactory.INSTANCE;

  BoolParameter getInterruptionsEnabled();

  BoolParameter getPasskeyAutoLookup();

  BoolParameter getDisplayErrorFromPasskeyAutofillEnabled();

  BoolParameter getSendToExternalHandler();

  BoolParameter getUseCachedPasskeyLookup();

  BoolParameter getPreferImmediatelyAvailablePasskeys();

  BoolParameter getUwebviewDestroyedLeakFixEnabled();

  BoolParameter getShouldReattachWelcomeAfterSkipping();

  BoolParameter getSendAllAvailableHeadersInCct();

  BoolParameter getDisableHtmlEscapingForJson();

  BoolParameter getAddClientIdToWebviewHeaders();

  BoolParameter getSessionIdEnabledInSocialFlow();

  BoolParameter getEnableWebviewFallbackLog();

  /**
   * Most getters return BoolParameter; the count, delay and URL-like entries return LongParameter
   * or StringParameter instead.
   */
  LongParameter getTwaRetryCount();

  BoolParameter getAddCustomHeaders();

  StringParameter getCustomTabNonChrome();

  StringParameter getMinChromeVersion();

  BoolParameter getValidateCctOrigin();

  BoolParameter getUseCctWithWarmupConnOnly();

  StringParameter getHostUrl();

  StringParameter getSocialNativeQueryParams();

  BoolParameter getEnablePhonePrompt();

  BoolParameter getUslDisabled();

  BoolParameter getUseGiApiForPr();

  LongParameter getPkceRetryCount();

  LongParameter getPkceRetryDelayInMs();

  BoolParameter getEnableAuthHostForUsl();

  BoolParameter getWhatsappQueryParameter();

  BoolParameter getEnableApplink();

  BoolParameter getApplinkEnabledForChrome117();

  LongParameter getGoogleLoginRetryCount();

  LongParameter getSlowNetworkPopupDelayInMillis();

  BoolParameter getWhatsappOneTapDisabled();

  BoolParameter getWhatsappZeroTapDisabled();

  BoolParameter getForceCustomTab();

  BoolParameter getDeeplinkRefactorEnabled();

  BoolParameter getFixSessionFixationBug();

  BoolParameter getSendUserCloudId();

  LongParameter getNativeWhatsappHandshakeDelayInMs();

  /**
   * The private constructor keeps INSTANCE as the only factory.
   */
  final class ParametersFactory {
    static final ParametersFactory INSTANCE = new ParametersFactory();

    private ParametersFactory() { }

    /**
     * Every call returns a new Parameters object; nothing is shared between calls.
     */
    public final Parameters create(ParameterProvider parameterProvider) {
      return ParametersHolder.create(parameterProvider);
    }
  }
}
