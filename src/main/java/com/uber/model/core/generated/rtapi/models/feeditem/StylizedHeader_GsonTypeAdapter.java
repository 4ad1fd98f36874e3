/*
 * Serializes StylizedHeader as a JSON object of eight optional fields and parses it back through
 * StylizedHeader.Builder. Each field is delegated to a nested adapter obtained lazily from the
 * shared Gson and cached in its own volatile field, including a parameterized adapter for the
 * ImmutableList of HeaderMenuItem. write emits keys in one fixed order. read matches keys by name
 * in a switch, so input order does not matter, and build runs only after endObject.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item.HeaderMenuItem;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import java.io.IOException;

/**
 * Reads and writes StylizedHeader as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StylizedHeader_GsonTypeAdapter extends TypeAdapter<StylizedHeader> {
    private final Gson gson;
    /**
     * Eight caches, one per nested field type, each null until its accessor is first called;
     * volatile so a reference stored on one thread is visible to readers on another.
     */
    private volatile TypeAdapter<StylizedHeaderType> stylizedHeaderType_adapter;
    private volatile TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<Gradient> gradient_adapter;
    private volatile TypeAdapter<StylizedBackgroundColor> stylizedBackgroundColor_adapter;
    private volatile TypeAdapter<StylizedHeaderButtonItem> stylizedHeaderButtonItem_adapter;
    private volatile TypeAdapter<AddressBarConfig> addressBarConfig_adapter;
    /**
     * Typed as ImmutableList of HeaderMenuItem, so the cached adapter yields exactly the list type
     * that builder.headerMenuItems takes.
     */
    private volatile TypeAdapter<ImmutableList<HeaderMenuItem>> immutableList__headerMenuItem_adapter;

    public StylizedHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Each accessor follows the same lazy pattern: read the field once into a local, fetch from
     * Gson only if it is null, then store. Racing first calls may both fetch, and either stored
     * result serves later calls.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<StylizedHeaderType> stylizedHeaderType_adapter() {
        TypeAdapter<StylizedHeaderType> adapter = this.stylizedHeaderType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StylizedHeaderType.class);
            this.stylizedHeaderType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter() {
        TypeAdapter<FeedHeaderImage> adapter = this.feedHeaderImage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedHeaderImage.class);
            this.feedHeaderImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Gradient> gradient_adapter() {
        TypeAdapter<Gradient> adapter = this.gradient_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Gradient.class);
            this.gradient_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StylizedBackgroundColor> stylizedBackgroundColor_adapter() {
        TypeAdapter<StylizedBackgroundColor> adapter = this.stylizedBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StylizedBackgroundColor.class);
            this.stylizedBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StylizedHeaderButtonItem> stylizedHeaderButtonItem_adapter() {
        TypeAdapter<StylizedHeaderButtonItem> adapter = this.stylizedHeaderButtonItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StylizedHeaderButtonItem.class);
            this.stylizedHeaderButtonItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddressBarConfig> addressBarConfig_adapter() {
        TypeAdapter<AddressBarConfig> adapter = this.addressBarConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddressBarConfig.class);
            this.addressBarConfig_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HeaderMenuItem>> immutableList__headerMenuItem_adapter() {
        TypeAdapter<ImmutableList<HeaderMenuItem>> adapter = this.immutableList__headerMenuItem_adapter;
        if (adapter == null) {
            // A class literal cannot carry the element type, so the
            // ImmutableList-of-HeaderMenuItem type is built with TypeToken.getParameterized. The
            // cast is unchecked because getParameterized returns a wildcard TypeToken.
            adapter = (TypeAdapter<ImmutableList<HeaderMenuItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HeaderMenuItem.class));
            this.immutableList__headerMenuItem_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StylizedHeader value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key below is named first and then given either a nested value or JSON null. With
        // serializeNulls off on the writer, nullValue drops the pending name too, so null fields
        // vanish from the output.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // A nested value is handed to its adapter only when non-null; the adapter then writes
            // the whole nested value at the current position.
            stylizedHeaderType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("backgroundImage");
        if (value.backgroundImage() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeaderImage_adapter().write(jsonWriter, value.backgroundImage());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            // backgroundColor and stylizedBackgroundColor are separate keys with separate
            // adapters; setting one does not fill the other.
            semanticBackgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("gradientOverlay");
        if (value.gradientOverlay() == null) {
            jsonWriter.nullValue();
        } else {
            gradient_adapter().write(jsonWriter, value.gradientOverlay());
        }
        jsonWriter.name("stylizedBackgroundColor");
        if (value.stylizedBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            stylizedBackgroundColor_adapter().write(jsonWriter, value.stylizedBackgroundColor());
        }
        jsonWriter.name("buttonItem");
        if (value.buttonItem() == null) {
            jsonWriter.nullValue();
        } else {
            stylizedHeaderButtonItem_adapter().write(jsonWriter, value.buttonItem());
        }
        jsonWriter.name("config");
        if (value.config() == null) {
            jsonWriter.nullValue();
        } else {
            addressBarConfig_adapter().write(jsonWriter, value.config());
        }
        jsonWriter.name("headerMenuItems");
        if (value.headerMenuItems() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__headerMenuItem_adapter().write(jsonWriter, value.headerMenuItems());
        }
        jsonWriter.endObject();
    }

    @Override
    public StylizedHeader read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole header yields null rather than a builder result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder per call keeps reads independent. Fields whose keys never appear keep
        // whatever value the builder starts with.
        StylizedHeader.Builder builder = StylizedHeader.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed and skipped, so {"config":null} leaves config unset just
            // as an absent key would. Nested adapters are therefore only called on non-null
            // tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(stylizedHeaderType_adapter().read(jsonReader));
                    break;
                case "backgroundImage":
                    builder.backgroundImage(feedHeaderImage_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                case "gradientOverlay":
                    builder.gradientOverlay(gradient_adapter().read(jsonReader));
                    break;
                case "stylizedBackgroundColor":
                    builder.stylizedBackgroundColor(stylizedBackgroundColor_adapter().read(jsonReader));
                    break;
                case "buttonItem":
                    builder.buttonItem(stylizedHeaderButtonItem_adapter().read(jsonReader));
                    break;
                case "config":
                    builder.config(addressBarConfig_adapter().read(jsonReader));
                    break;
                case "headerMenuItems":
                    builder.headerMenuItems(immutableList__headerMenuItem_adapter().read(jsonReader));
                    break;
                default:
                    // A key this switch does not name is skipped along with its full value, so
                    // parsing continues at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, so the reader is left
        // positioned after this object for the caller.
        return builder.build();
    }
}
