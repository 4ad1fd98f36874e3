/*
 * Converts UserInteractionData, which holds a single list of tap actions, to and from JSON. Both
 * directions share one list adapter. It is requested from Gson for the parameterized type
 * ImmutableList of TapAction on first use and then kept. Reading ignores null and unknown members
 * and builds the result from whatever was found.
 */
package com.uber.model.core.generated.rtapi.models.deviceData;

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
final class UserInteractionData_GsonTypeAdapter extends TypeAdapter<UserInteractionData> {

  /**
   * Cached list adapter, null until a non-null list is first written or read. It is volatile, so a
   * stored adapter is visible to other threads.
   */
  private volatile TypeAdapter<ImmutableList<TapAction>> immutableList__tapAction_adapter;
  private final Gson gson;

  public UserInteractionData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, UserInteractionData object) throws IOException {
    // A null object is written as a bare JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("latestTapActionList");
    // A null list writes an explicit null without looking up any adapter.
    if (object.latestTapActionList() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__tapAction_adapter == null) {
        // TypeToken.getParameterized builds the full generic type with TapAction as the element
        // type, so Gson is asked for an adapter for that exact type rather than a raw list. The
        // cast only restores the generic type for the compiler.
        immutableList__tapAction_adapter = gson.getAdapter((TypeToken<ImmutableList<TapAction>>) TypeToken.getParameterized(ImmutableList.class, TapAction.class));
      }
      immutableList__tapAction_adapter.write(jsonWriter, object.latestTapActionList());
    }
    jsonWriter.endObject();
  }

  @Override
  public UserInteractionData read(JsonReader jsonReader) throws IOException {
    UserInteractionData.Builder builder = UserInteractionData.builder();
    // A JSON null in place of the object returns null after consuming it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null list member is dropped, leaving the builder's default list value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "latestTapActionList":
          if (immutableList__tapAction_adapter == null) {
            // The same lazily cached adapter as in write is fetched here if write has not already
            // done so.
            immutableList__tapAction_adapter = gson.getAdapter((TypeToken<ImmutableList<TapAction>>) TypeToken.getParameterized(ImmutableList.class, TapAction.class));
          }
          // The list adapter consumes the entire JSON array before the loop continues.
          builder.latestTapActionList(immutableList__tapAction_adapter.read(jsonReader));
          break;
        default:
          // Any other member is skipped so extra keys do not break parsing.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
