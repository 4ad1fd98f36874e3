/*
 * Serializes RingNativeComponent as a JSON object with three nested members: componentViewConfig,
 * assets and componentExtension. Each member is handed to an adapter obtained from the shared Gson
 * on first use and cached in a volatile field. write always emits the three keys in that order,
 * while read accepts them in any order, ignores null members and unknown keys, and fills a
 * builder. The assets list needs a parameterized type token, because a plain Class cannot say that
 * the list holds Asset.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingNativeComponent_GsonTypeAdapter extends TypeAdapter<RingNativeComponent> {
  private final Gson gson;
  /**
   * Adapter for the whole ImmutableList<Asset>, not for single Asset elements.
   */
  private volatile TypeAdapter<ImmutableList<Asset>> immutableList__asset_adapter;
  private volatile TypeAdapter<ComponentExtension> componentExtension_adapter;
  private volatile TypeAdapter<ComponentViewConfig> componentViewConfig_adapter;

  public RingNativeComponent_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingNativeComponent object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("componentViewConfig");
    if (object.componentViewConfig() == null) {
      jsonWriter.nullValue();
    } else {
      if (componentViewConfig_adapter == null) {
        componentViewConfig_adapter = gson.getAdapter(ComponentViewConfig.class);
      }
      componentViewConfig_adapter.write(jsonWriter, object.componentViewConfig());
    }
    jsonWriter.name("assets");
    // Only a null list takes this branch, so a null list and an empty list stay distinct on the
    // wire.
    if (object.assets() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__asset_adapter == null) {
        // TypeToken.getParameterized builds the ImmutableList<Asset> type at runtime. getAdapter
        // returns a wildcard-typed adapter, hence the unchecked cast, which matches because the
        // token uses exactly these type arguments.
        immutableList__asset_adapter = (TypeAdapter<ImmutableList<Asset>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Asset.class));
      }
      immutableList__asset_adapter.write(jsonWriter, object.assets());
    }
    jsonWriter.name("componentExtension");
    if (object.componentExtension() == null) {
      jsonWriter.nullValue();
    } else {
      if (componentExtension_adapter == null) {
        componentExtension_adapter = gson.getAdapter(ComponentExtension.class);
      }
      componentExtension_adapter.write(jsonWriter, object.componentExtension());
    }
    jsonWriter.endObject();
  }

  @Override
  public RingNativeComponent read(JsonReader jsonReader) throws IOException {
    RingNativeComponent.Builder builder = RingNativeComponent.builder();
    // A top-level JSON null yields null without setting anything on the builder.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // An explicit null and an absent key leave the builder in the same state.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "componentViewConfig":
          if (componentViewConfig_adapter == null) {
            componentViewConfig_adapter = gson.getAdapter(ComponentViewConfig.class);
          }
          builder.componentViewConfig(componentViewConfig_adapter.read(jsonReader));
          break;
        case "assets":
          // Shares the cached field with write, so whichever method runs first does the lookup.
          if (immutableList__asset_adapter == null) {
            immutableList__asset_adapter = (TypeAdapter<ImmutableList<Asset>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Asset.class));
          }
          builder.assets(immutableList__asset_adapter.read(jsonReader));
          break;
        case "componentExtension":
          if (componentExtension_adapter == null) {
            componentExtension_adapter = gson.getAdapter(ComponentExtension.class);
          }
          builder.componentExtension(componentExtension_adapter.read(jsonReader));
          break;
        default:
          // An unrecognized key's value is skipped whole, however deeply it nests.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
