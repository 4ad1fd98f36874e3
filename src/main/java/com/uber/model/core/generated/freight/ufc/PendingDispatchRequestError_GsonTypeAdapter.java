/*
 * Converts PendingDispatchRequestError values to and from JSON objects with Gson's streaming API.
 * write emits six keys in a fixed order, passing the causes list and the code enum to adapters
 * obtained from the Gson instance held by this adapter. read loops over the incoming keys in any
 * order, hands each recognised value to a PendingDispatchRequestError builder and returns the
 * result of build. The nested list and enum adapters live in fields that the first read or write
 * needing them fills and that later calls reuse.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PendingDispatchRequestError_GsonTypeAdapter extends TypeAdapter<PendingDispatchRequestError> {
    /**
     * Filled the first time a non-null causes list is written or read and reused afterwards;
     * volatile so the stored adapter is seen across threads.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringImmutableListAdapter;
    private volatile TypeAdapter<PendingDispatchRequestErrorCode> pendingDispatchRequestErrorCodeAdapter;
    /**
     * Provides the nested adapters, so list and enum encoding follows the adapters registered on
     * this Gson instance.
     */
    private final Gson gson;

    public PendingDispatchRequestError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PendingDispatchRequestError value) throws IOException {
        // A null object becomes JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("message");
        writer.value(value.message());
        writer.name("stack");
        writer.value(value.stack());
        writer.name("cause");
        // detail() is written under the key "cause"; read maps that key back to builder.detail,
        // and the two sides must stay matched.
        writer.value(value.detail());
        writer.name("causes");
        // A null list or code is written as an explicit JSON null, and the nested adapter is
        // looked up only when there is something to write.
        if (value.causes() == null) {
            writer.nullValue();
        } else {
            if (this.stringImmutableListAdapter == null) {
                // getParameterized builds the ImmutableList<String> type so Gson resolves an
                // adapter that knows the element type; getAdapter returns a wildcard type, which
                // is why the cast is there.
                this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringImmutableListAdapter.write(writer, value.causes());
        }
        writer.name("code");
        if (value.code() == null) {
            writer.nullValue();
        } else {
            if (this.pendingDispatchRequestErrorCodeAdapter == null) {
                this.pendingDispatchRequestErrorCodeAdapter = this.gson.getAdapter(PendingDispatchRequestErrorCode.class);
            }
            this.pendingDispatchRequestErrorCodeAdapter.write(writer, value.code());
        }
        writer.name("localizedMessage");
        writer.value(value.localizedMessage());
        writer.endObject();
    }

    @Override
    public PendingDispatchRequestError read(JsonReader reader) throws IOException {
        PendingDispatchRequestError.Builder builder = PendingDispatchRequestError.builder();
        // When the whole value is JSON null, null is returned and the builder created above is
        // discarded.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        // Keys are accepted in any order; a key seen twice calls its setter a second time with the
        // later value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed and the matching builder field stays unset, the same outcome as
            // a missing key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Keys become slot numbers first, -1 when unrecognised, and the second switch
                // reads the value for that slot; for example "stack" gives 1 and is read with
                // nextString.
                int index = -1;
                switch (name) {
                    case "causes":
                        index = 3;
                        break;
                    case "code":
                        index = 4;
                        break;
                    case "cause":
                        index = 2;
                        break;
                    case "stack":
                        index = 1;
                        break;
                    case "message":
                        index = 0;
                        break;
                    case "localizedMessage":
                        index = 5;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        builder.message(reader.nextString());
                        break;
                    case 1:
                        builder.stack(reader.nextString());
                        break;
                    case 2:
                        builder.detail(reader.nextString());
                        break;
                    case 3:
                        if (this.stringImmutableListAdapter == null) {
                            this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.stringImmutableListAdapter.read(reader));
                        break;
                    case 4:
                        if (this.pendingDispatchRequestErrorCodeAdapter == null) {
                            this.pendingDispatchRequestErrorCodeAdapter = this.gson.getAdapter(PendingDispatchRequestErrorCode.class);
                        }
                        builder.code(this.pendingDispatchRequestErrorCodeAdapter.read(reader));
                        break;
                    case 5:
                        builder.localizedMessage(reader.nextString());
                        break;
                    // Slot -1 ends up here, and skipValue consumes the entire value, nested
                    // structures included, so the loop resumes on the next name.
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the reader is past this object before the builder is asked
        // to build.
        reader.endObject();
        return builder.build();
    }
}
