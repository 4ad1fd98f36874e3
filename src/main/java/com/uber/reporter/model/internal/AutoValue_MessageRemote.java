/*
 * Holds an uploaded message's meta, schema id, sealed JSON data, priority flag and tags as an
 * immutable value behind MessageRemote's accessors. The nested Builder gathers the properties
 * before build. toBuilder starts a Builder from an existing value so that a changed copy can be
 * built. equals and hashCode compare all five properties.
 */
package com.uber.reporter.model.internal;

import com.google.gson.JsonElement;

import java.util.Objects;
import java.util.Set;

/**
 * The value class behind {@link MessageRemote}. The high-priority flag must be set before build;
 * every other property may stay null.
 */
final class AutoValue_MessageRemote extends MessageRemote {

  private final MetaTime.MetaPojo meta;
  private final Integer schemaId;
  private final JsonElement sealedData;
  /**
   * A primitive boolean here, so a built value always has a definite priority; the builder's boxed
   * flag is what tells set from unset.
   */
  private final boolean highPriority;
  private final Set<String> tags;

  private AutoValue_MessageRemote(MetaTime.MetaPojo meta, Integer schemaId, JsonElement sealedData,
      boolean highPriority, Set<String> tags) {
    this.meta = meta;
    this.schemaId = schemaId;
    this.sealedData = sealedData;
    this.highPriority = highPriority;
    this.tags = tags;
  }

  @Override
  public MetaTime.MetaPojo getMeta() {
    return meta;
  }

  @Override
  public Integer getSchemaId() {
    return schemaId;
  }

  @Override
  public JsonElement getSealedData() {
    return sealedData;
  }

  @Override
  public boolean isHighPriority() {
    return highPriority;
  }

  @Override
  public Set<String> getTags() {
    return tags;
  }

  @Override
  public MessageRemote.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessageRemote implementation can equal this one; highPriority is compared with ==, and
    // the rest with Objects.equals, so null properties match null.
    if (!(o instanceof MessageRemote)) {
      return false;
    }
    MessageRemote that = (MessageRemote) o;
    return Objects.equals(meta, that.getMeta())
        && Objects.equals(schemaId, that.getSchemaId())
        && Objects.equals(sealedData, that.getSealedData())
        && highPriority == that.isHighPriority()
        && Objects.equals(tags, that.getTags());
  }

  @Override
  public int hashCode() {
    return Objects.hash(meta, schemaId, sealedData, highPriority, tags);
  }

  @Override
  public String toString() {
    // The sealed data is left out of the text, though it still counts in equals and hashCode.
    return "MessageRemote{meta=" + meta + ", schemaId=" + schemaId + ", highPriority="
        + highPriority + ", tags=" + tags + "}";
  }

  static final class Builder extends MessageRemote.Builder {
    private MetaTime.MetaPojo meta;
    private Integer schemaId;
    private JsonElement sealedData;
    private Boolean highPriority;
    private Set<String> tags;

    Builder() {}

    /**
     * Copying from a built value sets highPriority, so a builder from toBuilder can build without
     * setHighPriority being called.
     */
    private Builder(MessageRemote source) {
      this.meta = source.getMeta();
      this.schemaId = source.getSchemaId();
      this.sealedData = source.getSealedData();
      this.highPriority = source.isHighPriority();
      this.tags = source.getTags();
    }

    @Override
    public MessageRemote.Builder setSchemaId(Integer schemaId) {
      this.schemaId = schemaId;
      return this;
    }

    @Override
    public MessageRemote.Builder setSealedData(JsonElement sealedData) {
      this.sealedData = sealedData;
      return this;
    }

    @Override
    public MessageRemote.Builder setHighPriority(boolean highPriority) {
      this.highPriority = highPriority;
      return this;
    }

    @Override
    public MessageRemote.Builder setMeta(MetaTime.MetaPojo metaPojo) {
      this.meta = metaPojo;
      return this;
    }

    @Override
    public MessageRemote.Builder setTags(Set<String> tags) {
      this.tags = tags;
      return this;
    }

    @Override
    public MessageRemote build() {
      // A fresh Builder from the no-argument constructor throws here until setHighPriority is
      // called; for example, new Builder().setSchemaId(1).build() fails with the message below.
      if (highPriority == null) {
        throw new IllegalStateException("Missing required properties: highPriority");
      }
      return new AutoValue_MessageRemote(meta, schemaId, sealedData, highPriority, tags);
    }
  }
}
