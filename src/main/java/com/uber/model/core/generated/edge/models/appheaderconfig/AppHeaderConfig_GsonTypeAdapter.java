/*
 * Converts AppHeaderConfig values to and from JSON objects keyed searchBarPayload,
 * leadingHeaderItem and headerIcons. write always emits the three keys in that order and delegates
 * each non-null value to an adapter from the shared Gson. read accepts the keys in any order,
 * skips null or unknown members and collects values into AppHeaderConfig.Builder. The three
 * adapters are looked up lazily and cached in volatile fields that both methods share. The list
 * adapter is requested with a parameterized type token so that Gson knows the element type.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.feeditem.SearchBarPayload;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class AppHeaderConfig_GsonTypeAdapter extends TypeAdapter<AppHeaderConfig> {
    private volatile TypeAdapter<AppHeaderLeadingItemType> appHeaderLeadingItemType_adapter;
    private final Gson gson;
    /**
     * Adapter for the generic type ImmutableList<AppHeaderIcon>; a plain class lookup would drop
     * the AppHeaderIcon element type, so it is requested through TypeToken.getParameterized and
     * cast back.
     */
    private volatile TypeAdapter<ImmutableList<AppHeaderIcon>> immutableList__appHeaderIcon_adapter;
    private volatile TypeAdapter<SearchBarPayload> searchBarPayload_adapter;

    public AppHeaderConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderConfig appHeaderConfig) throws IOException {
        // A null config becomes a JSON null rather than an empty object.
        if (appHeaderConfig == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchBarPayload");
        if (appHeaderConfig.searchBarPayload() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SearchBarPayload> typeAdapter = this.searchBarPayload_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SearchBarPayload.class);
                this.searchBarPayload_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, appHeaderConfig.searchBarPayload());
        }
        jsonWriter.name("leadingHeaderItem");
        if (appHeaderConfig.leadingHeaderItem() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AppHeaderLeadingItemType> typeAdapter2 = this.appHeaderLeadingItemType_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(AppHeaderLeadingItemType.class);
                this.appHeaderLeadingItemType_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, appHeaderConfig.leadingHeaderItem());
        }
        jsonWriter.name("headerIcons");
        // A null list is written as null, not as an empty array.
        if (appHeaderConfig.headerIcons() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<AppHeaderIcon>> typeAdapter3 = this.immutableList__appHeaderIcon_adapter;
            if (typeAdapter3 == null) {
                // The cast is unchecked because getParameterized yields a TypeToken of unknown
                // type; the adapter Gson returns for it is treated as handling
                // ImmutableList<AppHeaderIcon>.
                typeAdapter3 = (TypeAdapter<ImmutableList<AppHeaderIcon>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppHeaderIcon.class));
                this.immutableList__appHeaderIcon_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, appHeaderConfig.headerIcons());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppHeaderConfig read(JsonReader jsonReader) throws IOException {
        // Created before the null check, so a JSON null discards it and returns null.
        AppHeaderConfig.Builder builder = AppHeaderConfig.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves the matching builder field untouched, the
            // same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and matches no index below, marking an unrecognized
                // name.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // Hash first, then equals: "headerIcons" must pass both its hash test and the
                // string comparison to reach index 2, so a colliding name gets no index.
                if (hashCode != -1450368573) {
                    if (hashCode != 1136556774) {
                        if (hashCode == 1163333773 && nextName.equals("headerIcons")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("leadingHeaderItem")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("searchBarPayload")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    TypeAdapter<SearchBarPayload> typeAdapter = this.searchBarPayload_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(SearchBarPayload.class);
                        this.searchBarPayload_adapter = typeAdapter;
                    }
                    builder.searchBarPayload(typeAdapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<AppHeaderLeadingItemType> typeAdapter2 = this.appHeaderLeadingItemType_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(AppHeaderLeadingItemType.class);
                        this.appHeaderLeadingItemType_adapter = typeAdapter2;
                    }
                    builder.leadingHeaderItem(typeAdapter2.read(jsonReader));
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<AppHeaderIcon>> typeAdapter3 = this.immutableList__appHeaderIcon_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = (TypeAdapter<ImmutableList<AppHeaderIcon>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppHeaderIcon.class));
                        this.immutableList__appHeaderIcon_adapter = typeAdapter3;
                    }
                    // The list adapter consumes the entire JSON array and returns the list handed
                    // to the builder.
                    builder.headerIcons(typeAdapter3.read(jsonReader));
                }
            }
        }
        // endObject needs every member consumed; build then assembles the config.
        jsonReader.endObject();
        return builder.build();
    }
}
