/*
 * Pairs a circle model, served through CircleProvider, with a separate CircleState object.
 */
package com.zalrilix.android.map;

public final class CircleHolder implements CircleProvider {

  private CircleModel model;
  private CircleState state;

  public final CircleState getState() {
    return state;
  }

  @Override
  public CircleModel getModel() {
    return model;
  }
}
