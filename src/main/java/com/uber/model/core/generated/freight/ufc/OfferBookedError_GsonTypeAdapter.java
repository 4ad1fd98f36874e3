/*
 * Writes OfferBookedError as a JSON object and reads it back through its builder. write outputs
 * six keys in a fixed order and puts detail() under the key "cause". read handles the keys in any
 * order, sets the matching builder field, ignores unknown keys and nulls, and then calls build.
 * Two delegate adapters, for the list of cause strings and for the code enum, are shared by both
 * methods. Each is fetched from the Gson instance the first time it is needed.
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
final class OfferBookedError_GsonTypeAdapter extends TypeAdapter<OfferBookedError> {
    /**
     * Delegate for the causes list, fetched on first use. It is volatile so that threads sharing
     * this adapter see the stored value.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<OfferBookedErrorCode> offerBookedErrorCodeAdapter;
    /**
     * Used only to obtain the delegate adapters.
     */
    private final Gson gson;

    public OfferBookedError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferBookedError offerBookedError) throws IOException {
        // A null error becomes a JSON null.
        if (offerBookedError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(offerBookedError.message());
        jsonWriter.name("stack");
        jsonWriter.value(offerBookedError.stack());
        // detail() goes under "cause", and read maps "cause" back to detail, so renaming one side
        // alone would lose the value on a round trip.
        jsonWriter.name("cause");
        jsonWriter.value(offerBookedError.detail());
        jsonWriter.name("causes");
        // A missing list is written as an explicit JSON null, so the key always appears.
        if (offerBookedError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized returns a TypeToken<?>, so the adapter is cast to the field's
                // type.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, offerBookedError.causes());
        }
        jsonWriter.name("code");
        // A null code becomes a JSON null; otherwise Gson's enum adapter writes the serialized
        // name.
        if (offerBookedError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerBookedErrorCodeAdapter == null) {
                this.offerBookedErrorCodeAdapter = this.gson.getAdapter(OfferBookedErrorCode.class);
            }
            this.offerBookedErrorCodeAdapter.write(jsonWriter, offerBookedError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(offerBookedError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public OfferBookedError read(JsonReader jsonReader) throws IOException {
        OfferBookedError.Builder builder = OfferBookedError.builder();
        // A top-level JSON null yields null and no object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and skipped, so its setter is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Known keys become indices 0 to 5 and unknown keys leave -1. For example,
                // "causes" gives 3, which selects the list adapter.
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
                                        // The value of an unknown key is skipped whole, so extra
                                        // fields are tolerated.
                                        jsonReader.skipValue();
                                    } else {
                                        // nextString accepts a string or number; any other token
                                        // throws.
                                        builder.localizedMessage(jsonReader.nextString());
                                    }
                                } else {
                                    if (this.offerBookedErrorCodeAdapter == null) {
                                        this.offerBookedErrorCodeAdapter = this.gson.getAdapter(OfferBookedErrorCode.class);
                                    }
                                    builder.code(this.offerBookedErrorCodeAdapter.read(jsonReader));
                                }
                            } else {
                                if (this.immutableListStringAdapter == null) {
                                    this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                                }
                                // The list adapter reads a JSON array of strings into an
                                // ImmutableList.
                                builder.causes(this.immutableListStringAdapter.read(jsonReader));
                            }
                        } else {
                            // The "cause" key fills detail, as in write.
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
