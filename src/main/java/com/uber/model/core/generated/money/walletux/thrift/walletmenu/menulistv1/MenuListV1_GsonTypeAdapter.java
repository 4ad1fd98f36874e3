/*
 * Converts a MenuListV1 to and from a JSON object whose single "menuList" member is a list of
 * MenuItemV1 values. The list adapter is requested from the shared Gson with a parameterized type
 * token for ImmutableList<MenuItemV1>. Element handling and list construction therefore come from
 * whatever adapter Gson holds for that type. Read routes the member into MenuListV1.builder() and
 * skips anything else.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletmenu.menulistv1;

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
import com.uber.model.core.generated.money.walletux.thrift.walletmenu.menuitemv1.MenuItemV1;

import java.io.IOException;

/**
 * Reads and writes MenuListV1 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MenuListV1_GsonTypeAdapter extends TypeAdapter<MenuListV1> {
    private final Gson gson;
    /**
     * The field is typed with the full generic type, since ImmutableList.class alone would lose
     * the element type. The adapter is fetched lazily and held in a volatile field, so threads
     * that race may repeat the lookup.
     */
    private volatile TypeAdapter<ImmutableList<MenuItemV1>> menuList_adapter;

    public MenuListV1_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MenuListV1 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("menuList");
        if (value.menuList() == null) {
            jsonWriter.nullValue();
        } else {
            if (menuList_adapter == null) {
                // getParameterized returns a TypeToken<?>, so the adapter comes back
                // wildcard-typed and needs this unchecked cast, which the method's
                // @SuppressWarnings covers.
                menuList_adapter = (TypeAdapter<ImmutableList<MenuItemV1>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MenuItemV1.class));
            }
            menuList_adapter.write(jsonWriter, value.menuList());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MenuListV1 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MenuListV1.Builder builder = MenuListV1.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A JSON null for "menuList" leaves the builder's list untouched instead of
                // passing anything to builder.menuList.
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "menuList":
                    if (menuList_adapter == null) {
                        menuList_adapter = (TypeAdapter<ImmutableList<MenuItemV1>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MenuItemV1.class));
                    }
                    builder.menuList(menuList_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
