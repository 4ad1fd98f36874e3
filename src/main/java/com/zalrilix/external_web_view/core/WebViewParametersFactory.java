/*
 * Maps each WebViewParameters getter to one boolean setting key in a single namespace of the given
 * provider. Callers read the flag's value through the returned BoolParameter, which the parameter
 * library resolves against that provider.
 */
package com.zalrilix.external_web_view.core;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/**
 * Builds the web view's boolean flags, each read from the parameter provider under the web view
 * namespace. Every getter builds a new BoolParameter; nothing is cached here.
 */
final class WebViewParametersFactory {
  /**
   * All seven keys share this namespace, so changing it moves where every flag is read from.
   */
  private static final String NAMESPACE = "external_web_view_mobile";

  private WebViewParametersFactory() {
  }

  /**
   * The returned object captures the provider; each create call gives a fresh object bound to that
   * provider.
   */
  static WebViewParameters create(ParameterProvider parameterProvider) {
    return new WebViewParameters() {
      @Override
      public BoolParameter getCookieParameter() {
        // Reads whatever the provider holds under NAMESPACE and this fixed key; the other getters
        // differ only in their key.
        return BoolParameter.create(parameterProvider, NAMESPACE, "enable_cookies");
      }

      @Override
      public BoolParameter getJavaScriptParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "enable_javascript");
      }

      @Override
      public BoolParameter getDomStorageParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "enable_dom_storage");
      }

      @Override
      public BoolParameter getTitleParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "show_title");
      }

      @Override
      public BoolParameter getAppBarParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "show_app_bar");
      }

      @Override
      public BoolParameter getBackNavigationParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "back_navigation");
      }

      @Override
      public BoolParameter getFullSizeParameter() {
        return BoolParameter.create(parameterProvider, NAMESPACE, "full_size");
      }
    };
  }
}
