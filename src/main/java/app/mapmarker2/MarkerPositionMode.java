package app.mapmarker2;

/**
 * Used to indicate whether a view should be fixed at a anchor lat lng position or whether it should
 * float around when collision occurs
 */
public enum MarkerPositionMode {

  /**
   * Represents views that should be fixed around an anchor lat lng position
   */
  FIXED,

  /**
   * Represents views that should float around an anchor lat lng position when collision occurs
   */
  FLOATING
}
