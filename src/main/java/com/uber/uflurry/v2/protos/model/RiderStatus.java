/*
 * Maps the integer codes 0 to 4 onto named rider-status constants and back. forNumber is the one
 * lookup: valueOf, the value map and the verifier all delegate to it, so they accept the same
 * numbers. UNRECOGNIZED has no wire number of its own, and getNumber refuses it.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.Internal;

public enum RiderStatus
    implements Internal.EnumLite {
  /**
   * <code>RIDER_STATUS_INVALID = 0;</code>
   */
  RIDER_STATUS_INVALID(0),
  /**
   * <code>RIDER_STATUS_LOOKING = 1;</code>
   */
  RIDER_STATUS_LOOKING(1),
  /**
   * <code>RIDER_STATUS_DISPATCHING = 2;</code>
   */
  RIDER_STATUS_DISPATCHING(2),
  /**
   * <code>RIDER_STATUS_ON_TRIP = 3;</code>
   */
  RIDER_STATUS_ON_TRIP(3),
  /**
   * <code>RIDER_STATUS_WAITING_FOR_PICKUP = 4;</code>
   */
  RIDER_STATUS_WAITING_FOR_PICKUP(4),
  /**
   * Not returned by forNumber for any input; its -1 exists only so the constant has a stored
   * value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RIDER_STATUS_INVALID = 0;</code>
   */
  public static final int RIDER_STATUS_INVALID_VALUE = 0;
  /**
   * <code>RIDER_STATUS_LOOKING = 1;</code>
   */
  public static final int RIDER_STATUS_LOOKING_VALUE = 1;
  /**
   * <code>RIDER_STATUS_DISPATCHING = 2;</code>
   */
  public static final int RIDER_STATUS_DISPATCHING_VALUE = 2;
  /**
   * <code>RIDER_STATUS_ON_TRIP = 3;</code>
   */
  public static final int RIDER_STATUS_ON_TRIP_VALUE = 3;
  /**
   * <code>RIDER_STATUS_WAITING_FOR_PICKUP = 4;</code>
   */
  public static final int RIDER_STATUS_WAITING_FOR_PICKUP_VALUE = 4;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED carries no real wire number, so any code holding it must keep the raw integer
    // elsewhere.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static RiderStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null rather than UNRECOGNIZED for unknown numbers; for example 4 gives
   * RIDER_STATUS_WAITING_FOR_PICKUP, but 5 or -1 give null.
   */
  public static RiderStatus forNumber(int value) {
    switch (value) {
      case 0: return RIDER_STATUS_INVALID;
      case 1: return RIDER_STATUS_LOOKING;
      case 2: return RIDER_STATUS_DISPATCHING;
      case 3: return RIDER_STATUS_ON_TRIP;
      case 4: return RIDER_STATUS_WAITING_FOR_PICKUP;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RiderStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so unknown numbers give null here too.
   */
  private static final Internal.EnumLiteMap<
      RiderStatus> internalValueMap =
        new Internal.EnumLiteMap<RiderStatus>() {
          @Override
          public RiderStatus findValueByNumber(int number) {
            return RiderStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RiderStatusVerifier.INSTANCE;
  }

  private static final class RiderStatusVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE = new RiderStatusVerifier();
          @Override
          public boolean isInRange(int number) {
            // True exactly for 0 through 4; 7 or -1 return false.
            return RiderStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private RiderStatus(int value) {
    this.value = value;
  }

}
