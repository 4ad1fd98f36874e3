/*
 * Immutable FeedbackCacheValue implementation that stores a key and a SubmitFeedbackReq. The
 * constructor throws NullPointerException when either is null, so equals, hashCode and toString
 * can use both fields without null checks. Instances are made through FeedbackCacheValue.create.
 */
package com.uber.feedback_util.model;

import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;

final class AutoValue_FeedbackCacheValue extends FeedbackCacheValue {

  private final String key;
  private final SubmitFeedbackReq submitFeedbackReq;

  AutoValue_FeedbackCacheValue(
      String key,
      SubmitFeedbackReq submitFeedbackReq) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (submitFeedbackReq == null) {
      throw new NullPointerException("Null submitFeedbackReq");
    }
    this.submitFeedbackReq = submitFeedbackReq;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public SubmitFeedbackReq submitFeedbackReq() {
    return submitFeedbackReq;
  }

  @Override
  public String toString() {
    return "FeedbackCacheValue{"
        + "key=" + key + ", "
        + "submitFeedbackReq=" + submitFeedbackReq
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FeedbackCacheValue, not only this class, and compares it through its accessors,
    // so equality depends only on the key and the request.
    if (o instanceof FeedbackCacheValue) {
      FeedbackCacheValue that = (FeedbackCacheValue) o;
      return (this.key.equals(that.key()))
           && (this.submitFeedbackReq.equals(that.submitFeedbackReq()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, key first;
    // swapping the field order would change the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.key.hashCode();
    h$ *= 1000003;
    h$ ^= this.submitFeedbackReq.hashCode();
    return h$;
  }

}
