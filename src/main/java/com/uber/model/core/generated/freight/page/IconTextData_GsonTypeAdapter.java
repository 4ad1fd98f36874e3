/*
 * Converts an IconTextData to and from a JSON object with an icon type, a list of text lines and a
 * click action. Each field is delegated to an adapter from the shared Gson instance, looked up on
 * first use and kept in a volatile field. The click action field nests a ClickAction, so writing
 * or reading one IconTextData recurses into that type's adapters. write emits iconType, textLines
 * and clickAction in that order. read takes the names in any order and builds the result when the
 * object closes.
 */
package com.uber.model.core.generated.freight.page;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes IconTextData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IconTextData_GsonTypeAdapter extends TypeAdapter<IconTextData> {
    private final Gson gson;
    /**
     * Each cached adapter field starts null and is filled by whichever of write or read first
     * needs it. volatile publishes the adapter across threads, and a concurrent first use only
     * repeats the lookup.
     */
    private volatile TypeAdapter<IconTextIconType> iconType_adapter;
    private volatile TypeAdapter<ImmutableList<IconTextTextLine>> textLines_adapter;
    private volatile TypeAdapter<ClickAction> clickAction_adapter;

    public IconTextData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IconTextData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("iconType");
        // A missing icon type is written as null under its name. JsonWriter omits the name and the
        // null when serializeNulls is off.
        if (value.iconType() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconType_adapter == null) {
                iconType_adapter = gson.getAdapter(IconTextIconType.class);
            }
            iconType_adapter.write(jsonWriter, value.iconType());
        }
        jsonWriter.name("textLines");
        if (value.textLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (textLines_adapter == null) {
                // The element type is supplied at run time through TypeToken.getParameterized. The
                // cast to the list adapter type is unchecked because getAdapter returns
                // TypeAdapter<?>.
                textLines_adapter = (TypeAdapter<ImmutableList<IconTextTextLine>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextTextLine.class));
            }
            textLines_adapter.write(jsonWriter, value.textLines());
        }
        jsonWriter.name("clickAction");
        if (value.clickAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (clickAction_adapter == null) {
                // The nested ClickAction is written by its own adapter, which in turn writes the
                // action type and both payloads.
                clickAction_adapter = gson.getAdapter(ClickAction.class);
            }
            clickAction_adapter.write(jsonWriter, value.clickAction());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IconTextData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null, not an empty IconTextData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder collects fields as they arrive, so an object with no known names builds with
        // every field unset.
        IconTextData.Builder builder = IconTextData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and ignored, so the builder keeps its prior value for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "iconType":
                    if (iconType_adapter == null) {
                        iconType_adapter = gson.getAdapter(IconTextIconType.class);
                    }
                    builder.iconType(iconType_adapter.read(jsonReader));
                    break;
                case "textLines":
                    if (textLines_adapter == null) {
                        // The same lookup as in write. Whichever method runs first stores the
                        // adapter, and the other reuses it.
                        textLines_adapter = (TypeAdapter<ImmutableList<IconTextTextLine>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextTextLine.class));
                    }
                    builder.textLines(textLines_adapter.read(jsonReader));
                    break;
                case "clickAction":
                    if (clickAction_adapter == null) {
                        clickAction_adapter = gson.getAdapter(ClickAction.class);
                    }
                    // Reads the whole nested click action object, leaving the reader at the next
                    // name of this object.
                    builder.clickAction(clickAction_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised names are skipped together with any nested value they hold.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Must follow the loop. hasNext turns false at the closing brace, and this call consumes
        // it.
        jsonReader.endObject();
        return builder.build();
    }
}
