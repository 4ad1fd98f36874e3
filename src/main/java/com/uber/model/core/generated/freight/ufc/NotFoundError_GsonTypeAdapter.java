/*
 * Reads and writes NotFoundError as a JSON object for Gson. write emits message, stack, cause,
 * causes, localizedMessage and code in that order, with the key "cause" holding detail(). read
 * takes the keys in any order, maps each one to an index, calls the matching builder setter and
 * builds the result. Both methods share two delegate adapters, one for the causes list and one for
 * the code enum. Each is fetched from the Gson instance when first needed and then reused.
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
final class NotFoundError_GsonTypeAdapter extends TypeAdapter<NotFoundError> {
    /**
     * Delegate for the causes list, null until first used. It is volatile so that other threads
     * see a stored adapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<NotFoundErrorCode> notFoundErrorCodeAdapter;
    /**
     * Looked up only to obtain the two delegate adapters.
     */
    private final Gson gson;

    public NotFoundError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotFoundError notFoundError) throws IOException {
        // A null error becomes a JSON null.
        if (notFoundError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(notFoundError.message());
        jsonWriter.name("stack");
        jsonWriter.value(notFoundError.stack());
        // The "cause" key carries detail(), and read maps it back to detail.
        jsonWriter.name("cause");
        jsonWriter.value(notFoundError.detail());
        jsonWriter.name("causes");
        // An absent list is written as an explicit JSON null rather than omitted.
        if (notFoundError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized returns a TypeToken<?>, so the adapter is cast to the field's
                // generic type, an unchecked cast.
                this.immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, notFoundError.causes());
        }
        // localizedMessage is written before code here; read does not depend on key order.
        jsonWriter.name("localizedMessage");
        jsonWriter.value(notFoundError.localizedMessage());
        jsonWriter.name("code");
        if (notFoundError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notFoundErrorCodeAdapter == null) {
                this.notFoundErrorCodeAdapter = this.gson.getAdapter(NotFoundErrorCode.class);
            }
            this.notFoundErrorCodeAdapter.write(jsonWriter, notFoundError.code());
        }
        jsonWriter.endObject();
    }

    @Override
    public NotFoundError read(JsonReader jsonReader) throws IOException {
        NotFoundError.Builder builder = NotFoundError.builder();
        // A top-level JSON null returns null without opening an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed without calling a setter, so those fields stay unset
            // in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // In this adapter localizedMessage maps to 4 and code to 5. For example,
                // {"code":"NotFoundError"} gives 5, which reaches the enum adapter in the
                // innermost branch.
                int i = -1;
                switch (nextName) {
                    case "localizedMessage":
                        i = 4;
                        break;
                    case "causes":
                        i = 3;
                        break;
                    case "code":
                        i = 5;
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
                                        // Values of unknown keys are skipped whole, so extra
                                        // fields do not stop parsing.
                                        jsonReader.skipValue();
                                    } else {
                                        if (this.notFoundErrorCodeAdapter == null) {
                                            this.notFoundErrorCodeAdapter = this.gson.getAdapter(NotFoundErrorCode.class);
                                        }
                                        // The enum adapter turns the serialized string back into
                                        // the matching constant.
                                        builder.code(this.notFoundErrorCodeAdapter.read(jsonReader));
                                    }
                                } else {
                                    // nextString takes a string or number token; any other token
                                    // throws.
                                    builder.localizedMessage(jsonReader.nextString());
                                }
                            } else {
                                if (this.immutableListStringAdapter == null) {
                                    this.immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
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
        // Consumes the closing brace after hasNext reports that no members remain.
        jsonReader.endObject();
        return builder.build();
    }
}
