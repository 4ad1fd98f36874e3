/*
 * Converts PickupWindowData to and from a one-key JSON object, startAfterSec, using the stream
 * reader and writer directly with no nested adapters.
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
final class PickupWindowData_GsonTypeAdapter extends TypeAdapter<PickupWindowData> {
    private final Gson gson;

    public PickupWindowData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickupWindowData pickupWindowData) throws IOException {
        if (pickupWindowData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("startAfterSec");
        jsonWriter.value(pickupWindowData.getStartAfterSec());
        jsonWriter.endObject();
    }

    @Override
    public PickupWindowData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PickupWindowData.Builder builder = PickupWindowData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves startAfterSec at the builder's value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1129826135 || !nextName.equals("startAfterSec")) {
                jsonReader.skipValue();
            } else {
                // nextInt throws NumberFormatException for a value that is not an exact int, such
                // as 1.5, or 3000000000, which is beyond the int range.
                builder.startAfterSec(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
