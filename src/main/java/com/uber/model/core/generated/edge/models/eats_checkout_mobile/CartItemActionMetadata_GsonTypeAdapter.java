/*
 * Converts an action metadata record with two optional fields: replaceMetadata, handled by Gson's
 * adapter for CartItemActionReplaceMetadata, and type, handled by Gson's adapter for the
 * union-type enum. Each delegate is fetched on first use and cached in its own volatile field, so
 * a write or read that finds a field null never triggers that lookup. write emits replaceMetadata
 * and then type; read takes them in any order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CartItemActionMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CartItemActionMetadata_GsonTypeAdapter extends TypeAdapter<CartItemActionMetadata> {
    private final Gson gson;
    /**
     * Cached replace-metadata delegate; it stays null until a non-null replaceMetadata is written
     * or read.
     */
    private volatile TypeAdapter<CartItemActionReplaceMetadata> cartItemActionReplaceMetadata_adapter;
    private volatile TypeAdapter<CartItemActionMetadataUnionType> cartItemActionMetadataUnionType_adapter;

    public CartItemActionMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartItemActionReplaceMetadata> cartItemActionReplaceMetadata_adapter() {
        TypeAdapter<CartItemActionReplaceMetadata> adapter = this.cartItemActionReplaceMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartItemActionReplaceMetadata.class);
            this.cartItemActionReplaceMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartItemActionMetadataUnionType> cartItemActionMetadataUnionType_adapter() {
        TypeAdapter<CartItemActionMetadataUnionType> adapter = this.cartItemActionMetadataUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartItemActionMetadataUnionType.class);
            this.cartItemActionMetadataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartItemActionMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("replaceMetadata");
        if (value.replaceMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            cartItemActionReplaceMetadata_adapter().write(jsonWriter, value.replaceMetadata());
        }
        jsonWriter.name("type");
        // A null type is written as "type":null rather than left out.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            cartItemActionMetadataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CartItemActionMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CartItemActionMetadata.Builder builder = CartItemActionMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are removed before the switch, so neither delegate is passed a null token. For
            // "type":null the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "replaceMetadata":
                    builder.replaceMetadata(cartItemActionReplaceMetadata_adapter().read(jsonReader));
                    break;
                // If Gson resolves the enum to the union-type adapter above, a name with no
                // matching constant arrives here as UNKNOWN instead of failing the read.
                case "type":
                    builder.type(cartItemActionMetadataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace hands the reader back to the enclosing context, such as the
        // CartItemAction object whose metadata key holds this record.
        jsonReader.endObject();
        return builder.build();
    }
}
