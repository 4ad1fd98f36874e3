/*
 * Converts OrderIdentifierModel to and from JSON. color goes through an adapter looked up lazily
 * from the Gson passed to the constructor, while orderSymbol and orderName are plain strings.
 * write emits color, orderSymbol and orderName in that order; read takes keys in any order and
 * builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes OrderIdentifierModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderIdentifierModel_GsonTypeAdapter extends TypeAdapter<OrderIdentifierModel> {
    private final Gson gson;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;

    public OrderIdentifierModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        // The field is read once into a local so the check and the return see the same reference;
        // a race only makes two threads each fetch from Gson, and the later store is kept.
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderIdentifierModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.color());
        }
        jsonWriter.name("orderSymbol");
        // JsonWriter.value with a null String writes a null, so a missing orderSymbol needs no
        // explicit check, unlike color, which needs an adapter call.
        jsonWriter.value(value.orderSymbol());
        jsonWriter.name("orderName");
        jsonWriter.value(value.orderName());
        jsonWriter.endObject();
    }

    @Override
    public OrderIdentifierModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderIdentifierModel.Builder builder = OrderIdentifierModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here is what lets the loop move on to the next name, and
            // nextString below is never reached with a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "color":
                    builder.color(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                case "orderSymbol":
                    // nextString also accepts a JSON number and returns its text, so an
                    // orderSymbol of 7 is stored as "7"; a boolean, object or array throws
                    // IllegalStateException.
                    builder.orderSymbol(jsonReader.nextString());
                    break;
                case "orderName":
                    builder.orderName(jsonReader.nextString());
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
