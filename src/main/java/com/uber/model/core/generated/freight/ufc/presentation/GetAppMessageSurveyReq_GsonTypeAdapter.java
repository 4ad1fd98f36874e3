/*
 * Converts GetAppMessageSurveyReq to and from a JSON object whose only recognized key is
 * finishedUserFlow, and hands that value to a UserFlow adapter fetched lazily from the shared Gson
 * instance. write always emits the key and uses JSON null when the flow is absent. read sets the
 * flow on a builder and skips any other key.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetAppMessageSurveyReq_GsonTypeAdapter extends TypeAdapter<GetAppMessageSurveyReq> {
    /**
     * Looked up from gson on the first call to write or read that needs it, then reused.
     */
    private volatile TypeAdapter<UserFlow> userFlow_adapter;
    private final Gson gson;

    public GetAppMessageSurveyReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetAppMessageSurveyReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("finishedUserFlow");
        // Null is written explicitly, so the key is always present in the output.
        if (object.finishedUserFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userFlow_adapter == null) {
                this.userFlow_adapter = this.gson.getAdapter(UserFlow.class);
            }
            TypeAdapter<UserFlow> typeAdapter = this.userFlow_adapter;
            UserFlow userFlow = object.finishedUserFlow();
            typeAdapter.write(jsonWriter, userFlow);
        }
        jsonWriter.endObject();
    }

    @Override
    public GetAppMessageSurveyReq read(JsonReader jsonReader) throws IOException {
        GetAppMessageSurveyReq.Builder builder = GetAppMessageSurveyReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for the key is consumed and leaves finishedUserFlow unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // i becomes 0 only when both the hash check and equals match "finishedUserFlow".
                // Any other name, such as "extra", keeps -1, and its value is skipped so the
                // reader is left at the next name.
                int i = -1;
                if (nextName.hashCode() == -846981589 && nextName.equals("finishedUserFlow")) {
                    i = 0;
                }
                if (i != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.userFlow_adapter == null) {
                        this.userFlow_adapter = this.gson.getAdapter(UserFlow.class);
                    }
                    builder.finishedUserFlow(this.userFlow_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
