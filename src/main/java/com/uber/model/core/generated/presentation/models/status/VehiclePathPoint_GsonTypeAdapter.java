/*
 * Converts VehiclePathPoint to and from a JSON object with keys latitude, longitude, course, epoch
 * and speed. The four numbers are read and written directly as doubles, while epoch, an
 * org.threeten.bp Instant, goes through the single shared InstantTypeAdapter instance. write emits
 * every key in a fixed order; read takes keys in any order, leaves nulls and missing keys unset,
 * skips unknown names, and builds the point.
 */
package com.uber.model.core.generated.presentation.models.status;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes VehiclePathPoint as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VehiclePathPoint_GsonTypeAdapter extends TypeAdapter<VehiclePathPoint> {
    private final Gson gson;


    public VehiclePathPoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VehiclePathPoint value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.name("course");
        jsonWriter.value(value.course());
        jsonWriter.name("epoch");
        // epoch is passed without a null check, so how a null Instant appears on the wire is
        // decided by InstantTypeAdapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, value.epoch());
        jsonWriter.name("speed");
        jsonWriter.value(value.speed());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VehiclePathPoint read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VehiclePathPoint.Builder builder = VehiclePathPoint.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here so it never reaches nextDouble, which would throw on a
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                    // nextDouble also accepts a quoted number such as "37.77"; NaN or infinity
                    // throws unless the reader is lenient.
                    builder.latitude(jsonReader.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(jsonReader.nextDouble());
                    break;
                case "course":
                    builder.course(jsonReader.nextDouble());
                    break;
                case "epoch":
                    // The shared InstantTypeAdapter reads the token at the reader's current
                    // position, as the other cases do.
                    builder.epoch(InstantTypeAdapter.getInstance().read(jsonReader));
                    break;
                case "speed":
                    builder.speed(jsonReader.nextDouble());
                    break;
                default:
                    // Unknown keys are consumed with all their nested content, keeping the reader
                    // on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the enclosing reader continues after this point.
        jsonReader.endObject();
        return builder.build();
    }
}
