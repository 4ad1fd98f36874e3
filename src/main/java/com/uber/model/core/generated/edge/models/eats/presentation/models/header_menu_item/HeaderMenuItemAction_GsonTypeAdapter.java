/*
 * Converts a HeaderMenuItemAction to and from a JSON object with the keys "shareAction",
 * "openCartAction" and "type". Each value goes to the adapter the shared Gson supplies for its
 * type. Those three adapters are fetched on first use and cached in volatile fields that write and
 * read share. Writing always emits all three keys, using null for absent values. Reading accepts
 * the keys in any order, ignores null values and unknown keys, and feeds what it finds to the
 * builder, whose build() gives the result.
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
final class HeaderMenuItemAction_GsonTypeAdapter extends TypeAdapter<HeaderMenuItemAction> {
    /**
     * Each cached adapter starts null and is filled by whichever of write or read first needs that
     * type.
     */
    private volatile TypeAdapter<HeaderMenuItemActionOpenCart> headerMenuItemActionOpenCart_adapter;
    private volatile TypeAdapter<HeaderMenuItemActionShare> headerMenuItemActionShare_adapter;
    private volatile TypeAdapter<HeaderMenuItemActionUnionType> headerMenuItemActionUnionType_adapter;
    private final Gson gson;

    public HeaderMenuItemAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderMenuItemAction headerMenuItemAction) throws IOException {
        if (headerMenuItemAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("shareAction");
        // Absent members are written as explicit nulls, so every written object carries all three
        // keys. Reading ignores those nulls.
        if (headerMenuItemAction.shareAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemActionShare_adapter == null) {
                this.headerMenuItemActionShare_adapter = this.gson.getAdapter(HeaderMenuItemActionShare.class);
            }
            this.headerMenuItemActionShare_adapter.write(jsonWriter, headerMenuItemAction.shareAction());
        }
        jsonWriter.name("openCartAction");
        if (headerMenuItemAction.openCartAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemActionOpenCart_adapter == null) {
                this.headerMenuItemActionOpenCart_adapter = this.gson.getAdapter(HeaderMenuItemActionOpenCart.class);
            }
            this.headerMenuItemActionOpenCart_adapter.write(jsonWriter, headerMenuItemAction.openCartAction());
        }
        jsonWriter.name("type");
        if (headerMenuItemAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemActionUnionType_adapter == null) {
                this.headerMenuItemActionUnionType_adapter = this.gson.getAdapter(HeaderMenuItemActionUnionType.class);
            }
            // Delegates to the union type adapter, which writes the constant's serialized name as
            // a JSON string.
            this.headerMenuItemActionUnionType_adapter.write(jsonWriter, headerMenuItemAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeaderMenuItemAction read(JsonReader jsonReader) throws IOException {
        HeaderMenuItemAction.Builder builder = HeaderMenuItemAction.builder();
        // Handled before beginObject, so a top-level null returns null instead of throwing on a
        // non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // index stays -1 for an unknown key; 0, 1 and 2 select shareAction, openCartAction
                // and type.
                int index = -1;
                // Keys are first sorted by hash, then confirmed with equals, so a different name
                // with a matching hash stays at -1. For example, "type" reaches only the branch
                // for its hash, and equals("type") sets index 2.
                int hashCode = nextName.hashCode();
                if (hashCode != -466610443) {
                    if (hashCode != 3575610) {
                        if (hashCode == 405551968 && nextName.equals("openCartAction")) {
                            index = 1;
                        }
                    } else if (nextName.equals("type")) {
                        index = 2;
                    }
                } else if (nextName.equals("shareAction")) {
                    index = 0;
                }
                if (index == 0) {
                    if (this.headerMenuItemActionShare_adapter == null) {
                        this.headerMenuItemActionShare_adapter = this.gson.getAdapter(HeaderMenuItemActionShare.class);
                    }
                    builder.shareAction(this.headerMenuItemActionShare_adapter.read(jsonReader));
                } else if (index != 1) {
                    if (index != 2) {
                        // The whole value of an unknown key is skipped, including nested objects
                        // and arrays.
                        jsonReader.skipValue();
                    } else {
                        if (this.headerMenuItemActionUnionType_adapter == null) {
                            this.headerMenuItemActionUnionType_adapter = this.gson.getAdapter(HeaderMenuItemActionUnionType.class);
                        }
                        // The peek check above guarantees a non-null token here, which the union
                        // adapter's nextString requires. Unrecognized strings come back as
                        // UNKNOWN.
                        HeaderMenuItemActionUnionType read = this.headerMenuItemActionUnionType_adapter.read(jsonReader);
                        // A null result leaves the builder's type untouched.
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    if (this.headerMenuItemActionOpenCart_adapter == null) {
                        this.headerMenuItemActionOpenCart_adapter = this.gson.getAdapter(HeaderMenuItemActionOpenCart.class);
                    }
                    builder.openCartAction(this.headerMenuItemActionOpenCart_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
