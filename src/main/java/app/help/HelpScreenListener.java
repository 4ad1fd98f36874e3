package app.help;

/**
 * Each For variant carries a topic id; the plain variants carry none.
 */
public interface HelpScreenListener {

  void onShown();

  /**
   * @param topicId - the help topicId
   */
  void onShownFor(String topicId);

  void onDismissed();

  /**
   * @param topicId - the help topicId
   */
  void onDismissedFor(String topicId);

  /**
   * @param errorMessage - error message.
   */
  void onError(String errorMessage);

  /**
   * @param message - the debug string message.
   */
  void onMessage(String message);

}
