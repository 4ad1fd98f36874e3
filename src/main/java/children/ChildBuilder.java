package children;

import android.view.ViewGroup;

import com.uber.rib.core.Router;

import add.ErrorUnion;

/**
 * Builds a child screen of the root for the given state, inside the given parent view.
 */
public interface ChildBuilder {

    Router<?> build(ErrorUnion activeState, ViewGroup parentView);
}
