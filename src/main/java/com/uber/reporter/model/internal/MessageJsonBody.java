/*
 * Pairs a MessageRemote with an int length taken as given. Nothing here measures the body, so the
 * caller must keep the two in step when it builds one.
 */
package com.uber.reporter.model.internal;

/** One message of a request, with the length of its JSON. */
public final class MessageJsonBody {

  private final MessageRemote body;
  private final int length;

  private MessageJsonBody(MessageRemote body, int length) {
    this.body = body;
    this.length = length;
  }

  public static MessageJsonBody create(MessageRemote body, int length) {
    return new MessageJsonBody(body, length);
  }

  public MessageRemote body() {
    return body;
  }

  public int length() {
    return length;
  }

  @Override
  public String toString() {
    return "MessageJsonBody{body=" + body + ", length=" + length + "}";
  }
}
