/*
 * An immutable holder behind PayloadInput that keeps the payload map and request properties by
 * reference. The constructor throws NullPointerException for a null field, checking payload first.
 * equals and hashCode both use these two fields, and equals compares against any PayloadInput.
 */
package delivery;

import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.RequestDtoProperties;

import java.util.List;
import java.util.Map;

final class PayloadInputImpl extends PayloadInput {
  private final Map<MessageType, List<MessageRemote>> payload;

  private final RequestDtoProperties properties;

  PayloadInputImpl(
      Map<MessageType, List<MessageRemote>> payload,
      RequestDtoProperties properties) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
  }

  @Override
  public Map<MessageType, List<MessageRemote>> getPayload() {
    return payload;
  }

  @Override
  public RequestDtoProperties getProperties() {
    return properties;
  }

  @Override
  public String toString() {
    return "PayloadInput{"
        + "payload=" + payload + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PayloadInput subclass and compares through its getters.
    if (o instanceof PayloadInput) {
      PayloadInput that = (PayloadInput) o;
      return (this.payload.equals(that.getPayload()))
          && (this.properties.equals(that.getProperties()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1000003 ^ payload hash) * 1000003) ^ properties hash, so objects that are equal
    // by equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= properties.hashCode();
    return h;
  }

}
