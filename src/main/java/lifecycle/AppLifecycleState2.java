package lifecycle;

/**
 * Whether the app is in front of the user (an activity of it is started) or not.
 */
public enum AppLifecycleState2 {
  FOREGROUND,
  BACKGROUND
}
