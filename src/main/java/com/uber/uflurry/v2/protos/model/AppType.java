/*
 * Maps each kind of app to a fixed wire number from 0 to 30, plus an UNRECOGNIZED constant holding
 * -1 that has no wire number. Each constant keeps its number in the value field, and getNumber
 * returns it. All number-to-constant lookups (the deprecated valueOf, the internal value map and
 * the verifier) go through forNumber, so adding a constant means adding a case there too. App
 * stores the raw int and calls forNumber in getType, turning a null result into UNRECOGNIZED. It
 * calls getNumber in setType.
 */
package com.uber.uflurry.v2.protos.model;

/**
 * <pre>
 * Various types of apps.
 * </pre>
 */
public enum AppType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>APP_TYPE_INVALID = 0;</code>
   */
  APP_TYPE_INVALID(0),
  /**
   * <code>APP_TYPE_RIDER_APP = 1;</code>
   */
  APP_TYPE_RIDER_APP(1),
  /**
   * <code>APP_TYPE_DRIVER_APP = 2;</code>
   */
  APP_TYPE_DRIVER_APP(2),
  /**
   * <code>APP_TYPE_EATS_APP = 3;</code>
   */
  APP_TYPE_EATS_APP(3),
  /**
   * <code>APP_TYPE_ASSIST_APP = 4;</code>
   */
  APP_TYPE_ASSIST_APP(4),
  /**
   * <code>APP_TYPE_VPL_APP = 5;</code>
   */
  APP_TYPE_VPL_APP(5),
  /**
   * <code>APP_TYPE_PARTNER_ONBOARDING_APP = 6;</code>
   */
  APP_TYPE_PARTNER_ONBOARDING_APP(6),
  /**
   * <code>APP_TYPE_RESTAURANT_APP = 7;</code>
   */
  APP_TYPE_RESTAURANT_APP(7),
  /**
   * <code>APP_TYPE_HELIX_APP = 8;</code>
   */
  APP_TYPE_HELIX_APP(8),
  /**
   * <code>APP_TYPE_RIDER_EXT_APP = 9;</code>
   */
  APP_TYPE_RIDER_EXT_APP(9),
  /**
   * <code>APP_TYPE_RIDER_WATCH_APP = 10;</code>
   */
  APP_TYPE_RIDER_WATCH_APP(10),
  /**
   * <code>APP_TYPE_FLEET = 11;</code>
   */
  APP_TYPE_FLEET(11),
  /**
   * <code>APP_TYPE_FREIGHT_APP = 12;</code>
   */
  APP_TYPE_FREIGHT_APP(12),
  /**
   * <code>APP_TYPE_LIVE_APP = 13;</code>
   */
  APP_TYPE_LIVE_APP(13),
  /**
   * <code>APP_TYPE_UCAM = 14;</code>
   */
  APP_TYPE_UCAM(14),
  /**
   * <code>APP_TYPE_UBERLITE = 15;</code>
   */
  APP_TYPE_UBERLITE(15),
  /**
   * <code>APP_TYPE_UBERLITE_APP = 16;</code>
   */
  APP_TYPE_UBERLITE_APP(16),
  /**
   * <code>APP_TYPE_JUMP_OPS = 17;</code>
   */
  APP_TYPE_JUMP_OPS(17),
  /**
   * <code>APP_TYPE_UBERNAV = 18;</code>
   */
  APP_TYPE_UBERNAV(18),
  /**
   * <code>APP_TYPE_JUMP_APP = 19;</code>
   */
  APP_TYPE_JUMP_APP(19),
  /**
   * <code>APP_TYPE_JUMPSTARTER_APP = 20;</code>
   */
  APP_TYPE_JUMPSTARTER_APP(20),
  /**
   * <code>APP_TYPE_UBERBUS_APP = 21;</code>
   */
  APP_TYPE_UBERBUS_APP(21),
  /**
   * <code>APP_TYPE_KIOSK_RIDER_APP = 22;</code>
   */
  APP_TYPE_KIOSK_RIDER_APP(22),
  /**
   * <code>APP_TYPE_HERO = 23;</code>
   */
  APP_TYPE_HERO(23),
  /**
   * <code>APP_TYPE_ELEVATEPILOT_APP = 24;</code>
   */
  APP_TYPE_ELEVATEPILOT_APP(24),
  /**
   * <code>APP_TYPE_JUMPS_FIRMWARE_APP = 25;</code>
   */
  APP_TYPE_JUMPS_FIRMWARE_APP(25),
  /**
   * <code>APP_TYPE_RESTAURANTMANAGER = 26;</code>
   */
  APP_TYPE_RESTAURANTMANAGER(26),
  /**
   * <code>APP_TYPE_EATSORDER_APP = 27;</code>
   */
  APP_TYPE_EATSORDER_APP(27),
  /**
   * <code>APP_TYPE_INCARTABLET_APP = 28;</code>
   */
  APP_TYPE_INCARTABLET_APP(28),
  /**
   * <code>APP_TYPE_SDUI_PREVIEWER_APP = 29;</code>
   */
  APP_TYPE_SDUI_PREVIEWER_APP(29),
  /**
   * <code>APP_TYPE_PASSENGER_APP = 30;</code>
   */
  APP_TYPE_PASSENGER_APP(30),
  /**
   * Sentinel for numbers forNumber does not know. For example, App.getType returns it when the
   * stored type number is 31 or -5.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>APP_TYPE_INVALID = 0;</code>
   */
  public static final int APP_TYPE_INVALID_VALUE = 0;
  /**
   * <code>APP_TYPE_RIDER_APP = 1;</code>
   */
  public static final int APP_TYPE_RIDER_APP_VALUE = 1;
  /**
   * <code>APP_TYPE_DRIVER_APP = 2;</code>
   */
  public static final int APP_TYPE_DRIVER_APP_VALUE = 2;
  /**
   * <code>APP_TYPE_EATS_APP = 3;</code>
   */
  public static final int APP_TYPE_EATS_APP_VALUE = 3;
  /**
   * <code>APP_TYPE_ASSIST_APP = 4;</code>
   */
  public static final int APP_TYPE_ASSIST_APP_VALUE = 4;
  /**
   * <code>APP_TYPE_VPL_APP = 5;</code>
   */
  public static final int APP_TYPE_VPL_APP_VALUE = 5;
  /**
   * <code>APP_TYPE_PARTNER_ONBOARDING_APP = 6;</code>
   */
  public static final int APP_TYPE_PARTNER_ONBOARDING_APP_VALUE = 6;
  /**
   * <code>APP_TYPE_RESTAURANT_APP = 7;</code>
   */
  public static final int APP_TYPE_RESTAURANT_APP_VALUE = 7;
  /**
   * <code>APP_TYPE_HELIX_APP = 8;</code>
   */
  public static final int APP_TYPE_HELIX_APP_VALUE = 8;
  /**
   * <code>APP_TYPE_RIDER_EXT_APP = 9;</code>
   */
  public static final int APP_TYPE_RIDER_EXT_APP_VALUE = 9;
  /**
   * <code>APP_TYPE_RIDER_WATCH_APP = 10;</code>
   */
  public static final int APP_TYPE_RIDER_WATCH_APP_VALUE = 10;
  /**
   * <code>APP_TYPE_FLEET = 11;</code>
   */
  public static final int APP_TYPE_FLEET_VALUE = 11;
  /**
   * <code>APP_TYPE_FREIGHT_APP = 12;</code>
   */
  public static final int APP_TYPE_FREIGHT_APP_VALUE = 12;
  /**
   * <code>APP_TYPE_LIVE_APP = 13;</code>
   */
  public static final int APP_TYPE_LIVE_APP_VALUE = 13;
  /**
   * <code>APP_TYPE_UCAM = 14;</code>
   */
  public static final int APP_TYPE_UCAM_VALUE = 14;
  /**
   * <code>APP_TYPE_UBERLITE = 15;</code>
   */
  public static final int APP_TYPE_UBERLITE_VALUE = 15;
  /**
   * <code>APP_TYPE_UBERLITE_APP = 16;</code>
   */
  public static final int APP_TYPE_UBERLITE_APP_VALUE = 16;
  /**
   * <code>APP_TYPE_JUMP_OPS = 17;</code>
   */
  public static final int APP_TYPE_JUMP_OPS_VALUE = 17;
  /**
   * <code>APP_TYPE_UBERNAV = 18;</code>
   */
  public static final int APP_TYPE_UBERNAV_VALUE = 18;
  /**
   * <code>APP_TYPE_JUMP_APP = 19;</code>
   */
  public static final int APP_TYPE_JUMP_APP_VALUE = 19;
  /**
   * <code>APP_TYPE_JUMPSTARTER_APP = 20;</code>
   */
  public static final int APP_TYPE_JUMPSTARTER_APP_VALUE = 20;
  /**
   * <code>APP_TYPE_UBERBUS_APP = 21;</code>
   */
  public static final int APP_TYPE_UBERBUS_APP_VALUE = 21;
  /**
   * <code>APP_TYPE_KIOSK_RIDER_APP = 22;</code>
   */
  public static final int APP_TYPE_KIOSK_RIDER_APP_VALUE = 22;
  /**
   * <code>APP_TYPE_HERO = 23;</code>
   */
  public static final int APP_TYPE_HERO_VALUE = 23;
  /**
   * <code>APP_TYPE_ELEVATEPILOT_APP = 24;</code>
   */
  public static final int APP_TYPE_ELEVATEPILOT_APP_VALUE = 24;
  /**
   * <code>APP_TYPE_JUMPS_FIRMWARE_APP = 25;</code>
   */
  public static final int APP_TYPE_JUMPS_FIRMWARE_APP_VALUE = 25;
  /**
   * <code>APP_TYPE_RESTAURANTMANAGER = 26;</code>
   */
  public static final int APP_TYPE_RESTAURANTMANAGER_VALUE = 26;
  /**
   * <code>APP_TYPE_EATSORDER_APP = 27;</code>
   */
  public static final int APP_TYPE_EATSORDER_APP_VALUE = 27;
  /**
   * <code>APP_TYPE_INCARTABLET_APP = 28;</code>
   */
  public static final int APP_TYPE_INCARTABLET_APP_VALUE = 28;
  /**
   * <code>APP_TYPE_SDUI_PREVIEWER_APP = 29;</code>
   */
  public static final int APP_TYPE_SDUI_PREVIEWER_APP_VALUE = 29;
  /**
   * <code>APP_TYPE_PASSENGER_APP = 30;</code>
   */
  public static final int APP_TYPE_PASSENGER_APP_VALUE = 30;


  /**
   * Returns the number given to the constructor, for example 2 for APP_TYPE_DRIVER_APP.
   * App.setType calls this, so passing UNRECOGNIZED to it throws instead of storing a number.
   */
  @java.lang.Override
  public final int getNumber() {
    // Enum constants are singletons, so an identity check is enough. Without it, -1 would be
    // returned and could be written as if it were a real value.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AppType valueOf(int value) {
    // Same lookup as forNumber, with the same null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * Maps a wire number back to its constant through a switch that covers exactly 0 through 30. A
   * constant added without a case here maps to null, so App reports it as UNRECOGNIZED and the
   * verifier treats it as out of range.
   */
  public static AppType forNumber(int value) {
    switch (value) {
      case 0: return APP_TYPE_INVALID;
      case 1: return APP_TYPE_RIDER_APP;
      case 2: return APP_TYPE_DRIVER_APP;
      case 3: return APP_TYPE_EATS_APP;
      case 4: return APP_TYPE_ASSIST_APP;
      case 5: return APP_TYPE_VPL_APP;
      case 6: return APP_TYPE_PARTNER_ONBOARDING_APP;
      case 7: return APP_TYPE_RESTAURANT_APP;
      case 8: return APP_TYPE_HELIX_APP;
      case 9: return APP_TYPE_RIDER_EXT_APP;
      case 10: return APP_TYPE_RIDER_WATCH_APP;
      case 11: return APP_TYPE_FLEET;
      case 12: return APP_TYPE_FREIGHT_APP;
      case 13: return APP_TYPE_LIVE_APP;
      case 14: return APP_TYPE_UCAM;
      case 15: return APP_TYPE_UBERLITE;
      case 16: return APP_TYPE_UBERLITE_APP;
      case 17: return APP_TYPE_JUMP_OPS;
      case 18: return APP_TYPE_UBERNAV;
      case 19: return APP_TYPE_JUMP_APP;
      case 20: return APP_TYPE_JUMPSTARTER_APP;
      case 21: return APP_TYPE_UBERBUS_APP;
      case 22: return APP_TYPE_KIOSK_RIDER_APP;
      case 23: return APP_TYPE_HERO;
      case 24: return APP_TYPE_ELEVATEPILOT_APP;
      case 25: return APP_TYPE_JUMPS_FIRMWARE_APP;
      case 26: return APP_TYPE_RESTAURANTMANAGER;
      case 27: return APP_TYPE_EATSORDER_APP;
      case 28: return APP_TYPE_INCARTABLET_APP;
      case 29: return APP_TYPE_SDUI_PREVIEWER_APP;
      case 30: return APP_TYPE_PASSENGER_APP;
      // Any other number gives null, including -1. So forNumber(-1) and forNumber(31) both return
      // null, and UNRECOGNIZED can never be reached by its number.
      default: return null;
    }
  }

  /**
   * Exposes the shared lookup object below, which the protobuf runtime uses to resolve numbers
   * into constants.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<AppType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once and holds no state. Each lookup simply delegates to forNumber, so it follows the
   * same null rule for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AppType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AppType>() {
          @java.lang.Override
          public AppType findValueByNumber(int number) {
            return AppType.forNumber(number);
          }
        };

  /**
   * Returns the single verifier instance, which the runtime can use to decide whether a parsed
   * number is a known constant.
   */
  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return AppTypeVerifier.INSTANCE;
  }

  /**
   * Stateless range check that reuses one shared INSTANCE. A number counts as in range exactly
   * when forNumber knows it.
   */
  private static final class AppTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AppTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // For example, 30 gives true, while 31 and -1 give false because forNumber returns
            // null for them.
            return AppType.forNumber(number) != null;
          }
        };

  /**
   * Wire number fixed for each constant at construction. It lies from 0 to 30 for every constant
   * except UNRECOGNIZED, which holds -1.
   */
  private final int value;

  /**
   * Called only for the constants listed above, so the set of numbers is fixed when the enum is
   * loaded.
   */
  private AppType(int value) {
    this.value = value;
  }

}
