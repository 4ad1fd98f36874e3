package webauth2;

import display.UslCustomParametersConfig;

import webauth.AuthMode;

/**
 * Public listener for result producing launches
 * between launching and showing the web view.
 */
public interface WebLaunchListener {

  /**
   * Callback for when the web view needs
   * to be displayed.
   *
   * @param displayOptions options for displaying the web view.
   * @param mode           how the sign-in starts.
   */
  void launch(UslCustomParametersConfig displayOptions, AuthMode mode);

  /**
   * Callback for the final result of a web
   * view launch.
   *
   * @param result how the sign-in starts again
   */
  void onResult(AuthMode result);
}
