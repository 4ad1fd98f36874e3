/*
 * Reads the config and a cached feature flag on every request; the only state the interceptor
 * keeps is the parameter wrapper built once in the constructor.
 */
package networkbehavior;

import app.parameters2.ParameterProvider;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.uber.mobilestudio.MobileStudioParameters;

import java.io.IOException;

/**
 * Adds the configured network behavior id as a request header when it is set
 * and the header parameter is enabled.
 */
public class NetworkHeaderInterceptor implements Interceptor {

  private final NetworkBehaviorConfig config;
  private final MobileStudioParameters featureFlags;

  public NetworkHeaderInterceptor(NetworkBehaviorConfig config, ParameterProvider parameterProvider) {
    this.config = config;
    this.featureFlags = MobileStudioParameters.create(parameterProvider);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    // An id of zero or below, or a false cached flag, leaves the request untouched; header()
    // replaces any value already set under that name.
    if (config.getBehaviorId() > 0L && featureFlags.networkBehaviorHeaderEnabled().getCachedValue()) {
      return chain.proceed(chain.request()
          .newBuilder()
          .header("x-uber-internal-mobile-network-behavior", String.valueOf(config.getBehaviorId()))
          .build());
    } else {
      return chain.proceed(chain.request());
    }
  }

}
