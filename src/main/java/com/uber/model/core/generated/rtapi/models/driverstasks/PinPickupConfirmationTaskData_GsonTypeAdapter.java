/*
 * Converts pin verification confirmation data for pickup, which carries no serialized fields, to
 * and from JSON. Writing a non-null value always produces {}, and a null value produces JSON null.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinPickupConfirmationTaskData_GsonTypeAdapter extends TypeAdapter<PinPickupConfirmationTaskData> {
  private final Gson gson;

  public PinPickupConfirmationTaskData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinPickupConfirmationTaskData value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.endObject();
  }

  @Override
  public PinPickupConfirmationTaskData read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Any non-null value that is not an object, such as a string, makes beginObject throw
    // IllegalStateException.
    in.beginObject();
    PinPickupConfirmationTaskData.Builder builder = PinPickupConfirmationTaskData.builder();
    // Every member is consumed and discarded, so an object such as {"a":1,"b":[2]} reads back
    // exactly like {}.
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      default:
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
