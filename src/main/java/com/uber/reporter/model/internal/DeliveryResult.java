package com.uber.reporter.model.internal;

/** The outcome of one delivery: a success or an error, told apart by its type. */
public final class DeliveryResult {

  public enum Type {
    SUCCESS,
    ERROR
  }

  private final Type type;
  private final DeliverySuccess success;
  private final DeliveryError error;

  private DeliveryResult(Type type, DeliverySuccess success, DeliveryError error) {
    this.type = type;
    this.success = success;
    this.error = error;
  }

  public static DeliveryResult ofSuccess(DeliverySuccess success) {
    return new DeliveryResult(Type.SUCCESS, success, null);
  }

  public static DeliveryResult ofError(DeliveryError error) {
    return new DeliveryResult(Type.ERROR, null, error);
  }

  public Type type() {
    return type;
  }

  /** Null unless the type is SUCCESS. */
  public DeliverySuccess success() {
    return success;
  }

  /** Null unless the type is ERROR. */
  public DeliveryError error() {
    return error;
  }

  @Override
  public String toString() {
    return "DeliveryResult{type=" + type + ", success=" + success + ", error=" + error + "}";
  }
}
