/*
 * Streams GetUberCashHubDetailsPageResponse through Gson as an object with one detailsPage key,
 * handing the HubDetailsPage contents to the adapter Gson returns for that class. That adapter is
 * fetched on first need and cached in a volatile field that write and read share. read fills a
 * Builder and returns its build() result.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercashrewards.HubDetailsPage;

import java.io.IOException;

/**
 * Reads and writes GetUberCashHubDetailsPageResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetUberCashHubDetailsPageResponse_GsonTypeAdapter extends TypeAdapter<GetUberCashHubDetailsPageResponse> {
    private final Gson gson;
    /**
     * Marked volatile so an adapter cached by one thread is visible to others. A race only repeats
     * the lookup.
     */
    private volatile TypeAdapter<HubDetailsPage> detailsPage_adapter;

    public GetUberCashHubDetailsPageResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetUberCashHubDetailsPageResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("detailsPage");
        if (value.detailsPage() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup runs only when a non-null detailsPage is written, so a null page never
            // touches the Gson registry.
            if (detailsPage_adapter == null) {
                detailsPage_adapter = gson.getAdapter(HubDetailsPage.class);
            }
            detailsPage_adapter.write(jsonWriter, value.detailsPage());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetUberCashHubDetailsPageResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetUberCashHubDetailsPageResponse.Builder builder = GetUberCashHubDetailsPageResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name. The builder's detailsPage
            // setter is not called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "detailsPage":
                    if (detailsPage_adapter == null) {
                        detailsPage_adapter = gson.getAdapter(HubDetailsPage.class);
                    }
                    builder.detailsPage(detailsPage_adapter.read(jsonReader));
                    break;
                default:
                    // For {"detailsPage":{...},"extra":[1,2]}, the whole extra array is skipped
                    // and the loop goes on to the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
