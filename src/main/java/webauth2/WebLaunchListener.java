package webauth2;

import display.UslCustomParametersConfig;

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
   * @param errorCode       error if the launch failed.
   */
  void launch(UslCustomParametersConfig displayOptions, DeviceErrorCode errorCode);

  /**
   * Callback for the final result of a web
   * view launch.
   *
   * @param result the final result
   */
  void onResult(DeviceErrorCode result);
}
