/*
 * Converts ManualCashFareEntryTaskData to and from a JSON object with four members: maxFareInput,
 * minFareInput and numDecimalDigits as integers, and currencyCode as a string. write emits all
 * four in a fixed order. read dispatches by name instead, so it accepts them in any order, hands
 * each to the builder, and builds after the object closes.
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
final class ManualCashFareEntryTaskData_GsonTypeAdapter extends TypeAdapter<ManualCashFareEntryTaskData> {
    private final Gson gson;

    public ManualCashFareEntryTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ManualCashFareEntryTaskData manualCashFareEntryTaskData) throws IOException {
        if (manualCashFareEntryTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("maxFareInput");
        jsonWriter.value(manualCashFareEntryTaskData.maxFareInput());
        jsonWriter.name("currencyCode");
        jsonWriter.value(manualCashFareEntryTaskData.currencyCode());
        jsonWriter.name("numDecimalDigits");
        jsonWriter.value(manualCashFareEntryTaskData.numDecimalDigits());
        jsonWriter.name("minFareInput");
        jsonWriter.value(manualCashFareEntryTaskData.minFareInput());
        jsonWriter.endObject();
    }

    @Override
    public ManualCashFareEntryTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ManualCashFareEntryTaskData.Builder builder = ManualCashFareEntryTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are skipped. A JSON null for currencyCode, for example, leaves the
            // builder's value unchanged instead of storing null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // This dispatch switches on the string itself rather than its hash, with the same
                // effect: c chooses the reader below, and any other name leaves c at its no-match
                // value. For example, the member currencyCode sets c to 1, which reads a string.
                switch (nextName) {
                    case "numDecimalDigits":
                        c = 2;
                        break;
                    case "currencyCode":
                        c = 1;
                        break;
                    case "maxFareInput":
                        c = 0;
                        break;
                    case "minFareInput":
                        c = 3;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        // nextInt also accepts a quoted integer such as "500". It throws
                        // NumberFormatException for a value like 5.5 or one outside int range,
                        // which aborts the read.
                        builder.maxFareInput(jsonReader.nextInt());
                        break;
                    case 1:
                        builder.currencyCode(jsonReader.nextString());
                        break;
                    case 2:
                        builder.numDecimalDigits(jsonReader.nextInt());
                        break;
                    case 3:
                        builder.minFareInput(jsonReader.nextInt());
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
