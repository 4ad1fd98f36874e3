/*
 * Converts between JSON and OrderValidationFindAnotherStorePayload, whose only field,
 * snackBarMessage, is a RichText from the shared ui_component types. The RichText adapter comes
 * from the Gson instance the first time it is needed and is kept in a volatile field for later
 * calls. write always emits the snackBarMessage key. read picks that key out of the object and
 * discards every other key.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes OrderValidationFindAnotherStorePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderValidationFindAnotherStorePayload_GsonTypeAdapter extends TypeAdapter<OrderValidationFindAnotherStorePayload> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;

    public OrderValidationFindAnotherStorePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // A single volatile read into a local keeps the check and the return consistent. If two
        // threads race, both store an adapter obtained from the same Gson for RichText.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderValidationFindAnotherStorePayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("snackBarMessage");
        if (value.snackBarMessage() == null) {
            jsonWriter.nullValue();
        } else {
            // The RichText adapter only ever sees non-null values here, because a null message is
            // written as JSON null above.
            richText_adapter().write(jsonWriter, value.snackBarMessage());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderValidationFindAnotherStorePayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderValidationFindAnotherStorePayload.Builder builder = OrderValidationFindAnotherStorePayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for snackBarMessage is consumed without calling the setter. As a result,
            // {"snackBarMessage": null} and {} both reach build() with no setter call.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "snackBarMessage":
                    builder.snackBarMessage(richText_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
