/*
 * Converts ConfirmTrailerNumberRes values to and from a JSON object keyed trailerNumberVerifyType,
 * message, confirmationModal and trailerNumberV2VerifyType. write emits all four keys in that
 * order and hands the three nested values to adapters fetched from the Gson instance the first
 * time each is needed. read matches keys by name, so the order of keys in the input does not
 * matter. Each adapter is kept in its own field and reused by both methods.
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
final class ConfirmTrailerNumberRes_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberRes> {
    /**
     * Each of these three fields stays null until its type is first written or read, then holds
     * the adapter Gson returned for that class.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<TrailerNumberV2VerifyType> trailerNumberV2VerifyType_adapter;
    private volatile TypeAdapter<TrailerNumberVerifyType> trailerNumberVerifyType_adapter;
    private final Gson gson;

    public ConfirmTrailerNumberRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberRes confirmTrailerNumberRes) throws IOException {
    // A null response is written as JSON null rather than as an object.
    if (confirmTrailerNumberRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerNumberVerifyType");
        // An absent nested value still gets its key, with a JSON null value, so the object always
        // has all four keys.
        if (confirmTrailerNumberRes.trailerNumberVerifyType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerNumberVerifyType_adapter == null) {
                this.trailerNumberVerifyType_adapter = this.gson.getAdapter(TrailerNumberVerifyType.class);
            }
            this.trailerNumberVerifyType_adapter.write(jsonWriter, confirmTrailerNumberRes.trailerNumberVerifyType());
        }
        jsonWriter.name("message");
        // message is written directly as a string with no adapter; a null message becomes a JSON
        // null value under its key.
        jsonWriter.value(confirmTrailerNumberRes.message());
        jsonWriter.name("confirmationModal");
        if (confirmTrailerNumberRes.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, confirmTrailerNumberRes.confirmationModal());
        }
        jsonWriter.name("trailerNumberV2VerifyType");
        if (confirmTrailerNumberRes.trailerNumberV2VerifyType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerNumberV2VerifyType_adapter == null) {
                this.trailerNumberV2VerifyType_adapter = this.gson.getAdapter(TrailerNumberV2VerifyType.class);
            }
            this.trailerNumberV2VerifyType_adapter.write(jsonWriter, confirmTrailerNumberRes.trailerNumberV2VerifyType());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberRes read(JsonReader jsonReader) throws IOException {
    ConfirmTrailerNumberRes.Builder builder = ConfirmTrailerNumberRes.builder();
        // A JSON null input is consumed and yields null, leaving the reader positioned past that
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null values are consumed without touching the builder, so the field keeps the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the code for a key that no case names, outside the codes 0 to 3.
                char c = 65535;
                switch (nextName) {
                    case "trailerNumberV2VerifyType":
                        c = 3;
                        break;
                    case "message":
                        c = 1;
                        break;
                    case "confirmationModal":
                        c = 2;
                        break;
                    case "trailerNumberVerifyType":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.trailerNumberVerifyType_adapter == null) {
                        this.trailerNumberVerifyType_adapter = this.gson.getAdapter(TrailerNumberVerifyType.class);
                    }
                    TrailerNumberVerifyType read = this.trailerNumberVerifyType_adapter.read(jsonReader);
                    // A null result from the verify-type adapter is not passed on, so the builder
                    // keeps its own default for this field. The confirmationModal and V2 branches
                    // pass their results on even when null.
                    if (read != null) {
                        builder.trailerNumberVerifyType(read);
                    }
                } else if (c == 1) {
                    builder.message(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.trailerNumberV2VerifyType_adapter == null) {
                        this.trailerNumberV2VerifyType_adapter = this.gson.getAdapter(TrailerNumberV2VerifyType.class);
                    }
                    builder.trailerNumberV2VerifyType(this.trailerNumberV2VerifyType_adapter.read(jsonReader));
                }
            }
        }
        // Each key has consumed exactly one value by now, so the reader sits at the closing brace
        // for endObject.
        jsonReader.endObject();
        return builder.build();
    }
}
