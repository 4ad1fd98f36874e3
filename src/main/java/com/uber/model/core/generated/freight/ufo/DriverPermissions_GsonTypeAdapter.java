/*
 * Converts a DriverPermissions to and from a JSON object of four boolean flags: canSeePrice,
 * canBookLoad, canSeeBookLoads and canSeeCarrierScores. write emits them in that order. read
 * accepts any order, skips unknown keys and sets each flag on the builder. Nothing nested is
 * delegated, so neither method consults the stored Gson.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DriverPermissions_GsonTypeAdapter extends TypeAdapter<DriverPermissions> {
    private final Gson gson;

    public DriverPermissions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverPermissions driverPermissions) throws IOException {
        // A null model is written as a JSON null, not as an object of flags.
        if (driverPermissions == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("canSeePrice");
        jsonWriter.value(driverPermissions.canSeePrice());
        jsonWriter.name("canBookLoad");
        jsonWriter.value(driverPermissions.canBookLoad());
        jsonWriter.name("canSeeBookLoads");
        jsonWriter.value(driverPermissions.canSeeBookLoads());
        jsonWriter.name("canSeeCarrierScores");
        jsonWriter.value(driverPermissions.canSeeCarrierScores());
        jsonWriter.endObject();
    }

    @Override
    public DriverPermissions read(JsonReader jsonReader) throws IOException {
        DriverPermissions.Builder builder = DriverPermissions.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null flag is consumed without calling its setter, so the flag keeps the
            // builder's initial value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the codes 0 to 3, so an unknown key reaches skipValue.
                char c = 65535;
                switch (nextName) {
                    case "canSeeCarrierScores":
                        c = 3;
                        break;
                    case "canSeePrice":
                        c = 0;
                        break;
                    case "canBookLoad":
                        c = 1;
                        break;
                    case "canSeeBookLoads":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // Example: "canSeeBookLoads" gives c = 2, fails c == 0 and c == 1, fails c != 2,
                // and lands on the final else that sets canSeeBookLoads.
                if (c == 0) {
                    // nextBoolean needs a literal true or false token; a quoted "true" or a number
                    // throws IllegalStateException.
                    builder.canSeePrice(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.canBookLoad(jsonReader.nextBoolean());
                } else if (c != 2) {
                    if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        builder.canSeeCarrierScores(jsonReader.nextBoolean());
                    }
                } else {
                    builder.canSeeBookLoads(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
