/*
 * Serializes DismissView as a JSON object with one key, "dismissType". The value is delegated to
 * Gson's adapter for DismissType, looked up on first use and cached. Write always emits the key.
 * Read ignores nulls and any other keys, and passes the decoded constant to the builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DismissView_GsonTypeAdapter extends TypeAdapter<DismissView> {
    private final Gson gson;
    /**
     * Null until write or read first needs it; then kept and reused by both.
     */
    private volatile TypeAdapter<DismissType> dismissType_adapter;

    public DismissView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, DismissView dismissView) throws IOException {
        if (dismissView == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dismissType");
        // An absent dismiss type is written as "dismissType": null.
        if (dismissView.dismissType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dismissType_adapter == null) {
                this.dismissType_adapter = this.gson.getAdapter(DismissType.class);
            }
            this.dismissType_adapter.write(jsonWriter, dismissView.dismissType());
        }
        jsonWriter.endObject();
    }

    @Override
    public DismissView read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        DismissView.Builder builder = DismissView.builder();
        // A null view in the JSON yields null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null check runs before the DismissType adapter is called, so that adapter only
            // sees non-null tokens here. Unknown keys are skipped with their values.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1371840284 || !nextName.equals("dismissType")) {
                jsonReader.skipValue();
            } else {
                if (this.dismissType_adapter == null) {
                    this.dismissType_adapter = this.gson.getAdapter(DismissType.class);
                }
                // Whatever constant the DismissType adapter returns is passed to the builder as
                // is.
                builder.dismissType(this.dismissType_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
