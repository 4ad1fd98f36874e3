/*
 * Converts GetScreenflowRequest values to and from JSON objects with a context key and a body key.
 * Both fields are nested objects, handed to adapters for ScreenflowContext and
 * ScreenflowRequestBody. Those adapters come from the shared Gson instance on first use and are
 * cached in volatile fields that write and read share.
 */
package com.uber.model.core.generated.mobile.screenflowapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetScreenflowRequest_GsonTypeAdapter extends TypeAdapter<GetScreenflowRequest> {
    private final Gson gson;
    /**
     * Cached context adapter, null until first needed; a lookup done by write is reused by read
     * and the other way round.
     */
    private volatile TypeAdapter<ScreenflowContext> screenflowContext_adapter;
    private volatile TypeAdapter<ScreenflowRequestBody> screenflowRequestBody_adapter;

    public GetScreenflowRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetScreenflowRequest getScreenflowRequest) throws IOException {
        if (getScreenflowRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are always written in the order context, then body; read matches by name and does
        // not depend on this order.
        jsonWriter.beginObject();
        jsonWriter.name("context");
        // A null context is written as a JSON null without touching the nested adapter.
        if (getScreenflowRequest.context() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.screenflowContext_adapter == null) {
                this.screenflowContext_adapter = this.gson.getAdapter(ScreenflowContext.class);
            }
            this.screenflowContext_adapter.write(jsonWriter, getScreenflowRequest.context());
        }
        jsonWriter.name("body");
        if (getScreenflowRequest.body() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.screenflowRequestBody_adapter == null) {
                this.screenflowRequestBody_adapter = this.gson.getAdapter(ScreenflowRequestBody.class);
            }
            this.screenflowRequestBody_adapter.write(jsonWriter, getScreenflowRequest.body());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetScreenflowRequest read(JsonReader jsonReader) throws IOException {
        GetScreenflowRequest.Builder builder = GetScreenflowRequest.builder();
        // A top-level JSON null reads back as a null request, matching what write emits for a null
        // argument.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and skipped, leaving that builder field unset,
            // so {"context": null, "body": {...}} reads like a request with only a body.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "context":
                    if (this.screenflowContext_adapter == null) {
                        this.screenflowContext_adapter = this.gson.getAdapter(ScreenflowContext.class);
                    }
                    builder.context(this.screenflowContext_adapter.read(jsonReader));
                    break;
                case "body":
                    if (this.screenflowRequestBody_adapter == null) {
                        this.screenflowRequestBody_adapter = this.gson.getAdapter(ScreenflowRequestBody.class);
                    }
                    builder.body(this.screenflowRequestBody_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped along with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
