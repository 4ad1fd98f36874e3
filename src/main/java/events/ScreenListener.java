package events;

/**
 * Told when the account tab's badge should show or hide.
 */
public interface ScreenListener {

  void setBadgeVisible(boolean visible);
}
