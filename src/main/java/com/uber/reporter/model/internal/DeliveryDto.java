/*
 * Pairs a batch's GenericDto with the ConsumerSource it was taken from, as an immutable value made
 * by create. equals, hashCode and toString cover both parts.
 */
package com.uber.reporter.model.internal;

import java.util.Objects;

/** A batch on its way to delivery, with the source it was taken from. */
public final class DeliveryDto {

  private final GenericDto genericDto;
  private final ConsumerSource source;

  private DeliveryDto(GenericDto genericDto, ConsumerSource source) {
    this.genericDto = genericDto;
    this.source = source;
  }

  public static DeliveryDto create(GenericDto genericDto, ConsumerSource source) {
    return new DeliveryDto(genericDto, source);
  }

  public GenericDto genericDto() {
    return genericDto;
  }

  public ConsumerSource source() {
    return source;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeliveryDto)) {
      return false;
    }
    DeliveryDto that = (DeliveryDto) o;
    // genericDto must be non-null for this to work, since its equals is called directly; source is
    // an enum, so == compares it.
    return genericDto.equals(that.genericDto) && source == that.source;
  }

  @Override
  public int hashCode() {
    return Objects.hash(genericDto, source);
  }

  @Override
  public String toString() {
    return "DeliveryDto{genericDto=" + genericDto + ", source=" + source + "}";
  }
}
