/*
 * Maps NotInDefinedRadiusError to and from a JSON object for Gson. write emits message, stack,
 * cause, causes, code and localizedMessage in that order, writing detail() under the key "cause".
 * read goes through the object's keys in any order, sends each known key to its builder setter,
 * skips unknown keys and null values, and builds the result. The two delegate adapters, for the
 * causes list and for the code enum, are fetched from the Gson instance when first needed and
 * shared by both methods.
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
final class NotInDefinedRadiusError_GsonTypeAdapter extends TypeAdapter<NotInDefinedRadiusError> {
    /**
     * Cached delegate for the causes list, null until first needed. It is volatile so that a
     * stored adapter is seen by other threads using this instance.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<NotInDefinedRadiusErrorCode> notInDefinedRadiusErrorCodeAdapter;
    /**
     * Source of the delegate adapters, looked up on first use.
     */
    private final Gson gson;

    public NotInDefinedRadiusError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotInDefinedRadiusError notInDefinedRadiusError) throws IOException {
        // A null error is written as a JSON null.
        if (notInDefinedRadiusError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(notInDefinedRadiusError.message());
        jsonWriter.name("stack");
        jsonWriter.value(notInDefinedRadiusError.stack());
        // The key "cause" holds detail(), and read maps the same key back to detail, so these must
        // stay paired.
        jsonWriter.name("cause");
        jsonWriter.value(notInDefinedRadiusError.detail());
        jsonWriter.name("causes");
        // A null list is written as an explicit null; otherwise the list goes to Gson's adapter
        // for ImmutableList<String>.
        if (notInDefinedRadiusError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized yields a TypeToken<?>, so the fetched adapter is cast to fit
                // the field.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, notInDefinedRadiusError.causes());
        }
        jsonWriter.name("code");
        // A null code is written as a JSON null; otherwise Gson's enum adapter writes the
        // serialized name.
        if (notInDefinedRadiusError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notInDefinedRadiusErrorCodeAdapter == null) {
                this.notInDefinedRadiusErrorCodeAdapter = this.gson.getAdapter(NotInDefinedRadiusErrorCode.class);
            }
            this.notInDefinedRadiusErrorCodeAdapter.write(jsonWriter, notInDefinedRadiusError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(notInDefinedRadiusError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public NotInDefinedRadiusError read(JsonReader jsonReader) throws IOException {
        NotInDefinedRadiusError.Builder builder = NotInDefinedRadiusError.builder();
        // A top-level JSON null returns null before any object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and no setter is called, so the field stays unset in the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Known keys map to indices 0 to 5 and others stay -1. For example,
                // {"message":"m","x":true} gives 0 for message, which sets it, and -1 for x, which
                // is skipped.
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
                                        // An unknown key's value is skipped entirely, including
                                        // nested arrays or objects.
                                        jsonReader.skipValue();
                                    } else {
                                        // nextString returns the text of a string or number token;
                                        // other tokens make it throw.
                                        builder.localizedMessage(jsonReader.nextString());
                                    }
                                } else {
                                    if (this.notInDefinedRadiusErrorCodeAdapter == null) {
                                        this.notInDefinedRadiusErrorCodeAdapter = this.gson.getAdapter(NotInDefinedRadiusErrorCode.class);
                                    }
                                    // The enum adapter converts the serialized name back into the
                                    // constant.
                                    builder.code(this.notInDefinedRadiusErrorCodeAdapter.read(jsonReader));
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
        // Closes the object after hasNext reports that no members remain.
        jsonReader.endObject();
        return builder.build();
    }
}
