package com.uber.reporter.model.internal;

import com.ryanharter.auto.value.gson.a_2;

import java.util.Set;

import nx.k_2;

import ny.c_2;

/**
 * The JSON keys are meta, schema_id, data, high_priority and tags. The adapter spells them as
 * literals too, so a rename must be made in both places.
 */
@a_2
public abstract class MessageRemote {

  @c_2(a = "meta")
  public abstract MetaTime.MetaPojo getMeta();

  @c_2(a = "schema_id")
  public abstract Integer getSchemaId();

  @c_2(a = "data")
  public abstract k_2 getSealedData();

  /**
   * Is this a high priority message or not.
   *
   * @return high priority flag
   */
  @c_2(a = "high_priority")
  public abstract boolean isHighPriority();

  @c_2(a = "tags")
  public abstract Set<String> getTags();

  /**
   * Starts every message at schema id 0 and not high priority. The tags pass through
   * MessageBean.nullIfEmpty before they are set.
   */
  public static Builder builder(Set<String> tags) {
    return builder()
        .setSchemaId(0)
        .setHighPriority(false)
        .setTags(MessageBean.nullIfEmpty(tags));
  }

  public abstract static class Builder {

    public abstract Builder setSchemaId(Integer schemaId);

    public abstract Builder setSealedData(k_2 sealedData);

    public abstract Builder setHighPriority(boolean highPriority);

    public abstract Builder setMeta(MetaTime.MetaPojo metaPojo);

    public abstract Builder setTags(Set<String> tags);

    public abstract MessageRemote build();
  }

  public abstract Builder toBuilder();

  /**
   * A POJO that contains application related info.
   */
  @a_2
  public abstract static class AppContext {

    @c_2(a = "app_type")
    public abstract String appType();

    @c_2(a = "debug")
    public abstract Boolean debug();

    @c_2(a = "cold_launch_uuid")
    public abstract String coldLaunchUuid();

    @c_2(a = "sampled_analytics")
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

  /**
   * This builder has no defaults. The adapter uses it for reading, so the schema id 0 and false
   * defaults above do not apply there.
   */
  public static Builder builder() {
    return new AutoValue_MessageRemote.Builder();
  }
}
