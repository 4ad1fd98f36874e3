/*
 * Reads and writes a hub section as a JSON object with the keys wrapping, content, buttons,
 * properties and header. Each value is handed to a nested adapter supplied by the shared Gson
 * instance. Each nested adapter is fetched on first use and cached in a field that both read and
 * write consult. Reading maps a key to a field index, then maps the index to an adapter call and a
 * builder setter. Writing emits all five keys in a fixed order, with an explicit null for any
 * absent value.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.ButtonView;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UberCashHubSection_GsonTypeAdapter extends TypeAdapter<UberCashHubSection> {
    /**
     * Source of the nested adapters; each cached field below is filled from it on demand.
     */
    private final Gson gson;
    /**
     * Volatile, so a reference stored by one thread is seen whole by others; if two threads race
     * on first use, each calls getAdapter and stores what it got.
     */
    private volatile TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<UberCashHubSectionContent> uberCashHubSectionContent_adapter;
    private volatile TypeAdapter<UberCashHubSectionProperties> uberCashHubSectionProperties_adapter;
    private volatile TypeAdapter<UberCashHubSectionWrapping> uberCashHubSectionWrapping_adapter;

    public UberCashHubSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UberCashHubSection read(JsonReader jsonReader) throws IOException {
        UberCashHubSection.Builder builder = UberCashHubSection.builder();
        // A top-level JSON null yields a null section, not an empty built one.
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            String s = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, so the builder keeps its default
            // for that field; the explicit nulls that write emits therefore read back as unset
            // fields.
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                // The index numbers follow the order in which write emits the fields, not the
                // order of the cases: wrapping is 0 and header is 4.
                int fieldIndex;
                switch(s) {
                    case "buttons": {
                        fieldIndex = 2;
                        break;
                    }
                    case "content": {
                        fieldIndex = 1;
                        break;
                    }
                    case "header": {
                        fieldIndex = 4;
                        break;
                    }
                    case "properties": {
                        fieldIndex = 3;
                        break;
                    }
                    case "wrapping": {
                        fieldIndex = 0;
                        break;
                    }
                    default: {
                        // Unrecognized keys get -1, and the default branch below skips their whole
                        // value, nested objects included.
                        fieldIndex = -1;
                    }
                }
                switch(fieldIndex) {
                    case 0: {
                        if(this.uberCashHubSectionWrapping_adapter == null) {
                            this.uberCashHubSectionWrapping_adapter = this.gson.getAdapter(UberCashHubSectionWrapping.class);
                        }
                        builder.wrapping(this.uberCashHubSectionWrapping_adapter.read(jsonReader));
                        break;
                    }
                    case 1: {
                        if(this.uberCashHubSectionContent_adapter == null) {
                            this.uberCashHubSectionContent_adapter = this.gson.getAdapter(UberCashHubSectionContent.class);
                        }
                        builder.content(this.uberCashHubSectionContent_adapter.read(jsonReader));
                        break;
                    }
                    case 2: {
                        if(this.immutableList__buttonView_adapter == null) {
                            // TypeToken.getParameterized carries the element type, which a class
                            // literal cannot express for ImmutableList<ButtonView>; the cast
                            // restores the generic type that getAdapter's return type does not
                            // carry.
                            this.immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
                        }
                        builder.buttons(this.immutableList__buttonView_adapter.read(jsonReader));
                        break;
                    }
                    case 3: {
                        if(this.uberCashHubSectionProperties_adapter == null) {
                            this.uberCashHubSectionProperties_adapter = this.gson.getAdapter(UberCashHubSectionProperties.class);
                        }
                        builder.properties(this.uberCashHubSectionProperties_adapter.read(jsonReader));
                        break;
                    }
                    case 4: {
                        if(this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.header(this.richText_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, UberCashHubSection uberCashHubSection) throws IOException {
        if(uberCashHubSection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("wrapping");
        // Each field is checked for null before its adapter is touched, so write never fetches an
        // adapter for an absent value.
        if(uberCashHubSection.wrapping() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.uberCashHubSectionWrapping_adapter == null) {
                this.uberCashHubSectionWrapping_adapter = this.gson.getAdapter(UberCashHubSectionWrapping.class);
            }
            this.uberCashHubSectionWrapping_adapter.write(jsonWriter, uberCashHubSection.wrapping());
        }
        jsonWriter.name("content");
        if(uberCashHubSection.content() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.uberCashHubSectionContent_adapter == null) {
                this.uberCashHubSectionContent_adapter = this.gson.getAdapter(UberCashHubSectionContent.class);
            }
            this.uberCashHubSectionContent_adapter.write(jsonWriter, uberCashHubSection.content());
        }
        jsonWriter.name("buttons");
        if(uberCashHubSection.buttons() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.immutableList__buttonView_adapter == null) {
                this.immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
            }
            this.immutableList__buttonView_adapter.write(jsonWriter, uberCashHubSection.buttons());
        }
        jsonWriter.name("properties");
        if(uberCashHubSection.properties() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.uberCashHubSectionProperties_adapter == null) {
                this.uberCashHubSectionProperties_adapter = this.gson.getAdapter(UberCashHubSectionProperties.class);
            }
            this.uberCashHubSectionProperties_adapter.write(jsonWriter, uberCashHubSection.properties());
        }
        jsonWriter.name("header");
        if(uberCashHubSection.header() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, uberCashHubSection.header());
        }
        jsonWriter.endObject();
    }
}
