package app.httplog;

import redaction.Masker;

public class BodyRedactor {

  private final Masker masker = new Masker();

  /**
   * Null passes through. Identity (==), not equals, decides whether the masker changed anything.
   */
  public String redact(String body) {
    if (body == null) {
      return null;
    }
    String redactedString = masker.mask(body);
    // A body the masker handed back unchanged is replaced by its length only.
    if (redactedString == body) {
      return "***(Content-Length:" + body.length() + ")";
    } else {
      return redactedString;
    }
  }
}
