/*
 * Reads and writes BarcodeScan as a JSON object with a string scanValue and an integer scanCount,
 * building results through BarcodeScan.builder().
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BarcodeScan_GsonTypeAdapter extends TypeAdapter<BarcodeScan> {
    private final Gson gson;

    public BarcodeScan_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScan BarcodeScan) throws IOException {
        if (BarcodeScan == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("scanValue");
        // Both keys are written on every call, with no per-field null check made here.
        jsonWriter.value(BarcodeScan.scanValue());
        jsonWriter.name("scanCount");
        jsonWriter.value(BarcodeScan.scanCount());
        jsonWriter.endObject();
    }

    @Override
    public BarcodeScan read(JsonReader jsonReader) throws IOException {
        BarcodeScan.Builder builder = BarcodeScan.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and left unset, so the builder keeps its
            // own starting value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash comparison only narrows the candidates. The equals check confirms the
                // name, so a different key with a colliding hash still falls through to skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -1851252590) {
                    if (hashCode == -1834131212 && nextName.equals("scanValue")) {
                        i = 0;
                    }
                } else if (nextName.equals("scanCount")) {
                    i = 1;
                }
                // For example, {"scanValue":"A1","scanCount":2,"extra":true} sets scanValue to A1
                // and scanCount to 2, while extra keeps i at -1 and is skipped. nextInt throws if
                // scanCount is not a whole number that fits an int.
                switch (i) {
                    case 0:
                        builder.scanValue(jsonReader.nextString());
                        break;
                    case 1:
                        builder.scanCount(jsonReader.nextInt());
                        break;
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
