/*
 * Converts a PoolCancellationData to a flat JSON object of one integer field and four string
 * fields, and back. write emits the five keys in a fixed order. read accepts them in any order: it
 * maps each name to a small code through a switch, then dispatches on that code to the matching
 * builder setter. Null values and unrecognised names are consumed without touching the builder.
 * The stored gson instance is not used, since no field needs a nested adapter.
 */
package com.uber.model.core.generated.rtapi.models.pool;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PoolCancellationData_GsonTypeAdapter extends TypeAdapter<PoolCancellationData> {
    private final Gson gson;

    public PoolCancellationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PoolCancellationData poolCancellationData) throws IOException {
        if (poolCancellationData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackTypeId");
        jsonWriter.value(poolCancellationData.feedbackTypeId());
        jsonWriter.name("cancelButtonTitle");
        jsonWriter.value(poolCancellationData.cancelButtonTitle());
        jsonWriter.name("message");
        jsonWriter.value(poolCancellationData.message());
        jsonWriter.name("messageTitle");
        jsonWriter.value(poolCancellationData.messageTitle());
        jsonWriter.name("title");
        jsonWriter.value(poolCancellationData.title());
        jsonWriter.endObject();
    }

    @Override
    public PoolCancellationData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PoolCancellationData.Builder builder = PoolCancellationData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a code that no case assigns. A name that matches none of the five cases
                // keeps this code and falls through to skipValue below.
                char c = 65535;
                // A String switch matches by equals on the exact key, so matching is
                // case-sensitive: "Title" is treated as unknown and skipped.
                switch (nextName) {
                    case "feedbackTypeId":
                        c = 0;
                        break;
                    case "cancelButtonTitle":
                        c = 1;
                        break;
                    case "title":
                        c = 4;
                        break;
                    case "message":
                        c = 2;
                        break;
                    case "messageTitle":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // The codes follow write order (0 for feedbackTypeId up to 4 for title), not the
                // order of the switch. Codes 0 to 3 are tested first, so the final else handles
                // only 4, and every other code skips.
                if (c == 0) {
                    // nextInt parses a quoted integer such as "7" but throws NumberFormatException
                    // for a fractional number such as 2.5.
                    builder.feedbackTypeId(jsonReader.nextInt());
                } else if (c == 1) {
                    builder.cancelButtonTitle(jsonReader.nextString());
                } else if (c == 2) {
                    builder.message(jsonReader.nextString());
                } else if (c == 3) {
                    builder.messageTitle(jsonReader.nextString());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.title(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
