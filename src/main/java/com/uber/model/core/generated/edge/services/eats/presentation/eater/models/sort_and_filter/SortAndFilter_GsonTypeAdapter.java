/*
 * Serializes SortAndFilter objects to JSON and back through Gson. Each object holds a tab string
 * and an ImmutableList of SortAndFilterValue. The list goes through an adapter fetched lazily from
 * the shared Gson for the parameterized list type. That adapter handles each element with whatever
 * adapter Gson holds for SortAndFilterValue. read ignores null and unknown members and builds the
 * result through SortAndFilter's builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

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
final class SortAndFilter_GsonTypeAdapter extends TypeAdapter<SortAndFilter> {
    private final Gson gson;
    /**
     * Cached list adapter, null until write or read first needs it. volatile makes the assignment
     * visible across threads, and a race only repeats the getAdapter call.
     */
    private volatile TypeAdapter<ImmutableList<SortAndFilterValue>> immutableList__sortAndFilterValue_adapter;

    public SortAndFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SortAndFilter sortAndFilter) throws IOException {
        // A null SortAndFilter becomes a JSON null.
        if (sortAndFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tab");
        // A null tab is written as a JSON null, so both keys always appear.
        jsonWriter.value(sortAndFilter.tab());
        jsonWriter.name("values");
        if (sortAndFilter.values() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__sortAndFilterValue_adapter == null) {
                // The raw cast bridges the wildcard type that getAdapter returns for a
                // parameterized TypeToken.
                this.immutableList__sortAndFilterValue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortAndFilterValue.class));
            }
            this.immutableList__sortAndFilterValue_adapter.write(jsonWriter, sortAndFilter.values());
        }
        jsonWriter.endObject();
    }

    @Override
    public SortAndFilter read(JsonReader jsonReader) throws IOException {
        SortAndFilter.Builder builder = SortAndFilter.builder();
        // The builder is discarded when the whole value is a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so that builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches neither index. A key other than "tab" or "values" falls to the
                // final branch and has its value skipped.
                char c = 65535;
                switch (nextName) {
                    case "tab":
                        c = 0;
                        break;
                    case "values":
                        c = 1;
                        break;
                }
                if (c == 0) {
                    builder.tab(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.immutableList__sortAndFilterValue_adapter == null) {
                        this.immutableList__sortAndFilterValue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortAndFilterValue.class));
                    }
                    // The list adapter consumes the whole array, which leaves the reader at the
                    // next key.
                    builder.values(this.immutableList__sortAndFilterValue_adapter.read(jsonReader));
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        // Closes the object and throws if a member value was left unread. build runs only after
        // that succeeds.
        jsonReader.endObject();
        return builder.build();
    }
}
