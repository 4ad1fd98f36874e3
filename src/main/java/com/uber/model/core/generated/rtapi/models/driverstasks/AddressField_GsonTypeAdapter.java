/*
 * Converts AddressField values to and from a JSON object with the members key, title and value.
 * The key is an AddressFieldKey handled by the adapter Gson supplies for that class, which is
 * fetched once and cached. title and value are plain strings. write always emits all three names
 * and uses JSON null for a missing key. read takes the members in any order, skips unknown ones
 * and leaves JSON-null members unset before building.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.form_component.AddressFieldKey;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class AddressField_GsonTypeAdapter extends TypeAdapter<AddressField> {
    /**
     * Cached on first need by write or read. It is volatile, so once one thread stores the
     * reference, other threads see it.
     */
    private volatile TypeAdapter<AddressFieldKey> addressFieldKey_adapter;
    private final Gson gson;

    public AddressField_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddressField addressField) throws IOException {
        if (addressField == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("key");
        // A null key is written as JSON null directly, so the nested adapter is never asked to
        // write null.
        if (addressField.key() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: getAdapter is called only the first time a non-null key is written or a
            // key is read, and the cached adapter is reused after that.
            if (this.addressFieldKey_adapter == null) {
                this.addressFieldKey_adapter = this.gson.getAdapter(AddressFieldKey.class);
            }
            this.addressFieldKey_adapter.write(jsonWriter, addressField.key());
        }
        jsonWriter.name("title");
        jsonWriter.value(addressField.title());
        jsonWriter.name("value");
        jsonWriter.value(addressField.value());
        jsonWriter.endObject();
    }

    @Override
    public AddressField read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddressField.Builder builder = AddressField.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no known key. The hash picks a branch and equals confirms it: the
                // name "title" sets 1, while "titles" matches no branch, keeps 65535 and is
                // skipped.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode == 106079) {
                    if (nextName.equals("key")) {
                        c = 0;
                    }
                } else if (hashCode != 110371416) {
                    if (hashCode == 111972721 && nextName.equals("value")) {
                        c = 2;
                    }
                } else {
                    if (nextName.equals("title")) {
                        c = 1;
                    }
                }
                if (c == 0) {
                    if (this.addressFieldKey_adapter == null) {
                        this.addressFieldKey_adapter = this.gson.getAdapter(AddressFieldKey.class);
                    }
                    AddressFieldKey read = this.addressFieldKey_adapter.read(jsonReader);
                    // If the nested adapter returns null, the builder's key is not set at all,
                    // rather than being set to null.
                    if (read != null) {
                        builder.key(read);
                    }
                } else if (c == 1) {
                    builder.title(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.value(jsonReader.nextString());
                }
            }
        }
        // The object is closed before build, so an unbalanced member surfaces as a reader
        // exception rather than a partial AddressField.
        jsonReader.endObject();
        return builder.build();
    }
}
