/*
 * Backs SeldaBexNotification.create with three final fields validated in the constructor; equals
 * accepts any SeldaBexNotification and compares message, audioInstruction and the Sensor metadata,
 * while hashCode combines the same three so that equal instances give equal hashes.
 */
package com.uber.xplorer.model;

import app.base.Sensor;

/**
 * Immutable value type. message and seldaBexMetadata are required; audioInstruction may be
 * null.
 */
final class AutoValue_SeldaBexNotification extends SeldaBexNotification {

  private final String message;
  private final String audioInstruction;
  private final Sensor seldaBexMetadata;

  AutoValue_SeldaBexNotification(
      String message,
      String audioInstruction,
      Sensor seldaBexMetadata) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    // message is checked first, so a call with message and metadata both null fails naming
    // message.
    this.message = message;
    this.audioInstruction = audioInstruction;
    if (seldaBexMetadata == null) {
      throw new NullPointerException("Null seldaBexMetadata");
    }
    this.seldaBexMetadata = seldaBexMetadata;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String audioInstruction() {
    return audioInstruction;
  }

  @Override
  public Sensor seldaBexMetadata() {
    return seldaBexMetadata;
  }

  @Override
  public String toString() {
    return "SeldaBexNotification{"
        + "message=" + message + ", "
        + "audioInstruction=" + audioInstruction + ", "
        + "seldaBexMetadata=" + seldaBexMetadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SeldaBexNotification is accepted and compared through its accessors, so another
    // subclass with the same values is equal.
    if (o instanceof SeldaBexNotification) {
      SeldaBexNotification that = (SeldaBexNotification) o;
      // Only audioInstruction needs a null-aware comparison, since the constructor already
      // guarantees that message and seldaBexMetadata are non-null.
      return (this.message.equals(that.message()))
           && ((this.audioInstruction == null) ? (that.audioInstruction() == null) : this.audioInstruction.equals(that.audioInstruction()))
           && (this.seldaBexMetadata.equals(that.seldaBexMetadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, each step multiplies by 1000003 and XORs in one field's hash, and a null
    // audioInstruction contributes 0 in its slot.
    int h = 1;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= (audioInstruction == null) ? 0 : this.audioInstruction.hashCode();
    h *= 1000003;
    h ^= this.seldaBexMetadata.hashCode();
    return h;
  }

}
