/*
 * Holds one message in the shape its Gson adapter reads and writes: metadata, a schema id, the
 * payload kept as an untyped JsonElement, a high-priority flag and a tag set. The nested
 * AppContext carries app-level values: an app type, debug and sampled-analytics flags and a cold
 * launch uuid. builder(Set) presets the schema id to 0 and the priority to false and passes the
 * tags through MessageBean.nullIfEmpty, leaving meta and data for the caller to set before
 * build().
 */
package com.uber.reporter.model.internal;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import java.util.Set;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class MessageRemote {

  @SerializedName(value = "meta")
  public abstract MetaTime.MetaPojo getMeta();

  @SerializedName(value = "schema_id")
  public abstract Integer getSchemaId();

  @SerializedName(value = "data")
  public abstract JsonElement getSealedData();

  /**
   * Is this a high priority message or not.
   *
   * @return high priority flag
   */
  @SerializedName(value = "high_priority")
  public abstract boolean isHighPriority();

  @SerializedName(value = "tags")
  public abstract Set<String> getTags();

  /**
   * Example: builder(tags).setMeta(m).setSealedData(d).build() gives schema id 0 and high priority
   * false unless they are overridden. The no-argument builder() used by the JSON adapter applies
   * none of these presets.
   */
  public static Builder builder(Set<String> tags) {
    return builder()
        .setSchemaId(0)
        .setHighPriority(false)
        .setTags(MessageBean.nullIfEmpty(tags));
  }

  public abstract static class Builder {

    public abstract Builder setSchemaId(Integer schemaId);

    public abstract Builder setSealedData(JsonElement sealedData);

    public abstract Builder setHighPriority(boolean highPriority);

    public abstract Builder setMeta(MetaTime.MetaPojo metaPojo);

    public abstract Builder setTags(Set<String> tags);

    public abstract MessageRemote build();
  }

  public abstract Builder toBuilder();

  /**
   * A POJO that contains application related info.
   */
  @GenerateTypeAdapter
  public abstract static class AppContext {

    @SerializedName(value = "app_type")
    public abstract String appType();

    @SerializedName(value = "debug")
    public abstract Boolean debug();

    @SerializedName(value = "cold_launch_uuid")
    public abstract String coldLaunchUuid();

    @SerializedName(value = "sampled_analytics")
    public abstract Boolean sampledAnalytics();

    public static Builder builder() {
      return new AutoValue_MessageRemote_AppContext.Builder();
    }

    public abstract static class Builder {

      public abstract Builder appType(String appType);

      public abstract Builder debug(Boolean debug);

      public abstract Builder coldLaunchUuid(String coldLaunchUuid);

      public abstract Builder sampledAnalytics(Boolean sampledAnalytics);

      public abstract AppContext build();
    }
  }

  public static Builder builder() {
    return new AutoValue_MessageRemote.Builder();
  }
}
