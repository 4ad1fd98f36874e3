/*
 * Wraps the DeliveryDto of a batch the back end accepted and is made only through create. It has
 * no equals, so two instances match only when they are the same object.
 */
package com.uber.reporter.model.internal;

/** A batch the back end accepted. */
public final class DeliverySuccess {

  private final DeliveryDto deliveryDto;

  private DeliverySuccess(DeliveryDto deliveryDto) {
    this.deliveryDto = deliveryDto;
  }

  public static DeliverySuccess create(DeliveryDto deliveryDto) {
    return new DeliverySuccess(deliveryDto);
  }

  public DeliveryDto deliveryDto() {
    return deliveryDto;
  }

  @Override
  public String toString() {
    return "DeliverySuccess{deliveryDto=" + deliveryDto + "}";
  }
}
