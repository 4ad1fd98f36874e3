/*
 * Abstract base with one check, isInside, which subclasses implement.
 */
package app.navigation;

public abstract class Boundary {

    public abstract boolean isInside();
}
