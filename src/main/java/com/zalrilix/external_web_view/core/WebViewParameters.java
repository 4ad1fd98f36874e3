/*
 * Declares the boolean parameters that configure a web view, one accessor per setting. create
 * hands construction to WebViewParametersFactory along with the given provider.
 */
package com.zalrilix.external_web_view.core;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface WebViewParameters {

  static WebViewParameters create(ParameterProvider parameterProvider) {
    return WebViewParametersFactory.create(parameterProvider);
  }

  BoolParameter getCookieParameter();

  BoolParameter getJavaScriptParameter();

  BoolParameter getDomStorageParameter();

  BoolParameter getTitleParameter();

  BoolParameter getAppBarParameter();

  BoolParameter getBackNavigationParameter();

  BoolParameter getFullSizeParameter();
}
