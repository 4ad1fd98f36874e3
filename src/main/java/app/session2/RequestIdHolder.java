/*
 * Holds a request id that starts empty and is replaced by a new random UUID string on each
 * regenerate call.
 */
package app.session2;

import java.util.UUID;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class RequestIdHolder {

  private BehaviorRelay<String> optionalId = BehaviorRelay.create();
  private String requestId = "";

  /**
   * Returns this so calls can chain, for example regenerate().getRequestId().
   */
  public RequestIdHolder regenerate() {
    requestId = UUID.randomUUID().toString();
    return this;
  }

  public String getRequestId() {
    return requestId;
  }
}
