/*
 * Converts a NegotiationRequest to and from a JSON object with the keys mimeType, fileSize,
 * fileCRC, endpoint, clientEncryption and clientContext. write emits every key in that fixed order
 * and writes an explicit JSON null for an absent nested value. read accepts the keys in any order,
 * feeds each one into a NegotiationRequest.Builder and then calls build. The RtLong and string-map
 * adapters are fetched from the shared Gson on first use by either method and are kept in fields
 * for later calls.
 */
package com.uber.model.core.generated.rtapi.services.upload;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.RtLong;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class NegotiationRequest_GsonTypeAdapter extends TypeAdapter<NegotiationRequest> {
    /**
     * Cached adapter for the clientContext map, null until the first non-null clientContext is
     * written or read. The field is volatile so a value stored by one thread is seen by others; if
     * threads race, each may fetch the adapter and the last store wins.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    /**
     * Gson instance given to the constructor, used only to look up the nested adapters.
     */
    private final Gson gson;
    private volatile TypeAdapter<RtLong> rtLong_adapter;

    public NegotiationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NegotiationRequest negotiationRequest) throws IOException {
        if (negotiationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mimeType");
        jsonWriter.value(negotiationRequest.mimeType());
        jsonWriter.name("fileSize");
        // A null fileSize is written as null rather than left out, so the key always appears in
        // the output.
        if (negotiationRequest.fileSize() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.rtLong_adapter == null) {
                this.rtLong_adapter = this.gson.getAdapter(RtLong.class);
            }
            this.rtLong_adapter.write(jsonWriter, negotiationRequest.fileSize());
        }
        jsonWriter.name("fileCRC");
        jsonWriter.value(negotiationRequest.fileCRC());
        jsonWriter.name("endpoint");
        jsonWriter.value(negotiationRequest.endpoint());
        jsonWriter.name("clientEncryption");
        jsonWriter.value(negotiationRequest.clientEncryption());
        jsonWriter.name("clientContext");
        if (negotiationRequest.clientContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // The parameterized token asks Gson for an ImmutableMap adapter with String keys
                // and String values; the raw cast fits the result to the field's generic type.
                this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, negotiationRequest.clientContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public NegotiationRequest read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still allocates a builder
        // and then discards it.
        NegotiationRequest.Builder builder = NegotiationRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and dropped, leaving that builder property unset; for
            // example {"fileSize":null} reads the same as an object with no fileSize key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel matches no branch below, so any key outside the six known names
                // falls through to skipValue.
                char c = '\uffff';
                switch (nextName) {
                    case "mimeType":
                        c = 0;
                        break;
                    case "clientEncryption":
                        c = 4;
                        break;
                    case "fileCRC":
                        c = 2;
                        break;
                    case "fileSize":
                        c = 1;
                        break;
                    case "clientContext":
                        c = 5;
                        break;
                    case "endpoint":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.mimeType(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.rtLong_adapter == null) {
                        this.rtLong_adapter = this.gson.getAdapter(RtLong.class);
                    }
                    builder.fileSize(this.rtLong_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.fileCRC(jsonReader.nextString());
                } else if (c == 3) {
                    builder.endpoint(jsonReader.nextString());
                } else if (c == 4) {
                    builder.clientEncryption(jsonReader.nextBoolean());
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.clientContext(this.immutableMap__string_string_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, so the later value is the last one passed to the
        // builder.
        return builder.build();
    }
}
