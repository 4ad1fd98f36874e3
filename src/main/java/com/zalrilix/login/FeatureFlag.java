/*
 * Exposes a single on-or-off value through isEnabled.
 */
package com.zalrilix.login;

public interface FeatureFlag {
  boolean isEnabled();
}
