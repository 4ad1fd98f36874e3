/*
 * Maps UpsellCardV2 to a JSON object with the string properties "title", "subtitle" and "imageURL"
 * and a nested "upsellCardAction", which goes through the Gson-provided UpsellCardAction adapter.
 * write emits the four names in the same order every time. read accepts any order, ignores unknown
 * names and null values, and finishes with builder.build(). The nested adapter is fetched on first
 * use by either method and cached in a volatile field.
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
final class UpsellCardV2_GsonTypeAdapter extends TypeAdapter<UpsellCardV2> {
    private volatile TypeAdapter<UpsellCardAction> upsellCardAction_adapter;
    private final Gson gson;

    public UpsellCardV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCardV2 upsellCardV2) throws IOException {
        if (upsellCardV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value with a null string writes a JSON null, so the plain string properties
        // need no explicit null check.
        jsonWriter.value(upsellCardV2.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(upsellCardV2.subtitle());
        jsonWriter.name("upsellCardAction");
        if (upsellCardV2.upsellCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.upsellCardAction_adapter == null) {
                this.upsellCardAction_adapter = this.gson.getAdapter(UpsellCardAction.class);
            }
        this.upsellCardAction_adapter.write(jsonWriter, upsellCardV2.upsellCardAction());
        }
        jsonWriter.name("imageURL");
        jsonWriter.value(upsellCardV2.imageURL());
        jsonWriter.endObject();
    }

    @Override
    public UpsellCardV2 read(JsonReader jsonReader) throws IOException {
        UpsellCardV2.Builder builder = UpsellCardV2.builder();
        // A top-level JSON null returns null, and the freshly made builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch maps each known name to an index from 0 to 3; any other name keeps
                // 65535, which routes it to skipValue below.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "upsellCardAction":
                        c = 2;
                        break;
                    case "imageURL":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                // nextString throws IllegalStateException when the value is not a string or
                // number, for example an object or a boolean.
                builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.upsellCardAction_adapter == null) {
                        this.upsellCardAction_adapter = this.gson.getAdapter(UpsellCardAction.class);
                    }
                    builder.upsellCardAction(this.upsellCardAction_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.imageURL(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
