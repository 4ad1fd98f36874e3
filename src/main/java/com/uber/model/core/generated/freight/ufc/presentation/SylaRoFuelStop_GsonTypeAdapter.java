/*
 * Converts a SylaRoFuelStop to and from JSON. identifier is a plain string, while the list content
 * view model and the metadata are handed to Gson adapters that are fetched on first use and cached
 * in volatile fields. write and read share those cached adapters. write always emits the three
 * keys in a fixed order. read dispatches on the name, using a hash comparison confirmed by equals,
 * skips unknown names, and leaves null-valued members unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

/**
 * Serializes SylaRoFuelStop: a string identifier plus a nested list-content view model and a
 * nested metadata object.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SylaRoFuelStop_GsonTypeAdapter extends TypeAdapter<SylaRoFuelStop> {
    /**
     * Both caches start null and are filled by whichever of write or read first needs them.
     * volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<SylaRoFuelStopMetadata> sylaRoFuelStopMetadata_adapter;
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    /**
     * The shared Gson instance from which both nested adapters are resolved.
     */
    private final Gson gson;

    public SylaRoFuelStop_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoFuelStop sylaRoFuelStop) throws IOException {
        // A null fuel stop is written as the JSON null literal, the form read turns back into
        // null.
        if (sylaRoFuelStop == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("identifier");
        // A null identifier is written as JSON null, so the key is always present.
        jsonWriter.value(sylaRoFuelStop.identifier());
        jsonWriter.name("listContentViewModel");
        // An absent view model still produces its key with a null value, keeping the three-key
        // shape.
        if (sylaRoFuelStop.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, sylaRoFuelStop.listContentViewModel());
        }
        jsonWriter.name("metadata");
        if (sylaRoFuelStop.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sylaRoFuelStopMetadata_adapter == null) {
                this.sylaRoFuelStopMetadata_adapter = this.gson.getAdapter(SylaRoFuelStopMetadata.class);
            }
            this.sylaRoFuelStopMetadata_adapter.write(jsonWriter, sylaRoFuelStop.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public SylaRoFuelStop read(JsonReader jsonReader) throws IOException {
        SylaRoFuelStop.Builder builder = SylaRoFuelStop.builder();
        // A top-level JSON null is consumed and returns null before beginObject is reached.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed so the next nextName finds a name, and the builder
            // field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of 0, 1 or 2, so an unrecognised name falls through to
                // skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash selects a single candidate name and equals confirms it, so a different
                // name with the same hash is skipped rather than misrouted.
                if (hashCode != -1618432855) {
                    if (hashCode != -621311031) {
                        if (hashCode == -450004177 && nextName.equals("metadata")) {
                            c = 2;
                        }
                    } else if (nextName.equals("listContentViewModel")) {
                        c = 1;
                    }
                } else if (nextName.equals("identifier")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString also accepts a number token and returns its text, so
                    // "identifier": 42 is stored as "42".
                    builder.identifier(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.listContentViewModel_adapter == null) {
                        this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                    }
                    builder.listContentViewModel(this.listContentViewModel_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Unknown members are skipped whole, so extra fields in the input do not break
                    // parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.sylaRoFuelStopMetadata_adapter == null) {
                        this.sylaRoFuelStopMetadata_adapter = this.gson.getAdapter(SylaRoFuelStopMetadata.class);
                    }
                    // Metadata is read through the SylaRoFuelStopMetadata adapter, which
                    // itself returns null for a JSON null. That case is already consumed above, so
                    // it never reaches this call.
                    builder.metadata(this.sylaRoFuelStopMetadata_adapter.read(jsonReader));
                }
            }
        }
        // endObject requires that every member has been consumed, which the loop ensures for null,
        // known and skipped members alike.
        jsonReader.endObject();
        return builder.build();
    }
}
