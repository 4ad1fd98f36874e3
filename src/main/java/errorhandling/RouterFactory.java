package errorhandling;

import android.view.ViewGroup;

import add.ErrorUnion;

import com.uber.rib.core.Router;

/**
 * Builds the router of the screen that handles one server error, under the given parent view.
 */
public interface RouterFactory {
    Router<?> createRouter(ErrorUnion errorUnion, ViewGroup parentView);
}
