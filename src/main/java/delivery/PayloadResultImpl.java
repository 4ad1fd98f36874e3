/*
 * An immutable holder behind PayloadResult that keeps the response and payload map by reference.
 * The constructor checks response before payload and throws NullPointerException for a null one.
 * equals accepts any PayloadResult with an equal response and payload, and hashCode folds in the
 * same two fields.
 */
package delivery;

import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.UrResponse;

import java.util.List;
import java.util.Map;

final class PayloadResultImpl extends PayloadResult {
  private final UrResponse response;

  private final Map<MessageType, List<MessageRemote>> payload;

  PayloadResultImpl(
      UrResponse response,
      Map<MessageType, List<MessageRemote>> payload) {
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  @Override
  public UrResponse getResponse() {
    return response;
  }

  @Override
  public Map<MessageType, List<MessageRemote>> getPayload() {
    return payload;
  }

  @Override
  public String toString() {
    return "PayloadResult{"
        + "response=" + response + ", "
        + "payload=" + payload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PayloadResult) {
      PayloadResult that = (PayloadResult) o;
      return (this.response.equals(that.getResponse()))
          && (this.payload.equals(that.getPayload()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1000003 ^ response hash) * 1000003) ^ payload hash, which keeps it consistent
    // with equals.
    int h = 1;
    h *= 1000003;
    h ^= response.hashCode();
    h *= 1000003;
    h ^= payload.hashCode();
    return h;
  }

}
