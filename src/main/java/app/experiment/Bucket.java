/*
 * An experiment assignment that reports whether it is enabled.
 */
package app.experiment;

public interface Bucket {
  boolean isEnabled();
}
