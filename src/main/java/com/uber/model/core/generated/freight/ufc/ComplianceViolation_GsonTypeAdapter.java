/*
 * Converts ComplianceViolation values to and from JSON objects with two RichText fields, title and
 * description. Both fields share one lazily cached RichText adapter from the injected Gson. write
 * emits both keys, with explicit nulls for missing values. read fills a builder from whichever
 * keys appear, ignoring nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ComplianceViolation_GsonTypeAdapter extends TypeAdapter<ComplianceViolation> {
    /**
     * Filled by the first title or description handled in either direction, then reused for the
     * rest of this adapter's life.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ComplianceViolation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ComplianceViolation violation) throws IOException {
        // A null violation is written as a bare JSON null, matching the null that read returns for
        // that token.
        if (violation == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        if (violation.title() == null) {
            writer.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(writer, violation.title());
        }
        writer.name("description");
        if (violation.description() == null) {
            writer.nullValue();
        } else {
            // The repeated check covers a violation whose title was null, in which case the title
            // branch never fetched the adapter.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(writer, violation.description());
        }
        writer.endObject();
    }

    @Override
    public ComplianceViolation read(JsonReader reader) throws IOException {
        ComplianceViolation.Builder builder = ComplianceViolation.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // A null value leaves the field unset, so {"title":null,"description":{...}} yields
            // only a description.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (str) {
                case ("title"):
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(reader));
                    break;
                case ("description"):
                    // Needed when description is the first or only key read.
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.description(this.richText_adapter.read(reader));
                    break;
                default:
                    // Unrecognized keys are skipped together with their entire value, so extra
                    // fields do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
