package bootflow;

import add.ErrorUnion;

import errorhandling.RouterFactory;

/**
 * Shows the screen that a router factory builds for a server error.
 */
public interface ChildAttacher {
    void attachChild(RouterFactory factory, ErrorUnion errorUnion);
}
