/*
 * Converts TransactionTag values to and from JSON objects with the keys title, tag and button.
 * Writing always emits all three keys in that order. A missing title or button is written as JSON
 * null. Reading accepts the keys in any order and feeds each one into TransactionTag's builder,
 * which produces the result. The RichText and ButtonView adapters are looked up from the shared
 * Gson instance the first time they are needed, then cached in fields so that write and read reuse
 * them.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.ButtonView;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class TransactionTag_GsonTypeAdapter extends TypeAdapter<TransactionTag> {
    /**
     * Cached lazily by the write and read paths. It is volatile so a value set by one thread is
     * seen by others; if two threads race, both may call getAdapter and the last assignment stays.
     */
    private volatile TypeAdapter<ButtonView> buttonView_adapter;
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;

    public TransactionTag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransactionTag transactionTag) throws IOException {
        // A null TransactionTag becomes a bare JSON null rather than an object with null fields.
        if (transactionTag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (transactionTag.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, transactionTag.title());
        }
        jsonWriter.name("tag");
        // The tag string is written without a null check; JsonWriter.value writes JSON null when
        // it is handed a null string.
        jsonWriter.value(transactionTag.tag());
        jsonWriter.name("button");
        if (transactionTag.button() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonView_adapter == null) {
                this.buttonView_adapter = this.gson.getAdapter(ButtonView.class);
            }
            this.buttonView_adapter.write(jsonWriter, transactionTag.button());
        }
        jsonWriter.endObject();
    }

    @Override
    public TransactionTag read(JsonReader jsonReader) throws IOException {
        TransactionTag.Builder builder = TransactionTag.builder();
        // A top-level JSON null is consumed so the reader advances past it, and null is returned
        // even though a builder was already created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and otherwise ignored, so the builder keeps its
            // default for that field; for example {"title": null} leaves title unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash comparison picks a candidate key cheaply and equals confirms it. Any
                // key that is not title, tag or button leaves i at -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1377687758) {
                    if (hashCode != 114586) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            i = 0;
                        }
                    } else if (nextName.equals("tag")) {
                        i = 1;
                    }
                } else if (nextName.equals("button")) {
                    i = 2;
                }
                if (i == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (i == 1) {
                    // nextString reads the tag; a non-string token here makes the reader throw
                    // instead of being skipped.
                    builder.tag(jsonReader.nextString());
                } else if (i != 2) {
                    // Unrecognised keys are skipped along with their whole value, nested objects
                    // and arrays included.
                    jsonReader.skipValue();
                } else {
                    if (this.buttonView_adapter == null) {
                        this.buttonView_adapter = this.gson.getAdapter(ButtonView.class);
                    }
                    builder.button(this.buttonView_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
