/*
 * Converts NoRouteAvailableExceptionV2 to and from a JSON object with six keys: an enum code, an
 * image URL string, an illustration, two rich-text values and a button. Four nested adapters are
 * fetched lazily from the Gson instance and cached in volatile fields, and message and description
 * share one rich-text adapter. write emits every key in a fixed order and uses a nested adapter
 * only for non-null values. read dispatches each key to the builder in arrival order, so an object
 * holding only imageUrl never asks Gson for any adapter.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes NoRouteAvailableExceptionV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NoRouteAvailableExceptionV2_GsonTypeAdapter extends TypeAdapter<NoRouteAvailableExceptionV2> {
    /**
     * Source of every nested adapter; the lookups happen on first use, not in the constructor.
     */
    private final Gson gson;
    /**
     * Each of these four fields starts null and is filled by its accessor below; volatile
     * publishes the stored adapter to other threads, though concurrent first calls may each fetch
     * one.
     */
    private volatile TypeAdapter<NoRouteAvailableExceptionCode> noRouteAvailableExceptionCode_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * One cached adapter serves both message and description, since both fields have the RichText
     * type.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<Button> button_adapter;

    public NoRouteAvailableExceptionV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local so the null test and the return use the same reference
     * even if another thread stores one meanwhile.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<NoRouteAvailableExceptionCode> noRouteAvailableExceptionCode_adapter() {
        TypeAdapter<NoRouteAvailableExceptionCode> adapter = this.noRouteAvailableExceptionCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NoRouteAvailableExceptionCode.class);
            this.noRouteAvailableExceptionCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<Button> button_adapter() {
        TypeAdapter<Button> adapter = this.button_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Button.class);
            this.button_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoRouteAvailableExceptionV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            noRouteAvailableExceptionCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("imageUrl");
        // JsonWriter.value(String) writes JSON null for a null imageUrl, so this string needs no
        // separate branch.
        jsonWriter.value(value.imageUrl());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.message());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.description());
        }
        jsonWriter.name("button");
        if (value.button() == null) {
            jsonWriter.nullValue();
        } else {
            // What appears under "button" is decided entirely by the Button adapter that Gson
            // supplies.
            button_adapter().write(jsonWriter, value.button());
        }
        jsonWriter.endObject();
    }

    @Override
    public NoRouteAvailableExceptionV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        NoRouteAvailableExceptionV2.Builder builder = NoRouteAvailableExceptionV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here means none of the six branches needs its own null handling;
            // {"button": null} never calls builder.button.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    builder.code(noRouteAvailableExceptionCode_adapter().read(jsonReader));
                    break;
                case "imageUrl":
                    // nextString also accepts a number token, so an imageUrl of 7 is stored as
                    // "7"; a boolean or an object throws.
                    builder.imageUrl(jsonReader.nextString());
                    break;
                case "icon":
                    builder.icon(platformIllustration_adapter().read(jsonReader));
                    break;
                case "message":
                    builder.message(richText_adapter().read(jsonReader));
                    break;
                case "description":
                    // The same rich-text adapter reads description as it reads message, and either
                    // key may arrive first.
                    builder.description(richText_adapter().read(jsonReader));
                    break;
                case "button":
                    builder.button(button_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, after which the builder holds whatever keys appeared; a key
        // seen twice is passed to its setter twice, in order.
        jsonReader.endObject();
        return builder.build();
    }
}
