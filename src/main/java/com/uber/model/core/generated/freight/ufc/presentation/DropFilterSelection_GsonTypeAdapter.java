/*
 * Converts a drop filter selection, a rich-text title and subtitle plus a drop type, to and from a
 * JSON object. write emits the three keys in a fixed order and writes explicit nulls for absent
 * values. read takes keys in any order into a DropFilterSelection builder, dropping null values
 * and skipping unknown keys. The RichText and DropType adapters are fetched from the shared Gson
 * on first use and cached in volatile fields used by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DropFilterSelection_GsonTypeAdapter extends TypeAdapter<DropFilterSelection> {
    private final Gson gson;
    private volatile TypeAdapter<DropType> dropType_adapter;
    /**
     * Shared by title and subtitle, since both are RichText; the first of them to be handled fills
     * it.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public DropFilterSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropFilterSelection dropFilterSelection) throws IOException {
        // A null selection is written as a bare JSON null.
        if (dropFilterSelection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (dropFilterSelection.title() == null) {
            jsonWriter.nullValue();
        } else {
            // Reads the volatile cache into a local so the null check and the call use one
            // reference.
            TypeAdapter<RichText> typeAdapter = this.richText_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, dropFilterSelection.title());
        }
        jsonWriter.name("subtitle");
        if (dropFilterSelection.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> subtitleAdapter = this.richText_adapter;
            if (subtitleAdapter == null) {
                subtitleAdapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = subtitleAdapter;
            }
            subtitleAdapter.write(jsonWriter, dropFilterSelection.subtitle());
        }
        jsonWriter.name("dropType");
        if (dropFilterSelection.dropType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DropType> dropTypeAdapter = this.dropType_adapter;
            if (dropTypeAdapter == null) {
                dropTypeAdapter = this.gson.getAdapter(DropType.class);
                this.dropType_adapter = dropTypeAdapter;
            }
            dropTypeAdapter.write(jsonWriter, dropFilterSelection.dropType());
        }
        jsonWriter.endObject();
    }

    @Override
    public DropFilterSelection read(JsonReader jsonReader) throws IOException {
        DropFilterSelection.Builder builder = DropFilterSelection.builder();
        // A top-level JSON null is consumed and mapped to null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON nulls are consumed and not passed on, so the field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash code narrows the key to one candidate and equals confirms it, so any
                // other name stays at the 65535 no-match marker and ends at skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode != -432528695) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("dropType")) {
                        c = 2;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<RichText> typeAdapter = this.richText_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = typeAdapter;
                    }
                    builder.title(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<RichText> subtitleAdapter = this.richText_adapter;
                    if (subtitleAdapter == null) {
                        subtitleAdapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = subtitleAdapter;
                    }
                    builder.subtitle(subtitleAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<DropType> dropTypeAdapter = this.dropType_adapter;
                    if (dropTypeAdapter == null) {
                        dropTypeAdapter = this.gson.getAdapter(DropType.class);
                        this.dropType_adapter = dropTypeAdapter;
                    }
                    // The drop type adapter's result goes to the builder as it is, without a null
                    // check.
                    builder.dropType(dropTypeAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
