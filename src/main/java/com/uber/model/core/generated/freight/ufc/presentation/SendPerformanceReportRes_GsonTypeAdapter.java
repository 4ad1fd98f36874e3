/*
 * Reads and writes SendPerformanceReportRes as an object holding a single successMessage string,
 * building the result through SendPerformanceReportRes.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SendPerformanceReportRes_GsonTypeAdapter extends TypeAdapter<SendPerformanceReportRes> {
    private final Gson gson;

    public SendPerformanceReportRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SendPerformanceReportRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("successMessage");
        // The message is written as a plain string; JsonWriter.value turns a null string into a
        // JSON null.
        out.value(value.successMessage());
        out.endObject();
    }

    @Override
    public SendPerformanceReportRes read(JsonReader in) throws IOException {
        SendPerformanceReportRes.Builder builder = SendPerformanceReportRes.builder();
        // A JSON null in place of the object returns null and leaves the builder unused.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A "successMessage": null member is consumed without calling the builder, so the
            // message stays at the builder's initial state.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                if (nextName.hashCode() == 1219092100 && nextName.equals("successMessage")) {
                    index = 0;
                }
                switch (index) {
                    case 0:
                        builder.successMessage(in.nextString());
                        break;
                    default:
                        // Any other name is skipped with its full value, so for
                        // {"successMessage":"Sent","extra":1} only "Sent" reaches the builder.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
