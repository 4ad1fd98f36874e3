/*
 * Converts PinEntryFailureAction, whose only key is its type tag, to and from JSON. The tag is
 * handed to the enum adapter Gson supplies, which is fetched on first use and cached in a volatile
 * field.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryFailureAction_GsonTypeAdapter extends TypeAdapter<PinEntryFailureAction> {
    private volatile TypeAdapter<PinEntryFailureActionUnionType> pinEntryFailureActionUnionType_adapter;
    private final Gson gson;

    public PinEntryFailureAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinEntryFailureAction pinEntryFailureAction) throws IOException {
        if (pinEntryFailureAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null type is written as an explicit JSON null instead of reaching the enum adapter.
        if (pinEntryFailureAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pinEntryFailureActionUnionType_adapter == null) {
                this.pinEntryFailureActionUnionType_adapter = this.gson.getAdapter(PinEntryFailureActionUnionType.class);
            }
            this.pinEntryFailureActionUnionType_adapter.write(jsonWriter, pinEntryFailureAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinEntryFailureAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PinEntryFailureAction.Builder builder = PinEntryFailureAction.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves type as the builder holds it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 3575610 || !nextName.equals("type")) {
                jsonReader.skipValue();
            } else {
                if (this.pinEntryFailureActionUnionType_adapter == null) {
                    this.pinEntryFailureActionUnionType_adapter = this.gson.getAdapter(PinEntryFailureActionUnionType.class);
                }
                PinEntryFailureActionUnionType read = this.pinEntryFailureActionUnionType_adapter.read(jsonReader);
                // If the enum adapter maps the tag to null, the builder's type stays untouched and
                // is not cleared.
                if (read != null) {
                    builder.type(read);
                }
            }
        }
        // All values have been consumed by now, so endObject finds the closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
