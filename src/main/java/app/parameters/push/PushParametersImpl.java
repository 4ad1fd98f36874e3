/*
 * Binds the two push flags to the xp_mobile namespace of the given provider.
 */
package app.parameters.push;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class PushParametersImpl implements PushParameters2 {
  private final ParameterProvider experiments;

  public PushParametersImpl(ParameterProvider parameterProvider) {
    experiments = parameterProvider;
  }

  @Override
  public BoolParameter getPushParameter() {
    // A new BoolParameter is built on every call instead of being kept in a field.
    return BoolParameter.create(
        experiments,
        "xp_mobile",
        "parameter_push_enabled"
    );
  }

  @Override
  public BoolParameter getPushNotificationPluginParameter() {
    return BoolParameter.create(
        experiments,
        "xp_mobile",
        "parameter_push_notification_plugin_enabled"
    );
  }
}
