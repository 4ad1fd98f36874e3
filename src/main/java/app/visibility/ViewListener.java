package app.visibility;

import android.view.View;

import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;

/**
 * Simple interface that can be layered onto views to receive hooks into its lifecycle.
 */
public interface ViewListener{

  /**
   * Attaches {@link ViewListener} to view.
   *
   * @param stackScreen Screen being attached to the view
   * @param view View to attach the listener to. This should be the views root
   */
  void attach(ParentViewProvider stackScreen, View view);

  /**
   * Detaches listeners from the view.
   */
  void detach();

  /**
   * Sets the screen on the listeners.
   */
  void setScreen(ScreenStack screen);

}
