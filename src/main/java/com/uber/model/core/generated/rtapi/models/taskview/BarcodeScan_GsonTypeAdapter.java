/*
 * Writes a BarcodeScan as a JSON object with the keys scanValue and scanCount, and reads one back
 * by feeding recognized keys into its builder. Unknown keys and null values are skipped, so fields
 * missing from the input keep the builder's defaults.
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
final class BarcodeScan_GsonTypeAdapter extends TypeAdapter<BarcodeScan> {
    private final Gson gson;

    public BarcodeScan_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScan barcodeScan) throws IOException {
        if (barcodeScan == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, in this order.
        jsonWriter.beginObject();
        jsonWriter.name("scanValue");
        jsonWriter.value(barcodeScan.scanValue());
        jsonWriter.name("scanCount");
        jsonWriter.value(barcodeScan.scanCount());
        jsonWriter.endObject();
    }

    @Override
    public BarcodeScan read(JsonReader jsonReader) throws IOException {
        BarcodeScan.Builder builder = BarcodeScan.builder();
        // A top-level JSON null decodes to null, not to an empty built object, and the builder
        // created above is then discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and left unset, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // i picks the field: 0 for scanValue, 1 for scanCount, -1 otherwise. The hash code
                // narrows the choice and equals confirms it, so a different key that shares a hash
                // still ends at -1 and is skipped.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1834131212) {
                    if (hashCode == -1851252590 && nextName.equals("scanCount")) {
                        i = 1;
                    }
                } else if (nextName.equals("scanValue")) {
                    i = 0;
                }
                if (i == 0) {
                    builder.scanValue(jsonReader.nextString());
                } else if (i != 1) {
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unrecognized keys don't break parsing.
                    jsonReader.skipValue();
                } else {
                    // nextInt also accepts a quoted integer such as "3", but throws
                    // NumberFormatException for a value such as 2.5 or one outside int range.
                    builder.scanCount(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
