/*
 * Reads and writes a DividerCard, whose only JSON key is "dividerViewModel", by delegating the
 * nested DividerViewModel to an adapter that it obtains from Gson once and then caches. write and
 * read share that cached field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DividerCard_GsonTypeAdapter extends TypeAdapter<DividerCard> {
    private final Gson gson;
    /**
     * Holds the adapter for the nested model from its first use onward; volatile makes the stored
     * reference visible across threads.
     */
    private volatile TypeAdapter<DividerViewModel> dividerViewModel_adapter;

    public DividerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null card always produces an object with exactly the one key, even when the view
        // model is null.
        jsonWriter.beginObject();
        jsonWriter.name("dividerViewModel");
        // A null view model is written as an explicit null, which read then treats the same as a
        // missing key.
        if (object.dividerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<DividerViewModel> tA_dividerViewModel = this.dividerViewModel_adapter;
            TypeAdapter<DividerViewModel> dividerViewModelAdapter;
            if (tA_dividerViewModel == null) {
                dividerViewModelAdapter = this.gson.getAdapter(DividerViewModel.class);
                this.dividerViewModel_adapter = dividerViewModelAdapter;
            }
            else {
                dividerViewModelAdapter = tA_dividerViewModel;
            }
            dividerViewModelAdapter.write(jsonWriter, object.dividerViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerCard read(JsonReader jsonReader) throws IOException {
        // Built before the null check; it is abandoned when the reader holds JSON null.
        DividerCard.Builder builder = DividerCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // Consumes a null value and moves on, so the builder's own default for
            // dividerViewModel is kept.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "dividerViewModel":
                    final TypeAdapter<DividerViewModel> tA_dividerViewModel = this.dividerViewModel_adapter;
                    TypeAdapter<DividerViewModel> dividerViewModelAdapter;
                    if (tA_dividerViewModel == null) {
                        dividerViewModelAdapter = this.gson.getAdapter(DividerViewModel.class);
                        this.dividerViewModel_adapter = dividerViewModelAdapter;
                    }
                    else {
                        dividerViewModelAdapter = tA_dividerViewModel;
                    }
                    // The nested adapter reads the whole DividerViewModel value, leaving the
                    // reader at the next key of this object.
                    builder.dividerViewModel(dividerViewModelAdapter.read(jsonReader));
                    continue;
                // Unknown keys are skipped with their entire value, so
                // {"other":[1,2],"dividerViewModel":{...}} still reads the model.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // With an empty object {}, nothing is set and build() decides the result.
        return builder.build();
    }
}
