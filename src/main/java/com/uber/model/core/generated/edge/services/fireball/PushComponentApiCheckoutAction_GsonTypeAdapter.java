/*
 * Converts a PushComponentApiCheckoutAction to and from a JSON object with one key, component, for
 * Gson. write and read both reach the nested Component adapter through component_adapter(). That
 * method asks the Gson instance once and caches the result in a volatile field.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.component_api.Component;
import java.io.IOException;

/**
 * Reads and writes PushComponentApiCheckoutAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PushComponentApiCheckoutAction_GsonTypeAdapter extends TypeAdapter<PushComponentApiCheckoutAction> {
    private final Gson gson;
    private volatile TypeAdapter<Component> component_adapter;

    public PushComponentApiCheckoutAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Component> component_adapter() {
        TypeAdapter<Component> adapter = this.component_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Component.class);
            this.component_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushComponentApiCheckoutAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("component");
        // The component key is always emitted, so a missing component produces {"component":null}
        // rather than an empty object.
        if (value.component() == null) {
            jsonWriter.nullValue();
        } else {
            component_adapter().write(jsonWriter, value.component());
        }
        jsonWriter.endObject();
    }

    @Override
    public PushComponentApiCheckoutAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PushComponentApiCheckoutAction.Builder builder = PushComponentApiCheckoutAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps the Component adapter from seeing a null token and
            // leaves the builder's component unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "component":
                    builder.component(component_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value under an unknown key, nested objects and
                    // arrays included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
