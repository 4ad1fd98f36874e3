package children;

import add.ErrorUnion;

/**
 * A screen that attaches the child a {@link ChildBuilder} builds for the given state.
 */
public interface ChildHost {

    void attachChild(ChildBuilder childBuilder, ErrorUnion activeState);
}
