/*
 * Converts LateArrivalAppeasement to and from JSON with Gson's streaming API. All five fields are
 * JSON primitives, so unlike adapters with nested models it caches no sub-adapters. Writing emits
 * the keys in one fixed order, and reading accepts them in any order, passing each value to the
 * builder before build runs at the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes LateArrivalAppeasement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LateArrivalAppeasement_GsonTypeAdapter extends TypeAdapter<LateArrivalAppeasement> {
    private final Gson gson;


    public LateArrivalAppeasement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, LateArrivalAppeasement value) throws IOException {
        // A null model becomes JSON null rather than an empty object, and read turns that null
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("appeasementAmount");
        jsonWriter.value(value.appeasementAmount());
        jsonWriter.name("appeasementAmountString");
        jsonWriter.value(value.appeasementAmountString());
        jsonWriter.name("currencyCode");
        jsonWriter.value(value.currencyCode());
        jsonWriter.name("minimumLeadTimeInMs");
        jsonWriter.value(value.minimumLeadTimeInMs());
        jsonWriter.name("appeasementApplied");
        jsonWriter.value(value.appeasementApplied());
        jsonWriter.endObject();
    }

    @Override
    public LateArrivalAppeasement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LateArrivalAppeasement.Builder builder = LateArrivalAppeasement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name; the builder keeps whatever
            // default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "appeasementAmount":
                    builder.appeasementAmount(jsonReader.nextDouble());
                    break;
                case "appeasementAmountString":
                    builder.appeasementAmountString(jsonReader.nextString());
                    break;
                case "currencyCode":
                    // nextString also accepts a bare number, so 840 would arrive as the string
                    // "840".
                    builder.currencyCode(jsonReader.nextString());
                    break;
                case "minimumLeadTimeInMs":
                    // Read as a double, so 900000 becomes 900000.0; a quoted "900000" is also
                    // accepted by nextDouble.
                    builder.minimumLeadTimeInMs(jsonReader.nextDouble());
                    break;
                case "appeasementApplied":
                    // nextBoolean needs a JSON true or false; a quoted "true" throws
                    // IllegalStateException out of read.
                    builder.appeasementApplied(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed before build, leaving the reader just past this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
