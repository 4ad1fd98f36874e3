/*
 * Holds an HTTP request's url, method, body bytes, media type and header lists, with every field
 * fixed at construction and returned as stored. equals accepts any SerializableRequest and reads
 * the other side through its accessors, so instances of different subclasses with the same content
 * compare equal. The byte array goes through java.util.Arrays in toString, equals and hashCode, so
 * that it prints as bytes and its hash agrees with equals.
 */
package com.uber.network.orchestrator.core.model;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_SerializableRequest extends SerializableRequest {

  private final String url;

  private final String method;

  private final byte[] body;

  private final String mediaType;

  private final Map<String, List<String>> headers;

  $AutoValue_SerializableRequest(
      String url,
      String method,
      byte[] body,
      String mediaType,
      Map<String, List<String>> headers) {
    this.url = url;
    this.method = method;
    this.body = body;
    this.mediaType = mediaType;
    this.headers = headers;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String method() {
    return method;
  }

  @Override
  public byte[] body() {
    return body;
  }

  @Override
  public String mediaType() {
    return mediaType;
  }

  @Override
  public Map<String, List<String>> headers() {
    return headers;
  }

  @Override
  public String toString() {
    // Arrays.toString prints the body as its byte values, for example [1, 2], and null when there
    // is no body.
    return "SerializableRequest{"
        + "url=" + url + ", "
        + "method=" + method + ", "
        + "body=" + Arrays.toString(body) + ", "
        + "mediaType=" + mediaType + ", "
        + "headers=" + headers
        + "}";
  }

  /**
   * The body is compared by content; a field null on both sides counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerializableRequest) {
      SerializableRequest that = (SerializableRequest) o;
      // Each nullable field is checked for null first, so a null on only one side makes the
      // requests unequal.
      return (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.method == null ? that.method() == null : this.method.equals(that.method()))
           && Arrays.equals(this.body, that.body())
           && (this.mediaType == null ? that.mediaType() == null : this.mediaType.equals(that.mediaType()))
           && (this.headers == null ? that.headers() == null : this.headers.equals(that.headers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in as h = h * 1000003 ^ hash, in field order, with 0 for a null
    // field, so swapping the url and method values changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (method == null) ? 0 : this.method.hashCode();
    h$ *= 1000003;
    // Arrays.hashCode gives 0 for a null body and hashes the contents otherwise, matching
    // Arrays.equals above.
    h$ ^= Arrays.hashCode(this.body);
    h$ *= 1000003;
    h$ ^= (mediaType == null) ? 0 : this.mediaType.hashCode();
    h$ *= 1000003;
    h$ ^= (headers == null) ? 0 : this.headers.hashCode();
    return h$;
  }

}
