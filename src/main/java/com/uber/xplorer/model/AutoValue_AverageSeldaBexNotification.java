/*
 * Holds the three fields behind AverageSeldaBexNotification.create, checked in the constructor,
 * and gives them value semantics: equals compares field by field against any
 * AverageSeldaBexNotification, and hashCode mixes the same three fields so equal objects hash
 * alike.
 */
package com.uber.xplorer.model;

import app.base.Sample;

/**
 * Immutable value type. message and averageSeldaBexMetadata are required; audioInstruction may
 * be null.
 */
final class AutoValue_AverageSeldaBexNotification extends AverageSeldaBexNotification {

  private final String message;
  private final String audioInstruction;
  private final Sample averageSeldaBexMetadata;

  AutoValue_AverageSeldaBexNotification(
      String message,
      String audioInstruction,
      Sample averageSeldaBexMetadata) {
    // The null checks run in field order, so when both message and metadata are null the error
    // names message.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.audioInstruction = audioInstruction;
    if (averageSeldaBexMetadata == null) {
      throw new NullPointerException("Null averageSeldaBexMetadata");
    }
    this.averageSeldaBexMetadata = averageSeldaBexMetadata;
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
  public Sample averageSeldaBexMetadata() {
    return averageSeldaBexMetadata;
  }

  @Override
  public String toString() {
    return "AverageSeldaBexNotification{"
        + "message=" + message + ", "
        + "audioInstruction=" + audioInstruction + ", "
        + "averageSeldaBexMetadata=" + averageSeldaBexMetadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AverageSeldaBexNotification is accepted and compared through its accessors, so
    // another subclass with the same values is equal.
    if (o instanceof AverageSeldaBexNotification) {
      AverageSeldaBexNotification that = (AverageSeldaBexNotification) o;
      // message and metadata need no null guard here because the constructor rejected null for
      // both; audioInstruction is the only nullable one.
      return (this.message.equals(that.message()))
           && ((this.audioInstruction == null) ? (that.audioInstruction() == null) : this.audioInstruction.equals(that.audioInstruction()))
           && (this.averageSeldaBexMetadata.equals(that.averageSeldaBexMetadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing in its hash; a null
    // audioInstruction contributes 0 instead of throwing.
    int h = 1;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= (audioInstruction == null) ? 0 : this.audioInstruction.hashCode();
    h *= 1000003;
    h ^= this.averageSeldaBexMetadata.hashCode();
    return h;
  }

}
