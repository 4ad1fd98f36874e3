/*
 * Serializes the HelpMideNexPageContent union of three content members plus a type tag. Each is
 * delegated to an adapter fetched lazily from the shared Gson and cached in its own volatile
 * field. write emits all four keys in fixed order with null for absent members. read fills
 * HelpMideNexPageContent.Builder from whatever keys arrive, in any order and any combination,
 * without checking type against the member that is present.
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
 * Reads and writes HelpMideNexPageContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpMideNexPageContent_GsonTypeAdapter extends TypeAdapter<HelpMideNexPageContent> {
    private final Gson gson;
    /**
     * Each cache is filled on first use by its getter, so types never seen in a payload never
     * cause a Gson lookup.
     */
    private volatile TypeAdapter<GetDriverSelectorContent> getDriverSelectorContent_adapter;
    private volatile TypeAdapter<GetOrderDetailContent> getOrderDetailContent_adapter;
    private volatile TypeAdapter<GetHelpScreenContent> getHelpScreenContent_adapter;
    private volatile TypeAdapter<HelpMideNexPageContentUnionType> helpMideNexPageContentUnionType_adapter;

    public HelpMideNexPageContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Lazy cached lookup: read the volatile field into a local and, if it is null, ask Gson and
     * store the result. Concurrent first calls may both call getAdapter, and the last store wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<GetDriverSelectorContent> getDriverSelectorContent_adapter() {
        TypeAdapter<GetDriverSelectorContent> adapter = this.getDriverSelectorContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GetDriverSelectorContent.class);
            this.getDriverSelectorContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GetOrderDetailContent> getOrderDetailContent_adapter() {
        TypeAdapter<GetOrderDetailContent> adapter = this.getOrderDetailContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GetOrderDetailContent.class);
            this.getOrderDetailContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GetHelpScreenContent> getHelpScreenContent_adapter() {
        TypeAdapter<GetHelpScreenContent> adapter = this.getHelpScreenContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GetHelpScreenContent.class);
            this.getHelpScreenContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpMideNexPageContentUnionType> helpMideNexPageContentUnionType_adapter() {
        TypeAdapter<HelpMideNexPageContentUnionType> adapter = this.helpMideNexPageContentUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpMideNexPageContentUnionType.class);
            this.helpMideNexPageContentUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpMideNexPageContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four keys are always emitted, so a value with only helpScreenContent set also writes
        // null for driverSelectorContent, orderDetailContent and possibly type. Under a writer
        // with serializeNulls off, those null pairs are dropped.
        jsonWriter.beginObject();
        jsonWriter.name("driverSelectorContent");
        if (value.driverSelectorContent() == null) {
            jsonWriter.nullValue();
        } else {
            getDriverSelectorContent_adapter().write(jsonWriter, value.driverSelectorContent());
        }
        jsonWriter.name("orderDetailContent");
        if (value.orderDetailContent() == null) {
            jsonWriter.nullValue();
        } else {
            getOrderDetailContent_adapter().write(jsonWriter, value.orderDetailContent());
        }
        jsonWriter.name("helpScreenContent");
        if (value.helpScreenContent() == null) {
            jsonWriter.nullValue();
        } else {
            getHelpScreenContent_adapter().write(jsonWriter, value.helpScreenContent());
        }
        // The type adapter comes from Gson, so its wire form depends on what the Gson instance
        // resolves for HelpMideNexPageContentUnionType. If that resolves to
        // HelpMideNexPageContentUnionType_GsonTypeAdapter, the annotated constant name is written.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            helpMideNexPageContentUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpMideNexPageContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpMideNexPageContent.Builder builder = HelpMideNexPageContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here matters for type: an enum adapter that calls nextString
            // directly, as HelpMideNexPageContentUnionType_GsonTypeAdapter does, would throw on a
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "driverSelectorContent":
                    builder.driverSelectorContent(getDriverSelectorContent_adapter().read(jsonReader));
                    break;
                case "orderDetailContent":
                    builder.orderDetailContent(getOrderDetailContent_adapter().read(jsonReader));
                    break;
                case "helpScreenContent":
                    builder.helpScreenContent(getHelpScreenContent_adapter().read(jsonReader));
                    break;
                // With HelpMideNexPageContentUnionType_GsonTypeAdapter in use, an unrecognized
                // type string sets type to UNKNOWN rather than failing the read.
                case "type":
                    builder.type(helpMideNexPageContentUnionType_adapter().read(jsonReader));
                    break;
                // skipValue consumes the unknown value whole, so later known keys are still read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build is reached whether or not any member key appeared, so an empty object {} produces
        // a HelpMideNexPageContent built from a fresh builder.
        return builder.build();
    }
}
