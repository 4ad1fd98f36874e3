/*
 * Pairs a failed batch's DeliveryDto with the Throwable its upload failed with, as an immutable
 * record made only through create.
 */
package com.uber.reporter.model.internal;

/** A batch whose upload failed, with the failure. */
public final class DeliveryError {

  /**
   * Equality is by identity, since equals is not overridden; toString shows both parts.
   */
  private final Throwable throwable;
  private final DeliveryDto deliveryDto;

  private DeliveryError(Throwable throwable, DeliveryDto deliveryDto) {
    this.throwable = throwable;
    this.deliveryDto = deliveryDto;
  }

  public static DeliveryError create(Throwable throwable, DeliveryDto deliveryDto) {
    return new DeliveryError(throwable, deliveryDto);
  }

  public Throwable throwable() {
    return throwable;
  }

  public DeliveryDto deliveryDto() {
    return deliveryDto;
  }

  @Override
  public String toString() {
    return "DeliveryError{throwable=" + throwable + ", deliveryDto=" + deliveryDto + "}";
  }
}
