package com.uber.rib.core;

/**
 * Builds the router of a screen from the dependencies the parent screen gives.
 *
 * @param <R> the router type.
 * @param <D> the dependencies type.
 */
public abstract class Builder<R extends Router<?>, D> {

  private final D dependency;

  protected Builder(D dependency) {
    this.dependency = dependency;
  }

  protected D getDependency() {
    return dependency;
  }
}
