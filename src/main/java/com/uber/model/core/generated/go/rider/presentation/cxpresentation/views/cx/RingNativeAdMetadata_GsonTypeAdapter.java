/*
 * Serializes RingNativeAdMetadata to a JSON object and reads it back through its builder. Thirteen
 * properties are read as strings and are written straight to the writer. The nested
 * privacyMetadata goes through a PrivacyMetadata adapter, which is fetched from the shared Gson on
 * first use and cached in a field that both methods use. Reading accepts keys in any order, skips
 * JSON nulls and unknown keys, and returns null for a top-level JSON null.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingNativeAdMetadata_GsonTypeAdapter extends TypeAdapter<RingNativeAdMetadata> {
  private final Gson gson;
  /**
   * Resolved lazily rather than in the constructor, so building this adapter does not need
   * PrivacyMetadata's adapter yet. Volatile makes a stored adapter visible to other threads.
   * Concurrent first calls may each fetch one, and the last write is kept.
   */
  private volatile TypeAdapter<PrivacyMetadata> privacyMetadata_adapter;

  public RingNativeAdMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingNativeAdMetadata object) throws IOException {
    // A null object becomes a JSON null, not an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Keys are written in this fixed order, but read does not rely on it. A null property value
    // reaches the writer's null handling, so whether its key appears depends on the writer's
    // serializeNulls setting.
    jsonWriter.name("AdBusinessId");
    jsonWriter.value(object.AdBusinessId());
    jsonWriter.name("AdAccountId");
    jsonWriter.value(object.AdAccountId());
    jsonWriter.name("AdGroupId");
    jsonWriter.value(object.AdGroupId());
    jsonWriter.name("AdResponseId");
    jsonWriter.value(object.AdResponseId());
    jsonWriter.name("AdCreativeId");
    jsonWriter.value(object.AdCreativeId());
    jsonWriter.name("AdCreativeParentId");
    jsonWriter.value(object.AdCreativeParentId());
    jsonWriter.name("AdId");
    jsonWriter.value(object.AdId());
    jsonWriter.name("AdRequestId");
    jsonWriter.value(object.AdRequestId());
    jsonWriter.name("AdIsExclusive");
    jsonWriter.value(object.AdIsExclusive());
    jsonWriter.name("AdSource");
    jsonWriter.value(object.AdSource());
    jsonWriter.name("AdCampaignId");
    jsonWriter.value(object.AdCampaignId());
    jsonWriter.name("AdTrackingData");
    jsonWriter.value(object.AdTrackingData());
    jsonWriter.name("AdImpressionId");
    jsonWriter.value(object.AdImpressionId());
    jsonWriter.name("privacyMetadata");
    if (object.privacyMetadata() == null) {
      jsonWriter.nullValue();
    } else {
      // The adapter is looked up only when there is a non-null value to write.
      if (privacyMetadata_adapter == null) {
        privacyMetadata_adapter = gson.getAdapter(PrivacyMetadata.class);
      }
      privacyMetadata_adapter.write(jsonWriter, object.privacyMetadata());
    }
    jsonWriter.endObject();
  }

  @Override
  public RingNativeAdMetadata read(JsonReader jsonReader) throws IOException {
    RingNativeAdMetadata.Builder builder = RingNativeAdMetadata.builder();
    // A top-level JSON null is consumed and yields null, so callers must handle a null result.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null member value is consumed and skipped, so that builder property keeps its starting
      // state. For example, {"AdId": null} sets nothing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "AdBusinessId":
          builder.AdBusinessId(jsonReader.nextString());
          break;
        case "AdAccountId":
          builder.AdAccountId(jsonReader.nextString());
          break;
        case "AdGroupId":
          builder.AdGroupId(jsonReader.nextString());
          break;
        case "AdResponseId":
          builder.AdResponseId(jsonReader.nextString());
          break;
        case "AdCreativeId":
          builder.AdCreativeId(jsonReader.nextString());
          break;
        case "AdCreativeParentId":
          builder.AdCreativeParentId(jsonReader.nextString());
          break;
        case "AdId":
          builder.AdId(jsonReader.nextString());
          break;
        case "AdRequestId":
          builder.AdRequestId(jsonReader.nextString());
          break;
        case "AdIsExclusive":
          builder.AdIsExclusive(jsonReader.nextString());
          break;
        case "AdSource":
          builder.AdSource(jsonReader.nextString());
          break;
        case "AdCampaignId":
          builder.AdCampaignId(jsonReader.nextString());
          break;
        case "AdTrackingData":
          builder.AdTrackingData(jsonReader.nextString());
          break;
        case "AdImpressionId":
          builder.AdImpressionId(jsonReader.nextString());
          break;
        case "privacyMetadata":
          // This is the same lazy lookup as in write, so whichever method runs first fetches the
          // adapter and the other reuses it.
          if (privacyMetadata_adapter == null) {
            privacyMetadata_adapter = gson.getAdapter(PrivacyMetadata.class);
          }
          builder.privacyMetadata(privacyMetadata_adapter.read(jsonReader));
          break;
        // An unknown key has its whole value skipped, nested objects included, so payloads with
        // extra fields still parse.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    // Consumes the closing brace. build() then assembles the result from whichever properties were
    // set.
    jsonReader.endObject();
    return builder.build();
  }

}
