/*
 * Converts CreateSavedSearchReq to and from a JSON object whose one field, savedSearch, is handed
 * to a Gson adapter for SavedSearchData. That adapter is looked up on first use and kept in a
 * volatile field that read and write share. Nulls and unknown names on read are skipped. The
 * builder returns the result.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CreateSavedSearchReq_GsonTypeAdapter extends TypeAdapter<CreateSavedSearchReq> {
    private final Gson gson;
    private volatile TypeAdapter<SavedSearchData> savedSearchData_adapter;

    public CreateSavedSearchReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CreateSavedSearchReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("savedSearch");
        // An absent savedSearch still writes its name, followed by a null. The writer's
        // serializeNulls setting decides whether the pair appears.
        if (value.savedSearch() == null) {
            out.nullValue();
        } else {
            TypeAdapter<SavedSearchData> savedSearchData_adapter = this.savedSearchData_adapter;
            if (savedSearchData_adapter == null) {
                savedSearchData_adapter = gson.getAdapter(SavedSearchData.class);
                this.savedSearchData_adapter = savedSearchData_adapter;
            }
            savedSearchData_adapter.write(out, value.savedSearch());
        }
        out.endObject();
    }

    @Override
    public CreateSavedSearchReq read(JsonReader in) throws IOException {
        CreateSavedSearchReq.Builder builder = CreateSavedSearchReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null savedSearch is skipped, so {"savedSearch":null} builds a request with
            // savedSearch left at the builder's default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (_name) {
                case "savedSearch":
                    TypeAdapter<SavedSearchData> savedSearchData_adapter = this.savedSearchData_adapter;
                    if (savedSearchData_adapter == null) {
                        savedSearchData_adapter = gson.getAdapter(SavedSearchData.class);
                        this.savedSearchData_adapter = savedSearchData_adapter;
                    }
                    builder.savedSearch(savedSearchData_adapter.read(in));
                    break;
                default:
                    // Every name other than savedSearch is skipped with its whole value.
                    // {"x":1,"savedSearch":{...}} therefore still sets savedSearch.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
