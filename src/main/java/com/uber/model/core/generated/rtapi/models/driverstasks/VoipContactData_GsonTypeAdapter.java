/*
 * Converts VoipContactData to and from a flat JSON object of five values with no nested adapters.
 * read treats two of the values as booleans and three as strings. write emits all five keys in a
 * fixed order straight through JsonWriter.value. read uses the matching primitive reader for each
 * known key, skips unknown keys and JSON nulls, and builds the result.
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
final class VoipContactData_GsonTypeAdapter extends TypeAdapter<VoipContactData> {
    private final Gson gson;

    public VoipContactData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VoipContactData voipContactData) throws IOException {
        if (voipContactData == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each accessor's value is passed directly to JsonWriter.value; for a string accessor that
        // returns null, the writer emits a JSON null.
        jsonWriter.beginObject();
        jsonWriter.name("driverHasVoip");
        jsonWriter.value(voipContactData.driverHasVoip());
        jsonWriter.name("riderHasVoip");
        jsonWriter.value(voipContactData.riderHasVoip());
        jsonWriter.name("driverPhoneNumber");
        jsonWriter.value(voipContactData.driverPhoneNumber());
        jsonWriter.name("referenceUUID");
        jsonWriter.value(voipContactData.referenceUUID());
        jsonWriter.name("riderUUID");
        jsonWriter.value(voipContactData.riderUUID());
        jsonWriter.endObject();
    }

    @Override
    public VoipContactData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VoipContactData.Builder builder = VoipContactData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling any setter, so the builder keeps its
            // starting value for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                switch (nextName) {
                    case "driverPhoneNumber":
                        c = 2;
                        break;
                    case "driverHasVoip":
                        c = 0;
                        break;
                    case "riderUUID":
                        c = 4;
                        break;
                    case "riderHasVoip":
                        c = 1;
                        break;
                    case "referenceUUID":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextBoolean requires a true or false token and throws IllegalStateException
                    // otherwise, for example for "yes".
                    builder.driverHasVoip(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.riderHasVoip(jsonReader.nextBoolean());
                } else if (c == 2) {
                    // nextString also accepts a number token and returns its text, so 5551234 is
                    // read as "5551234".
                    builder.driverPhoneNumber(jsonReader.nextString());
                } else if (c == 3) {
                    builder.referenceUUID(jsonReader.nextString());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.riderUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
