/*
 * Exposes the two boolean push flags; create hands the provider to PushParametersFactory.
 */
package app.parameters.push;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface PushParameters2 {
  static PushParameters2 create(ParameterProvider parameterProvider) {
    return PushParametersFactory.create(parameterProvider);
  }

  BoolParameter getPushParameter();

  BoolParameter getPushNotificationPluginParameter();
}
