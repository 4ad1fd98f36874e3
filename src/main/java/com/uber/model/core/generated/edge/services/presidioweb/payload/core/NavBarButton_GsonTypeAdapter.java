/*
 * Converts NavBarButton to and from a JSON object with the keys "text", "icon", "action",
 * "badgeNumber" and "buttonStyle". The icon, action and style values go to adapters fetched from
 * the Gson instance on first need and kept in volatile fields shared by write and read. text and
 * badgeNumber go straight through the stream. The action field is resolved through
 * gson.getAdapter(NavBarButtonAction.class), like any other nested type. write emits the five keys
 * in that order, and read accepts them in any order into a builder that is built after the closing
 * brace.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType;

import java.io.IOException;

/**
 * Reads and writes NavBarButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NavBarButton_GsonTypeAdapter extends TypeAdapter<NavBarButton> {
    private final Gson gson;
    /**
     * Caches stay null until a non-null field or a matching key first needs them.
     */
    private volatile TypeAdapter<PlatformIcon> icon_adapter;
    private volatile TypeAdapter<NavBarButtonAction> action_adapter;
    private volatile TypeAdapter<ButtonViewModelStyleType> buttonStyle_adapter;

    public NavBarButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NavBarButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // text is written directly, and JsonWriter.value with a null string writes JSON null.
        jsonWriter.value(value.text());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            // Looked up only when an icon is present, so a button without an icon never asks Gson
            // for PlatformIcon.
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (action_adapter == null) {
                action_adapter = gson.getAdapter(NavBarButtonAction.class);
            }
            action_adapter.write(jsonWriter, value.action());
        }
        jsonWriter.name("badgeNumber");
        // badgeNumber goes straight to JsonWriter.value, with no adapter.
        jsonWriter.value(value.badgeNumber());
        jsonWriter.name("buttonStyle");
        if (value.buttonStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonStyle_adapter == null) {
                buttonStyle_adapter = gson.getAdapter(ButtonViewModelStyleType.class);
            }
            buttonStyle_adapter.write(jsonWriter, value.buttonStyle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NavBarButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject runs before the builder exists, so a token that is not an object throws
        // before any field is read.
        jsonReader.beginObject();
        NavBarButton.Builder builder = NavBarButton.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before dispatch, so no adapter or nextInt call sees a JSON null,
            // and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    builder.text(jsonReader.nextString());
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "action":
                    if (action_adapter == null) {
                        action_adapter = gson.getAdapter(NavBarButtonAction.class);
                    }
                    builder.action(action_adapter.read(jsonReader));
                    break;
                case "badgeNumber":
                    // nextInt accepts an integral number or a numeric string such as "3". A value
                    // like 2.5, or one outside int range, throws NumberFormatException.
                    builder.badgeNumber(jsonReader.nextInt());
                    break;
                case "buttonStyle":
                    // This is the same lazy lookup as in write, so the style adapter is fetched
                    // only when a non-null buttonStyle key is met.
                    if (buttonStyle_adapter == null) {
                        buttonStyle_adapter = gson.getAdapter(ButtonViewModelStyleType.class);
                    }
                    builder.buttonStyle(buttonStyle_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped together with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before building, so the reader is positioned after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
