/*
 * Converts a HeaderMenuItemBinding to and from a JSON object with the keys "cartBinding" and
 * "type". Each value goes to the adapter the shared Gson supplies for its type. Both adapters are
 * fetched on first use and cached in volatile fields that write and read share. Writing always
 * emits both keys, with null for absent values. Reading accepts the keys in any order, drops null
 * values and unknown keys, and gives what it finds to the builder.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class HeaderMenuItemBinding_GsonTypeAdapter extends TypeAdapter<HeaderMenuItemBinding> {
    /**
     * Start null and are filled by whichever of write or read first needs that type. Being
     * volatile makes a stored reference visible to other threads.
     */
    private volatile TypeAdapter<HeaderMenuItemBindingCart> headerMenuItemBindingCart_adapter;
    private volatile TypeAdapter<HeaderMenuItemBindingUnionType> headerMenuItemBindingUnionType_adapter;
    private final Gson gson;

    public HeaderMenuItemBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderMenuItemBinding headerMenuItemBinding) throws IOException {
        if (headerMenuItemBinding == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cartBinding");
        // An absent cartBinding is written as an explicit null, so both keys always appear in the
        // output.
        if (headerMenuItemBinding.cartBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemBindingCart_adapter == null) {
                this.headerMenuItemBindingCart_adapter = this.gson.getAdapter(HeaderMenuItemBindingCart.class);
            }
            this.headerMenuItemBindingCart_adapter.write(jsonWriter, headerMenuItemBinding.cartBinding());
        }
        jsonWriter.name("type");
        if (headerMenuItemBinding.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemBindingUnionType_adapter == null) {
                this.headerMenuItemBindingUnionType_adapter = this.gson.getAdapter(HeaderMenuItemBindingUnionType.class);
            }
            // Delegates to the union type adapter, which writes the constant's serialized name as
            // a JSON string.
            this.headerMenuItemBindingUnionType_adapter.write(jsonWriter, headerMenuItemBinding.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeaderMenuItemBinding read(JsonReader jsonReader) throws IOException {
        HeaderMenuItemBinding.Builder builder = HeaderMenuItemBinding.builder();
        // Handled before beginObject, so a top-level null returns null instead of throwing on a
        // non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and ignored. This also keeps the union adapter from
            // receiving a null token, which its nextString would reject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // index stays -1 for an unknown key; 0 selects cartBinding and 1 selects type.
                int index = -1;
                int hashCode = nextName.hashCode();
                // Keys are first screened by hash, then confirmed with equals, so a different name
                // that shares a hash stays at -1. For example, "type" passes only the second test
                // and then equals("type"), which sets index 1.
                if (hashCode != -1718876347) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        index = 1;
                    }
                } else if (nextName.equals("cartBinding")) {
                    index = 0;
                }
                if (index == 0) {
                    if (this.headerMenuItemBindingCart_adapter == null) {
                        this.headerMenuItemBindingCart_adapter = this.gson.getAdapter(HeaderMenuItemBindingCart.class);
                    }
                    builder.cartBinding(this.headerMenuItemBindingCart_adapter.read(jsonReader));
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.headerMenuItemBindingUnionType_adapter == null) {
                        this.headerMenuItemBindingUnionType_adapter = this.gson.getAdapter(HeaderMenuItemBindingUnionType.class);
                    }
                    // Unrecognized strings come back as UNKNOWN, not null.
                    HeaderMenuItemBindingUnionType read = this.headerMenuItemBindingUnionType_adapter.read(jsonReader);
                    // A null result leaves the builder's type untouched.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
