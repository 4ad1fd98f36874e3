package com.zalrilix.push_notification.model.trace;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/**
 * Push notification flags read from the parameter provider.
 */
public interface PushParameters {
  /**
   * Each call builds a new instance around the given provider.
   */
  static PushParameters create(ParameterProvider parameterProvider) {
    return () -> BoolParameter.create(parameterProvider, "xp_mobile", "push_fill_in_analytics_url");
  }

  /**
   * When on, a push click broadcast carries every extra of the push intent.
   */
  BoolParameter fillInAnalyticsURL();
}
