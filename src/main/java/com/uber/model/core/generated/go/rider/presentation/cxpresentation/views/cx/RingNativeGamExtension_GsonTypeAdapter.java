/*
 * Serializes RingNativeGamExtension as a JSON object holding two strings, adContent and adUnit,
 * plus a nested metadata object. The metadata object is handled by an AssetMetadata adapter,
 * fetched from the shared Gson on first need and kept in a field. Reading returns null for a JSON
 * null, skips null members and unknown keys, and builds the result from whatever was set.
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
final class RingNativeGamExtension_GsonTypeAdapter extends TypeAdapter<RingNativeGamExtension> {
  private final Gson gson;
  /**
   * Shared by read and write. It is volatile so a stored adapter is seen by other threads, and a
   * racing first lookup just fetches it again.
   */
  private volatile TypeAdapter<AssetMetadata> assetMetadata_adapter;

  public RingNativeGamExtension_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingNativeGamExtension object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("adContent");
    jsonWriter.value(object.adContent());
    jsonWriter.name("adUnit");
    jsonWriter.value(object.adUnit());
    jsonWriter.name("metadata");
    // The metadata adapter is looked up only when there is a non-null value to write.
    if (object.metadata() == null) {
      jsonWriter.nullValue();
    } else {
      if (assetMetadata_adapter == null) {
        assetMetadata_adapter = gson.getAdapter(AssetMetadata.class);
      }
      assetMetadata_adapter.write(jsonWriter, object.metadata());
    }
    jsonWriter.endObject();
  }

  @Override
  public RingNativeGamExtension read(JsonReader jsonReader) throws IOException {
    RingNativeGamExtension.Builder builder = RingNativeGamExtension.builder();
    // A JSON null in place of the object returns null, and the new builder is discarded.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // Skipping here means an explicit null and an absent key produce the same builder state.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "adContent":
          builder.adContent(jsonReader.nextString());
          break;
        case "adUnit":
          builder.adUnit(jsonReader.nextString());
          break;
        case "metadata":
          if (assetMetadata_adapter == null) {
            assetMetadata_adapter = gson.getAdapter(AssetMetadata.class);
          }
          builder.metadata(assetMetadata_adapter.read(jsonReader));
          break;
        default:
          // Extra keys are skipped whole, so newer payloads still parse.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
