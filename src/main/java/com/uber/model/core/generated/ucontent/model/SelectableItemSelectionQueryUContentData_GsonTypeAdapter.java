/*
 * Converts SelectableItemSelectionQueryUContentData to and from a JSON object with keys groupId,
 * selectionIds and type. groupId is a plain string that is written and read directly on the
 * stream. selectionIds goes through a Gson adapter for ImmutableList<String>, and type through the
 * adapter for RequestBlockersSelectableItemQueryType. Each of those adapters is fetched lazily
 * from the held Gson and cached for both directions. Null values are written as JSON null and
 * skipped on read, and unknown keys are discarded.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SelectableItemSelectionQueryUContentData_GsonTypeAdapter extends TypeAdapter<SelectableItemSelectionQueryUContentData> {
    private final Gson gson;
    /**
     * Adapter for the parameterised list type. It is looked up through a TypeToken because a plain
     * Class cannot carry the String element type.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    /**
     * Cached adapter for the type field, resolved from gson on first use.
     */
    private volatile TypeAdapter<RequestBlockersSelectableItemQueryType> requestBlockersSelectableItemQueryType_adapter;

    public SelectableItemSelectionQueryUContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectableItemSelectionQueryUContentData selectableItemSelectionQueryUContentData) throws IOException {
        // A null object becomes JSON null and reads back as null.
        if (selectableItemSelectionQueryUContentData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groupId");
        // JsonWriter.value(String) writes JSON null for a null string, so groupId needs no
        // separate null branch.
        jsonWriter.value(selectableItemSelectionQueryUContentData.groupId());
        jsonWriter.name("selectionIds");
        if (selectableItemSelectionQueryUContentData.selectionIds() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // getAdapter with a parameterised TypeToken returns a wildcard-typed adapter. The
                // cast narrows it to the list type this field stores.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, selectableItemSelectionQueryUContentData.selectionIds());
        }
        // The type key is always written, holding either the adapter's output or null.
        jsonWriter.name("type");
        if (selectableItemSelectionQueryUContentData.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.requestBlockersSelectableItemQueryType_adapter == null) {
                this.requestBlockersSelectableItemQueryType_adapter = this.gson.getAdapter(RequestBlockersSelectableItemQueryType.class);
            }
            this.requestBlockersSelectableItemQueryType_adapter.write(jsonWriter, selectableItemSelectionQueryUContentData.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectableItemSelectionQueryUContentData read(JsonReader jsonReader) throws IOException {
        SelectableItemSelectionQueryUContentData.Builder builder = SelectableItemSelectionQueryUContentData.builder();
        // For top-level JSON null, read returns null before touching the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and not applied, so the builder's field keeps
            // its value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // obj selects the branch: 0 for groupId, 1 for selectionIds, 2 for type, and -1
                // for unknown keys. Each case checks the hash and then confirms with equals,
                // because different strings can share a hash.
                int obj = -1;
                switch (nextName.hashCode()) {
                    case -1629048436:
                        if (nextName.equals("selectionIds")) {
                            obj = 1;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            obj = 2;
                            break;
                        }
                        break;
                    case 293428218:
                        if (nextName.equals("groupId")) {
                            obj = 0;
                            break;
                        }
                        break;
                }
                switch (obj) {
                    case 0:
                        // nextString accepts a string or number token, so "groupId":42 is stored
                        // as the string "42".
                        builder.groupId(jsonReader.nextString());
                        break;
                    case 1:
                        // This is the same lazy lookup and cast as in write, so whichever
                        // direction runs first fills the shared cache.
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        // The list adapter reads the whole JSON array in one call, leaving the
                        // reader on the next key.
                        builder.selectionIds(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.requestBlockersSelectableItemQueryType_adapter == null) {
                            this.requestBlockersSelectableItemQueryType_adapter = this.gson.getAdapter(RequestBlockersSelectableItemQueryType.class);
                        }
                        // The decoded type is passed to the builder as returned, with no null
                        // check, unlike groupId which is read directly.
                        builder.type(this.requestBlockersSelectableItemQueryType_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognised keys are skipped whole, including nested arrays or objects.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
