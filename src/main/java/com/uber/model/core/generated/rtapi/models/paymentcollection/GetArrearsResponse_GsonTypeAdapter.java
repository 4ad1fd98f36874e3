/*
 * Converts a GetArrearsResponse to and from a JSON object with one property, "arrears", whose
 * value is handled by the Arrears adapter that gson supplies. write and read share the lazily
 * fetched arrears_adapter, so that adapter is looked up only when a non-null arrears value is
 * first written or read. A null response maps to JSON null in both directions.
 */
package com.uber.model.core.generated.rtapi.models.paymentcollection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetArrearsResponse_GsonTypeAdapter extends TypeAdapter<GetArrearsResponse> {
    /**
     * Fetched from gson on first use by either method and then reused. It is volatile so a value
     * stored by one thread is seen by others, though two threads may both fetch it before either
     * stores it.
     */
    private volatile TypeAdapter<Arrears> arrears_adapter;
    private final Gson gson;

    public GetArrearsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetArrearsResponse getArrearsResponse) throws IOException {
        if (getArrearsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arrears");
        // A null arrears goes through nullValue, so whether the "arrears" pair appears in the
        // output depends on the writer's serializeNulls setting.
        if (getArrearsResponse.arrears() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arrears_adapter == null) {
                this.arrears_adapter = this.gson.getAdapter(Arrears.class);
            }
            this.arrears_adapter.write(jsonWriter, getArrearsResponse.arrears());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetArrearsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetArrearsResponse.Builder builder = GetArrearsResponse.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // This check comes before the name test, so a null under any key, known or not, is
            // consumed and the builder keeps its default for arrears.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!"arrears".equals(nextName)) {
                jsonReader.skipValue();
            } else {
                if (this.arrears_adapter == null) {
                    this.arrears_adapter = this.gson.getAdapter(Arrears.class);
                }
                builder.arrears(this.arrears_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
