/*
 * Converts GetFeedAction values to and from JSON objects with feedID and serializedRequestContext.
 * feedID is read and written as a plain string, while serializedRequestContext is handed to Gson's
 * AnyValue adapter, fetched on first use and cached for both directions. write always emits both
 * keys; read accepts them in any order, ignores null values and unknown names, and builds the
 * action from its builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.rpc.AnyValue;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetFeedAction_GsonTypeAdapter extends TypeAdapter<GetFeedAction> {
    private volatile TypeAdapter<AnyValue> anyValue_adapter;
    private final Gson gson;

    public GetFeedAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFeedAction getFeedAction) throws IOException {
        if (getFeedAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedID");
        // feedID is written with no null branch, so the key appears in every output object.
        jsonWriter.value(getFeedAction.feedID());
        jsonWriter.name("serializedRequestContext");
        if (getFeedAction.serializedRequestContext() == null) {
            jsonWriter.nullValue();
        } else {
            // The AnyValue adapter is looked up only once; read checks the same field and reuses
            // whatever write stored, and the reverse.
            if (this.anyValue_adapter == null) {
                this.anyValue_adapter = this.gson.getAdapter(AnyValue.class);
            }
            this.anyValue_adapter.write(jsonWriter, getFeedAction.serializedRequestContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetFeedAction read(JsonReader jsonReader) throws IOException {
        GetFeedAction.Builder builder = GetFeedAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName2 = jsonReader.nextName();
            // A JSON null value is consumed and dropped, leaving the builder's default for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash picks a candidate and equals confirms it: "feedID" sets i to 0,
                // "serializedRequestContext" sets i to 1, and any other name, including one that
                // merely shares a hash, leaves i at -1.
                int i = -1;
                int hashCode = nextName2.hashCode();
                if (hashCode != -1278410951) {
                    if (hashCode == -869730620 && nextName2.equals("serializedRequestContext")) {
                        i = 1;
                    }
                } else if (nextName2.equals("feedID")) {
                    i = 0;
                }
                if (i == 0) {
                    builder.feedID(jsonReader.nextString());
                } else if (i != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.anyValue_adapter == null) {
                        this.anyValue_adapter = this.gson.getAdapter(AnyValue.class);
                    }
                    builder.serializedRequestContext(this.anyValue_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
