/*
 * Converts a HelpMideNexPagePluginType to and from a JSON object with two keys,
 * helpMideNexPageContent and navigationMethod, each handed to the adapter the Gson instance gives
 * for that field's type. Both nested adapters are fetched lazily on first use and cached in
 * volatile fields, so construction asks Gson for nothing and later reads and writes reuse them.
 * write always emits both keys in that order, while read accepts them in any order and builds the
 * value through the model's builder.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpMideNexPagePluginType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpMideNexPagePluginType_GsonTypeAdapter extends TypeAdapter<HelpMideNexPagePluginType> {
    private final Gson gson;
    /**
     * Null until its accessor first runs; volatile so an adapter cached by one thread is visible
     * to the others.
     */
    private volatile TypeAdapter<HelpMideNexPageContent> helpMideNexPageContent_adapter;
    private volatile TypeAdapter<HelpNavigationMethod> helpNavigationMethod_adapter;

    public HelpMideNexPagePluginType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpMideNexPageContent> helpMideNexPageContent_adapter() {
        // Reads the field once into a local so the null check and the return see the same value;
        // if two threads race, each may ask Gson and either result ends up cached, with no lock
        // taken.
        TypeAdapter<HelpMideNexPageContent> adapter = this.helpMideNexPageContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpMideNexPageContent.class);
            this.helpMideNexPageContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpNavigationMethod> helpNavigationMethod_adapter() {
        TypeAdapter<HelpNavigationMethod> adapter = this.helpNavigationMethod_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpNavigationMethod.class);
            this.helpNavigationMethod_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpMideNexPagePluginType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("helpMideNexPageContent");
        if (value.helpMideNexPageContent() == null) {
            jsonWriter.nullValue();
        } else {
            helpMideNexPageContent_adapter().write(jsonWriter, value.helpMideNexPageContent());
        }
        jsonWriter.name("navigationMethod");
        if (value.navigationMethod() == null) {
            jsonWriter.nullValue();
        } else {
            helpNavigationMethod_adapter().write(jsonWriter, value.navigationMethod());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpMideNexPagePluginType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpMideNexPagePluginType.Builder builder = HelpMideNexPagePluginType.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here so the reader moves past it and the null never reaches
            // a setter; that field keeps whatever the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "helpMideNexPageContent":
                    builder.helpMideNexPageContent(helpMideNexPageContent_adapter().read(jsonReader));
                    break;
                case "navigationMethod":
                    builder.navigationMethod(helpNavigationMethod_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the whole value of an unknown key, nested objects and arrays
                    // included, so the next nextName lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
