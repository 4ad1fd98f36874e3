package webauth2;

import android.content.Context;

/** Controller for the web based authentication screen. */
public interface WebViewController {
  /**
   * Shows the controller.
   *
   * @param passkeyActivity the context to show the controller with.
   */
  void show(Context passkeyActivity);

  /** Dismisses the controller. */
  void dismiss();

  /**
   * True while shown, from show until dismiss.
   */
  boolean isShowing();
}
