/*
 * Converts DeeplinkListContentViewModel to and from a JSON object that pairs a
 * ListContentViewModel with a deeplink URL. Both values are delegated to adapters from the shared
 * Gson, fetched lazily and cached in volatile fields. Writing emits listContentViewModel first and
 * deeplinkURL second; reading accepts either order and builds the result through
 * DeeplinkListContentViewModel.builder().
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.URL;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

/**
 * Reads and writes DeeplinkListContentViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeeplinkListContentViewModel_GsonTypeAdapter extends TypeAdapter<DeeplinkListContentViewModel> {
    private final Gson gson;
    /**
     * ListContentViewModel comes from the shared ui_component types. Its whole nested object is
     * read and written by its own adapter, so this class only handles the finished value.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    /**
     * This URL is the one imported from finprod.common, not the ubercash package's URL, so its
     * JSON form comes from whatever adapter Gson resolves for that class.
     */
    private volatile TypeAdapter<URL> deeplinkURL_adapter;

    public DeeplinkListContentViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeeplinkListContentViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listContentViewModel");
        // A null view model writes null and never triggers the adapter lookup, so
        // listContentViewModel_adapter can remain null for the adapter's whole lifetime.
        if (value.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (listContentViewModel_adapter == null) {
                listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
            }
            listContentViewModel_adapter.write(jsonWriter, value.listContentViewModel());
        }
        jsonWriter.name("deeplinkURL");
        if (value.deeplinkURL() == null) {
            jsonWriter.nullValue();
        } else {
            if (deeplinkURL_adapter == null) {
                deeplinkURL_adapter = gson.getAdapter(URL.class);
            }
            deeplinkURL_adapter.write(jsonWriter, value.deeplinkURL());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeeplinkListContentViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeeplinkListContentViewModel.Builder builder = DeeplinkListContentViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls first keeps both nested adapters from being handed a null token and
            // leaves the builder's field unset, so {"deeplinkURL":null} reads the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listContentViewModel":
                    if (listContentViewModel_adapter == null) {
                        listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
                    }
                    builder.listContentViewModel(listContentViewModel_adapter.read(jsonReader));
                    break;
                case "deeplinkURL":
                    if (deeplinkURL_adapter == null) {
                        deeplinkURL_adapter = gson.getAdapter(URL.class);
                    }
                    builder.deeplinkURL(deeplinkURL_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is discarded with skipValue, including nested objects and
                    // arrays, so the reader stays positioned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace; for a repeated key, the last non-null value
        // set on the builder is the one kept.
        return builder.build();
    }
}
