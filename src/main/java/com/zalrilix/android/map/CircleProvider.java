/*
 * Exposes the circle model carried by a holder such as CircleHolder.
 */
package com.zalrilix.android.map;

public interface CircleProvider {
  CircleModel getModel();
}
