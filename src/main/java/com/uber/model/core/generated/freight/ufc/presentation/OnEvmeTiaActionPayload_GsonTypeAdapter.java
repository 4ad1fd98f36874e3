/*
 * Serializes OnEvmeTiaActionPayload as a JSON object with one member per alternative (runningLate,
 * onTime, cancel, userDefinedTime, confirmTrailerNumber, confirmTrailerNumberV2) plus a type
 * discriminator. Each member's value is handed to the adapter the injected Gson returns for its
 * class. Those member adapters are fetched on first use and cached in volatile fields that write
 * and read share, so a type is resolved only when a non-null value of it is met. write emits
 * members in a fixed order; read accepts them in any order, ignores unknown names and nulls, and
 * fills a builder that produces the result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for OnEvmeTiaActionPayload. Its single constructor argument is the Gson
 * used to resolve member adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnEvmeTiaActionPayload_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaActionPayload> {
    /**
     * Each cached adapter starts null and is set the first time its member is written or read.
     * volatile makes the stored reference visible to other threads that use this adapter instance.
     * If two threads both see null, both call getAdapter and the last assignment stays.
     */
    private volatile TypeAdapter<CancelConfirmationActionPayload> cancelConfirmationActionPayload_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberActionPayload> confirmTrailerNumberActionPayload_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberConfirmationActionPayload> confirmTrailerNumberConfirmationActionPayload_adapter;
    private volatile TypeAdapter<OnTimeConfirmationActionPayload> onTimeConfirmationActionPayload_adapter;
    private volatile TypeAdapter<OnEvmeTiaActionPayloadUnionType> onEvmeTiaActionPayloadUnionType_adapter;
    private volatile TypeAdapter<RunningLateConfirmationActionPayload> runningLateConfirmationActionPayload_adapter;
    private volatile TypeAdapter<UserDefinedTimeConfirmationActionPayload> userDefinedTimeConfirmationActionPayload_adapter;
    /**
     * Used only for getAdapter lookups and never reassigned after construction.
     */
    private final Gson gson;

    public OnEvmeTiaActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaActionPayload onEvmeTiaActionPayload) throws IOException {
        // A null payload is written as a bare JSON null, not as an object with null members.
        if (onEvmeTiaActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member name is written even when its value is null. On a JsonWriter with
        // serializeNulls turned off, Gson drops a name that is followed by nullValue, so unset
        // alternatives vanish from the output.
        jsonWriter.name("runningLate");
        if (onEvmeTiaActionPayload.runningLate() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup sits inside the non-null branch, so a payload whose runningLate is null
            // never asks Gson for this adapter.
            if (this.runningLateConfirmationActionPayload_adapter == null) {
                this.runningLateConfirmationActionPayload_adapter = this.gson.getAdapter(RunningLateConfirmationActionPayload.class);
            }
            this.runningLateConfirmationActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.runningLate());
        }
        jsonWriter.name("onTime");
        if (onEvmeTiaActionPayload.onTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTimeConfirmationActionPayload_adapter == null) {
                this.onTimeConfirmationActionPayload_adapter = this.gson.getAdapter(OnTimeConfirmationActionPayload.class);
            }
            this.onTimeConfirmationActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.onTime());
        }
        jsonWriter.name("cancel");
        if (onEvmeTiaActionPayload.cancel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cancelConfirmationActionPayload_adapter == null) {
                this.cancelConfirmationActionPayload_adapter = this.gson.getAdapter(CancelConfirmationActionPayload.class);
            }
            this.cancelConfirmationActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.cancel());
        }
        jsonWriter.name("userDefinedTime");
        if (onEvmeTiaActionPayload.userDefinedTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userDefinedTimeConfirmationActionPayload_adapter == null) {
                this.userDefinedTimeConfirmationActionPayload_adapter = this.gson.getAdapter(UserDefinedTimeConfirmationActionPayload.class);
            }
            this.userDefinedTimeConfirmationActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.userDefinedTime());
        }
        jsonWriter.name("confirmTrailerNumber");
        if (onEvmeTiaActionPayload.confirmTrailerNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionPayload_adapter == null) {
                this.confirmTrailerNumberActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionPayload.class);
            }
            this.confirmTrailerNumberActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.confirmTrailerNumber());
        }
        // confirmTrailerNumberV2 uses ConfirmTrailerNumberConfirmationActionPayload, a different
        // class from the confirmTrailerNumber member, so the two members have separate cached
        // adapters.
        jsonWriter.name("confirmTrailerNumberV2");
        if (onEvmeTiaActionPayload.confirmTrailerNumberV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberConfirmationActionPayload_adapter == null) {
                this.confirmTrailerNumberConfirmationActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberConfirmationActionPayload.class);
            }
            this.confirmTrailerNumberConfirmationActionPayload_adapter.write(jsonWriter, onEvmeTiaActionPayload.confirmTrailerNumberV2());
        }
        // type is written last, after all alternatives. The adapter Gson supplies for
        // OnEvmeTiaActionPayloadUnionType turns the constant into its wire string.
        jsonWriter.name("type");
        if (onEvmeTiaActionPayload.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaActionPayloadUnionType_adapter == null) {
                this.onEvmeTiaActionPayloadUnionType_adapter = this.gson.getAdapter(OnEvmeTiaActionPayloadUnionType.class);
            }
            this.onEvmeTiaActionPayloadUnionType_adapter.write(jsonWriter, onEvmeTiaActionPayload.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnEvmeTiaActionPayload read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input allocates a builder
        // and still returns null rather than an empty payload.
        OnEvmeTiaActionPayload.Builder builder = OnEvmeTiaActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed without calling its setter, so
            // {"onTime": null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are matched exactly and case-sensitively. A key repeated in the input
                // calls its setter again with the later value.
                switch (nextName) {
                    case "runningLate":
                        if (this.runningLateConfirmationActionPayload_adapter == null) {
                            this.runningLateConfirmationActionPayload_adapter = this.gson.getAdapter(RunningLateConfirmationActionPayload.class);
                        }
                        builder.runningLate(this.runningLateConfirmationActionPayload_adapter.read(jsonReader));
                        break;
                    case "onTime":
                        if (this.onTimeConfirmationActionPayload_adapter == null) {
                            this.onTimeConfirmationActionPayload_adapter = this.gson.getAdapter(OnTimeConfirmationActionPayload.class);
                        }
                        builder.onTime(this.onTimeConfirmationActionPayload_adapter.read(jsonReader));
                        break;
                    case "cancel":
                        if (this.cancelConfirmationActionPayload_adapter == null) {
                            this.cancelConfirmationActionPayload_adapter = this.gson.getAdapter(CancelConfirmationActionPayload.class);
                        }
                        builder.cancel(this.cancelConfirmationActionPayload_adapter.read(jsonReader));
                        break;
                    case "userDefinedTime":
                        if (this.userDefinedTimeConfirmationActionPayload_adapter == null) {
                            this.userDefinedTimeConfirmationActionPayload_adapter = this.gson.getAdapter(UserDefinedTimeConfirmationActionPayload.class);
                        }
                        builder.userDefinedTime(this.userDefinedTimeConfirmationActionPayload_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumber":
                        if (this.confirmTrailerNumberActionPayload_adapter == null) {
                            this.confirmTrailerNumberActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionPayload.class);
                        }
                        builder.confirmTrailerNumber(this.confirmTrailerNumberActionPayload_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumberV2":
                        if (this.confirmTrailerNumberConfirmationActionPayload_adapter == null) {
                            this.confirmTrailerNumberConfirmationActionPayload_adapter = this.gson.getAdapter(ConfirmTrailerNumberConfirmationActionPayload.class);
                        }
                        builder.confirmTrailerNumberV2(this.confirmTrailerNumberConfirmationActionPayload_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.onEvmeTiaActionPayloadUnionType_adapter == null) {
                            this.onEvmeTiaActionPayloadUnionType_adapter = this.gson.getAdapter(OnEvmeTiaActionPayloadUnionType.class);
                        }
                        // If the adapter returns null, type is left unset instead of being passed
                        // to the builder as null.
                        OnEvmeTiaActionPayloadUnionType onEvmeTiaActionPayloadUnionType = this.onEvmeTiaActionPayloadUnionType_adapter.read(jsonReader);
                        if (onEvmeTiaActionPayloadUnionType == null) {
                            break;
                        }
                        builder.type(onEvmeTiaActionPayloadUnionType);
                        break;
                    default:
                        // An unrecognised name is skipped together with its whole value, nested
                        // objects included, so extra fields in the input do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject needs the loop to have consumed every member, so each branch must read or skip
        // exactly one value per name.
        jsonReader.endObject();
        // build() runs even when no member was present, so {} yields a payload with every member
        // unset.
        return builder.build();
    }
}
