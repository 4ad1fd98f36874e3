package app.session2;

import java.util.UUID;

import pa.b_2;

/**
 * The request ID is empty until regenerate() runs; each call replaces it with a random UUID.
 */
public class RequestIdHolder {

  private b_2<String> optionalId = b_2.a();
  private String requestId = "";

  public RequestIdHolder regenerate() {
    requestId = UUID.randomUUID().toString();
    return this;
  }

  public String getRequestId() {
    return requestId;
  }
}
