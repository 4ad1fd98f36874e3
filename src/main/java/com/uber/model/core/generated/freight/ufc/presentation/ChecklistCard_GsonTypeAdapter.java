/*
 * Serializes ChecklistCard as a JSON object with a checklistItems array and a trailingText string.
 * The list goes through a Gson adapter for ImmutableList of ChecklistItem, built from a
 * parameterized TypeToken on first use and cached in one volatile field that write and read share.
 * trailingText is written and read directly. Reading accepts members in any order, drops null and
 * unknown ones, and builds after the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ChecklistCard_GsonTypeAdapter extends TypeAdapter<ChecklistCard> {
    private final Gson gson;
    /**
     * Null until the first non-null checklistItems value is written or read; later calls reuse it.
     */
    private volatile TypeAdapter<ImmutableList<ChecklistItem>> immutableList__checklistItem_adapter;

    public ChecklistCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ChecklistCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("checklistItems");
        if (value.checklistItems() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableList<ChecklistItem>> immutableList__checklistItem_adapter = this.immutableList__checklistItem_adapter;
            if (immutableList__checklistItem_adapter == null) {
                // getParameterized keeps the element type, so Gson resolves an adapter for a list
                // of ChecklistItem rather than a raw list. The raw cast is needed because
                // getAdapter returns an adapter typed by a wildcard.
                this.immutableList__checklistItem_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChecklistItem.class));
            }
            this.immutableList__checklistItem_adapter.write(out, value.checklistItems());
        }
        out.name("trailingText");
        // trailingText is written even when null, since JsonWriter.value(String) turns null into
        // nullValue.
        out.value(value.trailingText());
        out.endObject();
    }

    @Override
    public ChecklistCard read(JsonReader in) throws IOException {
        ChecklistCard.Builder builder = ChecklistCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c;
                // The hash cases fall through when equals fails and end at default, so only an
                // exact name match selects a field.
                switch (_name.hashCode()) {
                    case -1408418374:
                        if (_name.equals("checklistItems")) {
                            c = 0;
                            break;
                        }
                    case 1899064169:
                        if (_name.equals("trailingText")) {
                            c = 1;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        TypeAdapter<ImmutableList<ChecklistItem>> immutableList__checklistItem_adapter = this.immutableList__checklistItem_adapter;
                        if (immutableList__checklistItem_adapter == null) {
                            this.immutableList__checklistItem_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChecklistItem.class));
                        }
                        // The list is read as one whole value. Each element is decoded by
                        // whichever adapter Gson supplies for ChecklistItem.
                        builder.checklistItems(this.immutableList__checklistItem_adapter.read(in));
                        break;
                    case 1:
                        builder.trailingText(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
