/*
 * Reads and writes SendPerformanceReportAction as a JSON object with no fields. write emits an
 * empty object, or null for a null value. read consumes whatever object it is given and returns a
 * freshly built instance.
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
final class SendPerformanceReportAction_GsonTypeAdapter extends TypeAdapter<SendPerformanceReportAction> {
    private final Gson gson;

    public SendPerformanceReportAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SendPerformanceReportAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public SendPerformanceReportAction read(JsonReader in) throws IOException {
        SendPerformanceReportAction.Builder builder = SendPerformanceReportAction.builder();
        // A top-level JSON null yields null rather than an empty action; the builder created above
        // is then simply discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // Every member is consumed and ignored, whether null or not, so the reader is positioned
        // correctly for endObject.
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return builder.build();
    }
}
