/*
 * Converts AppHeaderIcon values to and from JSON objects with five keys: itemType, icon,
 * iconBadgeType, actionUrl and accessibilityText. write emits all five keys in that order. The
 * enum and icon fields go through adapters fetched lazily from the shared Gson and cached in
 * volatile fields, while the two strings are written directly. read walks the object's members in
 * any order and matches each name with a string switch. It fills AppHeaderIcon.Builder and skips
 * null or unknown members.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class AppHeaderIcon_GsonTypeAdapter extends TypeAdapter<AppHeaderIcon> {
    /**
     * These caches are shared by read and write and filled on first use; volatile publishes the
     * stored adapter to other threads.
     */
    private volatile TypeAdapter<AppHeaderIconBadgeType> appHeaderIconBadgeType_adapter;
    private volatile TypeAdapter<AppHeaderItemType> appHeaderItemType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

    public AppHeaderIcon_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderIcon appHeaderIcon) throws IOException {
        // A null icon becomes a JSON null rather than an empty object.
        if (appHeaderIcon == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemType");
        if (appHeaderIcon.itemType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AppHeaderItemType> typeAdapter = this.appHeaderItemType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AppHeaderItemType.class);
                this.appHeaderItemType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, appHeaderIcon.itemType());
        }
        jsonWriter.name("icon");
        if (appHeaderIcon.icon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                this.platformIcon_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, appHeaderIcon.icon());
        }
        jsonWriter.name("iconBadgeType");
        // The badge adapter writes the constant's mapped string, for example "DOT".
        if (appHeaderIcon.iconBadgeType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AppHeaderIconBadgeType> typeAdapter3 = this.appHeaderIconBadgeType_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(AppHeaderIconBadgeType.class);
                this.appHeaderIconBadgeType_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, appHeaderIcon.iconBadgeType());
        }
        jsonWriter.name("actionUrl");
        // JsonWriter.value(String) writes a JSON null when given null, so the two string fields
        // need no explicit null branch like the fields above.
        jsonWriter.value(appHeaderIcon.actionUrl());
        jsonWriter.name("accessibilityText");
        jsonWriter.value(appHeaderIcon.accessibilityText());
        jsonWriter.endObject();
    }

    @Override
    public AppHeaderIcon read(JsonReader jsonReader) throws IOException {
        // Created before the null check, so a JSON null discards it and returns null.
        AppHeaderIcon.Builder builder = AppHeaderIcon.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves that builder field untouched, as if the key
            // were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and matches none of the indexes below, marking a name
                // the switch did not recognize.
                char fieldIndex = 65535;
                // The indexes follow write's key order, not the order of the cases; for example
                // "accessibilityText" maps to 4.
                switch (nextName) {
                    case "accessibilityText":
                        fieldIndex = 4;
                        break;
                    case "icon":
                        fieldIndex = 1;
                        break;
                    case "actionUrl":
                        fieldIndex = 3;
                        break;
                    case "itemType":
                        fieldIndex = 0;
                        break;
                    case "iconBadgeType":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    TypeAdapter<AppHeaderItemType> typeAdapter = this.appHeaderItemType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AppHeaderItemType.class);
                        this.appHeaderItemType_adapter = typeAdapter;
                    }
                    builder.itemType(typeAdapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIcon_adapter = typeAdapter2;
                    }
                    builder.icon(typeAdapter2.read(jsonReader));
                } else if (fieldIndex == 2) {
                    TypeAdapter<AppHeaderIconBadgeType> typeAdapter3 = this.appHeaderIconBadgeType_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(AppHeaderIconBadgeType.class);
                        this.appHeaderIconBadgeType_adapter = typeAdapter3;
                    }
                    // An unrecognized badge string arrives here as UNKNOWN from the enum adapter
                    // rather than causing a failure.
                    builder.iconBadgeType(typeAdapter3.read(jsonReader));
                } else if (fieldIndex == 3) {
                    // nextString also accepts a JSON number and returns its text; an object or
                    // array token makes it throw IllegalStateException.
                    builder.actionUrl(jsonReader.nextString());
                } else if (fieldIndex != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.accessibilityText(jsonReader.nextString());
                }
            }
        }
        // endObject needs every member consumed; build then assembles the icon.
        jsonReader.endObject();
        return builder.build();
    }
}
