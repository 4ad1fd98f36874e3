/*
 * A Bucket whose isEnabled always returns false.
 */
package app.experiment;

public final class ControlGroup implements Bucket {
    @Override public boolean isEnabled() {
        return false;
    }
}
