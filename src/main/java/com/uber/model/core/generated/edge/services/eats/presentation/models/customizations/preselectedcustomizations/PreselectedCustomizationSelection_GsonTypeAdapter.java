/*
 * Converts PreselectedCustomizationSelection between objects and JSON for a Gson instance. write
 * emits all eight keys in a fixed order. It hands the OrderItem and the three RichText fields to
 * nested adapters and writes the three strings and the flag directly. read accepts the keys in any
 * order, feeds each one to the matching builder setter, and calls build once at the end. Nested
 * adapters are fetched from Gson only on first use and then kept, so construction does no lookup.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.OrderItem;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PreselectedCustomizationSelection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreselectedCustomizationSelection_GsonTypeAdapter extends TypeAdapter<PreselectedCustomizationSelection> {
    /**
     * Source of the nested adapters, held for the adapter's lifetime so the lazy getters below can
     * resolve OrderItem and RichText when first needed.
     */
    private final Gson gson;
    /**
     * Both cache fields start null and are filled on first use. volatile makes a stored adapter
     * visible to other threads, and if two threads race, each fetches from Gson and the last store
     * wins.
     */
    private volatile TypeAdapter<OrderItem> orderItem_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public PreselectedCustomizationSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderItem> orderItem_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same reference even if another thread stores meanwhile.
        TypeAdapter<OrderItem> adapter = this.orderItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderItem.class);
            this.orderItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreselectedCustomizationSelection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("item");
        if (value.item() == null) {
            jsonWriter.nullValue();
        } else {
            orderItem_adapter().write(jsonWriter, value.item());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // One cached RichText adapter serves title, subtitle and description alike.
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.description());
        }
        jsonWriter.name("selectedMessage");
        // The three strings and the flag go straight to JsonWriter.value, with no null branch of
        // their own.
        jsonWriter.value(value.selectedMessage());
        jsonWriter.name("isSelected");
        jsonWriter.value(value.isSelected());
        jsonWriter.name("deselectedMessage");
        jsonWriter.value(value.deselectedMessage());
        jsonWriter.name("analyticsTag");
        jsonWriter.value(value.analyticsTag());
        jsonWriter.endObject();
    }

    @Override
    public PreselectedCustomizationSelection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PreselectedCustomizationSelection.Builder builder = PreselectedCustomizationSelection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and its key ignored, so {"title": null} leaves the builder
            // as if the key were absent. The null has to be read here, because the next nextName
            // would throw while a value is still pending.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order, and a repeated key calls its setter again with the
            // later value.
            switch (name) {
                case "item":
                    builder.item(orderItem_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(richText_adapter().read(jsonReader));
                    break;
                case "description":
                    builder.description(richText_adapter().read(jsonReader));
                    break;
                case "selectedMessage":
                    // nextString also accepts a JSON number and returns its text, so
                    // {"selectedMessage": 5} yields "5".
                    builder.selectedMessage(jsonReader.nextString());
                    break;
                case "isSelected":
                    // nextBoolean takes only true or false tokens; a quoted "true" makes
                    // JsonReader throw IllegalStateException.
                    builder.isSelected(jsonReader.nextBoolean());
                    break;
                case "deselectedMessage":
                    builder.deselectedMessage(jsonReader.nextString());
                    break;
                case "analyticsTag":
                    builder.analyticsTag(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested object or array for an unknown key,
                    // keeping the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
