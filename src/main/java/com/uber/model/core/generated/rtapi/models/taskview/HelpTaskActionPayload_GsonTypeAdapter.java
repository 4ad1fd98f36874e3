/*
 * Converts HelpTaskActionPayload to and from a JSON object with two string properties, velroLinId
 * and helpContextId. write emits both names each time, including when a value is null. read passes
 * the recognised, non-null properties to the model's builder and skips any other name.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class HelpTaskActionPayload_GsonTypeAdapter extends TypeAdapter<HelpTaskActionPayload> {
    private final Gson gson;

    public HelpTaskActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpTaskActionPayload helpTaskActionPayload) throws IOException {
        // A null payload is written as a bare JSON null rather than as an empty object, so read
        // turns it back into null.
        if (helpTaskActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("velroLinId");
        jsonWriter.value(helpTaskActionPayload.velroLinId());
        jsonWriter.name("helpContextId");
        jsonWriter.value(helpTaskActionPayload.helpContextId());
        jsonWriter.endObject();
    }

    @Override
    public HelpTaskActionPayload read(JsonReader jsonReader) throws IOException {
        HelpTaskActionPayload.Builder builder = HelpTaskActionPayload.builder();
        // A top-level JSON null is consumed and mapped back to a null payload, which mirrors
        // write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed without calling the builder, so that field keeps
            // whatever the builder holds by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // The name is matched by its hash first and then confirmed with equals, because
                // different strings can share a hash. Any mismatch leaves fieldIndex at 65535
                // (Character.MAX_VALUE), and that value reaches the default branch.
                switch (nextName.hashCode()) {
                    case -31426327:
                        if (nextName.equals("helpContextId")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                    case 1009355026:
                        if (nextName.equals("velroLinId")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        builder.velroLinId(jsonReader.nextString());
                        break;
                    case 1:
                        builder.helpContextId(jsonReader.nextString());
                        break;
                    // Unknown names have their whole value skipped, nested objects included, so
                    // extra properties do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
