package app.plugin2;

import android.view.View;
import android.view.ViewGroup;

/** An interface for getting the view for a plugin */
public interface PluginViewFactory {

  /** Constructs and returns the relevant view. */
  View getView(ViewGroup container);
}
