/*
 * Serializes and parses CardCustomElements as a JSON object with the keys listSection and
 * buttonView. Values are delegated to the ListSection and ButtonView adapters obtained from Gson,
 * which are cached lazily in volatile fields. The ButtonView adapter in turn reaches
 * ActionRouting, so one call here can walk a nested tree. read gathers fields into
 * CardCustomElements.Builder and builds after the object closes.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CardCustomElements_GsonTypeAdapter extends TypeAdapter<CardCustomElements> {
    private final Gson gson;
    private volatile TypeAdapter<ButtonView> buttonView_adapter;
    private volatile TypeAdapter<ListSection> listSection_adapter;

    public CardCustomElements_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CardCustomElements value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // listSection is written before buttonView. A null field is emitted through nullValue.
        out.beginObject();
        out.name("listSection");
        if (value.listSection() == null) {
            out.nullValue();
        } else {
            if (this.listSection_adapter == null) {
                this.listSection_adapter = this.gson.getAdapter(ListSection.class);
            }
            this.listSection_adapter.write(out, value.listSection());
        }
        out.name("buttonView");
        if (value.buttonView() == null) {
            out.nullValue();
        } else {
            if (this.buttonView_adapter == null) {
                this.buttonView_adapter = this.gson.getAdapter(ButtonView.class);
            }
            this.buttonView_adapter.write(out, value.buttonView());
        }
        out.endObject();
    }

    @Override
    public CardCustomElements read(JsonReader in) throws IOException {
        CardCustomElements.Builder builder = CardCustomElements.builder();
        // A JSON null for the whole value yields null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // An explicit null for a key is read and discarded, so that field keeps the builder's
            // default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "listSection":
                    if (this.listSection_adapter == null) {
                        this.listSection_adapter = this.gson.getAdapter(ListSection.class);
                    }
                    builder.listSection(this.listSection_adapter.read(in));
                    break;
                case "buttonView":
                    if (this.buttonView_adapter == null) {
                        this.buttonView_adapter = this.gson.getAdapter(ButtonView.class);
                    }
                    builder.buttonView(this.buttonView_adapter.read(in));
                    break;
                default:
                    // Unknown keys are skipped along with their entire value.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
