/*
 * Converts SearchFilterCard values to and from JSON objects with the Gson streaming API, covering
 * three fields: savedSearchMiniCard, noPriorSavedSearchCard and type. write emits the three keys
 * in that fixed order and hands each non-null value to the adapter for its type. read accepts the
 * keys in any order, fills a SearchFilterCard.Builder and builds it when the object closes. The
 * nested adapters come from the shared Gson on first use and are cached in volatile fields, so
 * write and read share one cache per adapter instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SearchFilterCard_GsonTypeAdapter extends TypeAdapter<SearchFilterCard> {
    /**
     * Each cached adapter starts null and is filled by the first write or read that needs it.
     * Because the field is volatile, other threads see a stored adapter, and two threads racing on
     * an empty slot only repeat the getAdapter lookup.
     */
    private volatile TypeAdapter<NoPriorSavedSearchCard> noPriorSavedSearchCard_adapter;
    private volatile TypeAdapter<SavedSearchMiniCard> savedSearchMiniCard_adapter;
    private volatile TypeAdapter<SearchFilterCardUnionType> searchFilterCardUnionType_adapter;
    private final Gson gson;

    public SearchFilterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchFilterCard searchFilterCard) throws IOException {
        // A null card becomes a JSON null rather than an empty object, and read turns that token
        // back into null.
        if (searchFilterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are emitted even when the value is null. JsonWriter drops such a name and null pair
        // unless its serializeNulls setting is on, so the output shape depends on how the Gson was
        // configured.
        jsonWriter.name("savedSearchMiniCard");
        if (searchFilterCard.savedSearchMiniCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The field is copied into a local so that the null check and the write use the same
            // adapter reference, even if another thread stores one in between.
            TypeAdapter<SavedSearchMiniCard> typeAdapter = this.savedSearchMiniCard_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SavedSearchMiniCard.class);
                this.savedSearchMiniCard_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, searchFilterCard.savedSearchMiniCard());
        }
        jsonWriter.name("noPriorSavedSearchCard");
        if (searchFilterCard.noPriorSavedSearchCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<NoPriorSavedSearchCard> typeAdapter2 = this.noPriorSavedSearchCard_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(NoPriorSavedSearchCard.class);
                this.noPriorSavedSearchCard_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, searchFilterCard.noPriorSavedSearchCard());
        }
        jsonWriter.name("type");
        if (searchFilterCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SearchFilterCardUnionType> typeAdapter3 = this.searchFilterCardUnionType_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(SearchFilterCardUnionType.class);
                this.searchFilterCardUnionType_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, searchFilterCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SearchFilterCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so on a JSON null it is discarded unused.
        SearchFilterCard.Builder builder = SearchFilterCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and leaves that builder field untouched,
            // so {"type": null} reads the same as omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 marks an unmatched name. No branch below tests for it, so such a key
                // reaches skipValue.
                char c = 65535;
                // The hash comparison only narrows the candidates, and equals must also match, so
                // a different name that shares one of these hash values still leaves c at 65535.
                // For example, "savedSearchMiniCard" sets c to 0 and "type" sets c to 2.
                if (hashCode != 3575610) {
                    if (hashCode != 421098550) {
                        if (hashCode == 1864105462 && nextName.equals("noPriorSavedSearchCard")) {
                            c = 1;
                        }
                    } else if (nextName.equals("savedSearchMiniCard")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 2;
                }
                if (c == 0) {
                    TypeAdapter<SavedSearchMiniCard> typeAdapter = this.savedSearchMiniCard_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(SavedSearchMiniCard.class);
                        this.savedSearchMiniCard_adapter = typeAdapter;
                    }
                    builder.savedSearchMiniCard(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<NoPriorSavedSearchCard> typeAdapter2 = this.noPriorSavedSearchCard_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(NoPriorSavedSearchCard.class);
                        this.noPriorSavedSearchCard_adapter = typeAdapter2;
                    }
                    builder.noPriorSavedSearchCard(typeAdapter2.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<SearchFilterCardUnionType> typeAdapter3 = this.searchFilterCardUnionType_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(SearchFilterCardUnionType.class);
                        this.searchFilterCardUnionType_adapter = typeAdapter3;
                    }
                    SearchFilterCardUnionType read = typeAdapter3.read(jsonReader);
                    // Only a non-null union type reaches the builder, so when the adapter yields
                    // null the builder keeps whatever type it already holds. The two card fields
                    // are passed on even when their adapters return null.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Duplicate keys are not rejected: each occurrence calls its setter again before build
        // runs.
        return builder.build();
    }
}
