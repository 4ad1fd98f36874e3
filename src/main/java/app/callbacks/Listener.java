/*
 * Callbacks for an operation that is cancelled, succeeds with a response, or fails with a reason.
 */
package app.callbacks;

public interface Listener {
  void onCancel();
  void onSuccess(String response);
  void onFailure(String reason);
}
