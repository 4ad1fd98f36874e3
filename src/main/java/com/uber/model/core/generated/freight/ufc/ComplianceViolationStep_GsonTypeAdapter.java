/*
 * Converts ComplianceViolationStep values to and from JSON objects with four keys: title,
 * description, complianceViolations and contactSupportButton. Title and description are both
 * RichText and share one cached adapter. The violation list goes through an ImmutableList adapter,
 * and the button through its own adapter. All of these are fetched from the injected Gson the
 * first time write or read needs them. write emits every key in a fixed order with explicit nulls,
 * while read takes keys in any order and builds the step through its builder.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ComplianceViolationStep_GsonTypeAdapter extends TypeAdapter<ComplianceViolationStep> {
    private volatile TypeAdapter<ContactSupportButton> contactSupportButton_adapter;
    private volatile TypeAdapter<ImmutableList<ComplianceViolation>> immutableList__complianceViolation_adapter;
    /**
     * Serves both title and description: whichever is handled first fills it, and the other reuses
     * it.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ComplianceViolationStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ComplianceViolationStep step) throws IOException {
        if (step == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        if (step.title() == null) {
            writer.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(writer, step.title());
        }
        writer.name("description");
        if (step.description() == null) {
            writer.nullValue();
        } else {
            // This check normally finds the adapter already set by the title branch, but it still
            // covers a step whose title is null.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(writer, step.description());
        }
        writer.name("complianceViolations");
        if (step.complianceViolations() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__complianceViolation_adapter == null) {
                // Each ComplianceViolation element is encoded by Gson's adapter for that type, so
                // each list item follows that type's own key layout.
                this.immutableList__complianceViolation_adapter = (TypeAdapter<ImmutableList<ComplianceViolation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ComplianceViolation.class));
            }
            this.immutableList__complianceViolation_adapter.write(writer, step.complianceViolations());
        }
        writer.name("contactSupportButton");
        if (step.contactSupportButton() == null) {
            writer.nullValue();
        } else {
            if (this.contactSupportButton_adapter == null) {
                this.contactSupportButton_adapter = this.gson.getAdapter(ContactSupportButton.class);
            }
            this.contactSupportButton_adapter.write(writer, step.contactSupportButton());
        }
        writer.endObject();
    }

    @Override
    public ComplianceViolationStep read(JsonReader reader) throws IOException {
        ComplianceViolationStep.Builder builder = ComplianceViolationStep.builder();
        // A top-level JSON null is read as null, without touching the builder further.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // Skipping nulls here means that a step written with a null title reads back with its
            // title unset in the builder.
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
                    // Uses the same lazy lookup as the title case, which is needed because
                    // description may arrive before title or alone.
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.description(this.richText_adapter.read(reader));
                    break;
                case ("complianceViolations"):
                    if (this.immutableList__complianceViolation_adapter == null) {
                        this.immutableList__complianceViolation_adapter = (TypeAdapter<ImmutableList<ComplianceViolation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ComplianceViolation.class));
                    }
                    builder.complianceViolations(this.immutableList__complianceViolation_adapter.read(reader));
                    break;
                case ("contactSupportButton"):
                    if (this.contactSupportButton_adapter == null) {
                        this.contactSupportButton_adapter = this.gson.getAdapter(ContactSupportButton.class);
                    }
                    // The button object is parsed entirely by its own adapter before the loop
                    // moves on to the next key.
                    builder.contactSupportButton(this.contactSupportButton_adapter.read(reader));
                    break;
                default:
                    // Keys beyond the four known ones are consumed and ignored.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // endObject must follow the loop to consume the closing brace; without it the reader would
        // be left inside this object.
        return builder.build();
    }
}
