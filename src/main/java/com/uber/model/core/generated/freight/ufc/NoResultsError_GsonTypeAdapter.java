/*
 * Converts NoResultsError values to and from JSON objects for Gson. write emits six keys in a
 * fixed order and puts the detail value under the key "cause". read accepts the keys in any order,
 * routes each one to a builder setter and then builds the result. Both methods share two delegate
 * adapters, one for the list of cause strings and one for the error code enum. Each delegate is
 * fetched from the Gson instance the first time either method needs it and is then kept for reuse.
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
final class NoResultsError_GsonTypeAdapter extends TypeAdapter<NoResultsError> {
    /**
     * Delegate for the causes list, null until first needed. It is volatile so that a value stored
     * by one thread is visible to other threads calling this adapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<NoResultsErrorCode> noResultsErrorCodeAdapter;
    /**
     * Used only to look up the two delegate adapters when they are first needed.
     */
    private final Gson gson;

    public NoResultsError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoResultsError noResultsError) throws IOException {
        // A null error is written as a JSON null, not as an empty object.
        if (noResultsError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(noResultsError.message());
        jsonWriter.name("stack");
        jsonWriter.value(noResultsError.stack());
        // The key "cause" carries detail(), and read maps it back the same way, so the two names
        // must change together.
        jsonWriter.name("cause");
        jsonWriter.value(noResultsError.detail());
        jsonWriter.name("causes");
        // A missing list is written as an explicit null; otherwise the list goes to the Gson
        // adapter for ImmutableList<String>.
        if (noResultsError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized returns a TypeToken<?>, so the fetched adapter is cast to fit
                // the field's generic type.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, noResultsError.causes());
        }
        jsonWriter.name("code");
        if (noResultsError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.noResultsErrorCodeAdapter == null) {
                this.noResultsErrorCodeAdapter = this.gson.getAdapter(NoResultsErrorCode.class);
            }
            this.noResultsErrorCodeAdapter.write(jsonWriter, noResultsError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(noResultsError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public NoResultsError read(JsonReader jsonReader) throws IOException {
        NoResultsError.Builder builder = NoResultsError.builder();
        // A top-level JSON null yields null, and no object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and no setter is called, so that field stays unset
            // in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Each known key maps to an index and any other key leaves -1. For example,
                // {"stack":"s","extra":1} gives 1 for stack, and -1 for extra, which is then
                // skipped.
                int i = -1;
                switch (nextName) {
                    case "localizedMessage":
                        i = 5;
                        break;
                    case "causes":
                        i = 3;
                        break;
                    case "code":
                        i = 4;
                        break;
                    case "cause":
                        i = 2;
                        break;
                    case "stack":
                        i = 1;
                        break;
                    case "message":
                        i = 0;
                        break;
                    default:
                        break;
                }
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    if (i != 5) {
                                        // The whole value of an unknown key is skipped, nested
                                        // structures included, so extra fields do not break
                                        // reading.
                                        jsonReader.skipValue();
                                    } else {
                                        // nextString also accepts a JSON number and returns its
                                        // text; an object, array or boolean here makes it throw.
                                        builder.localizedMessage(jsonReader.nextString());
                                    }
                                } else {
                                    if (this.noResultsErrorCodeAdapter == null) {
                                        this.noResultsErrorCodeAdapter = this.gson.getAdapter(NoResultsErrorCode.class);
                                    }
                                    builder.code(this.noResultsErrorCodeAdapter.read(jsonReader));
                                }
                            } else {
                                if (this.immutableListStringAdapter == null) {
                                    this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                                }
                                builder.causes(this.immutableListStringAdapter.read(jsonReader));
                            }
                        } else {
                            // The "cause" key fills detail, mirroring write.
                            builder.detail(jsonReader.nextString());
                        }
                    } else {
                        builder.stack(jsonReader.nextString());
                    }
                } else {
                    builder.message(jsonReader.nextString());
                }
            }
        }
        // Consumes the closing brace, which is reached only after hasNext reports that no members
        // remain.
        jsonReader.endObject();
        return builder.build();
    }
}
