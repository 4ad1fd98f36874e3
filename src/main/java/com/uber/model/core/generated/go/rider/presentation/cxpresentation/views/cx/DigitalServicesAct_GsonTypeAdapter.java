/*
 * Converts DigitalServicesAct objects to and from JSON objects with four RichText fields: title,
 * subtitle, body and footer. A single RichText adapter, obtained lazily from the constructor's
 * Gson and cached in one volatile field, serves all four fields in both directions. write emits
 * every key in a fixed order, with JSON null for absent values. read accepts keys in any order,
 * ignores unknown ones and assembles the result through the builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DigitalServicesAct_GsonTypeAdapter extends TypeAdapter<DigitalServicesAct> {
    /**
     * Shared by all four fields. Each use site checks it for null because whichever field is
     * reached first must load it; volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public DigitalServicesAct_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DigitalServicesAct digitalServicesAct) throws IOException {
        // A null act is written as a bare JSON null, not as an empty object.
        if (digitalServicesAct == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out as title, subtitle, body, footer. For example, an act with only a title
        // yields {"title":…,"subtitle":null,"body":null,"footer":null}.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (digitalServicesAct.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, digitalServicesAct.title());
        }
        jsonWriter.name("subtitle");
        if (digitalServicesAct.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, digitalServicesAct.subtitle());
        }
        jsonWriter.name("body");
        if (digitalServicesAct.body() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, digitalServicesAct.body());
        }
        jsonWriter.name("footer");
        if (digitalServicesAct.footer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, digitalServicesAct.footer());
        }
        jsonWriter.endObject();
    }

    @Override
    public DigitalServicesAct read(JsonReader jsonReader) throws IOException {
        DigitalServicesAct.Builder builder = DigitalServicesAct.builder();
        // A top-level JSON null yields a null act, and the builder created above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed without calling any builder setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unmatched name; 0 to 3 stand for title, subtitle, body and
                // footer, the order in which the if chain below tests them.
                char c = 65535;
                // The switch compares whole strings with case sensitivity, so case order has no
                // effect and a key such as "Title" matches nothing.
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "footer":
                        c = 3;
                        break;
                    case "body":
                        c = 2;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richText_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.body(this.richText_adapter.read(jsonReader));
                } else if (c != 3) {
                    // The whole value of an unmatched key is skipped, leaving the reader at the
                    // next name.
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.footer(this.richText_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace. If a key appears twice, its setter was called again with the
        // later value before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
