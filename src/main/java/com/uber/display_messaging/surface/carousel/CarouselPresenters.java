/*
 * A static factory that wraps a ParameterProvider in a new CachedCarouselParameters on every
 * create call; callers do not need INSTANCE to reach it.
 */
package com.uber.display_messaging.surface.carousel;

import app.parameters2.ParameterProvider;

public final class CarouselPresenters {

  public static final CarouselPresenters INSTANCE = new CarouselPresenters();

  private CarouselPresenters() {
  }

  /**
   * Creates [CarouselParameters] instance.
   */
  public static final CarouselParameters create(ParameterProvider parameters) {
    return new CachedCarouselParameters(parameters);
  }
}
