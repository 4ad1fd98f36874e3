package connectivity;

import java.io.IOException;

/** A request failed because the device had no network connection. */
public class NoNetworkException extends IOException {

  public NoNetworkException(String message) {
    super(message);
  }
}
