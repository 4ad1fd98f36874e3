/*
 * Serializes NotCompliantError to a JSON object and parses it back through its builder. write
 * outputs message, stack, cause, causes, code and localizedMessage in that order, with "cause"
 * holding detail(). read accepts the keys in any order, sends each one to the matching setter,
 * ignores unknown keys and drops null values. Both methods share two cached delegate adapters, one
 * for the causes list and one for the error code. Each is fetched from the Gson instance on first
 * use and reused after that.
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
final class NotCompliantError_GsonTypeAdapter extends TypeAdapter<NotCompliantError> {
    /**
     * Cached adapter for the causes list; it stays null until the first non-null list is written
     * or a causes value is read.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    /**
     * Cached adapter for the error code enum, filled on first use. It is volatile so that threads
     * sharing this adapter see a stored value.
     */
    private volatile TypeAdapter<NotCompliantErrorCode> notCompliantErrorCodeAdapter;
    /**
     * Supplies the two delegate adapters.
     */
    private final Gson gson;

    public NotCompliantError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotCompliantError notCompliantError) throws IOException {
        // A null error is written as a JSON null.
        if (notCompliantError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(notCompliantError.message());
        jsonWriter.name("stack");
        jsonWriter.value(notCompliantError.stack());
        // detail() is written under the key "cause", and read maps that key back to detail.
        jsonWriter.name("cause");
        jsonWriter.value(notCompliantError.detail());
        jsonWriter.name("causes");
        // A null list gets an explicit JSON null, so the "causes" key is always present in the
        // output.
        if (notCompliantError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized returns a TypeToken<?>, so the result is cast to the field's
                // type.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, notCompliantError.causes());
        }
        jsonWriter.name("code");
        // The code delegates to Gson's enum handling, which writes the enum's serialized name.
        if (notCompliantError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notCompliantErrorCodeAdapter == null) {
                this.notCompliantErrorCodeAdapter = this.gson.getAdapter(NotCompliantErrorCode.class);
            }
            this.notCompliantErrorCodeAdapter.write(jsonWriter, notCompliantError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(notCompliantError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public NotCompliantError read(JsonReader jsonReader) throws IOException {
        NotCompliantError.Builder builder = NotCompliantError.builder();
        // A top-level JSON null returns null without opening an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and skipped, so its setter is never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The key is turned into an index, -1 for unknown keys. For example, "code" gives
                // 4, which selects the enum adapter below.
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
                                        // Unknown keys have their value skipped, however deeply
                                        // nested, so extra fields are tolerated.
                                        jsonReader.skipValue();
                                    } else {
                                        // nextString accepts a string or a number; any other token
                                        // makes it throw.
                                        builder.localizedMessage(jsonReader.nextString());
                                    }
                                } else {
                                    if (this.notCompliantErrorCodeAdapter == null) {
                                        this.notCompliantErrorCodeAdapter = this.gson.getAdapter(NotCompliantErrorCode.class);
                                    }
                                    // The enum adapter reads a string and turns it into the
                                    // constant with that serialized name.
                                    builder.code(this.notCompliantErrorCodeAdapter.read(jsonReader));
                                }
                            } else {
                                if (this.immutableListStringAdapter == null) {
                                    this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                                }
                                builder.causes(this.immutableListStringAdapter.read(jsonReader));
                            }
                        } else {
                            // The "cause" key fills detail, matching write.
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
        // Closes the object once hasNext reports that no members remain.
        jsonReader.endObject();
        return builder.build();
    }
}
