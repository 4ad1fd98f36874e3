/*
 * Converts ProductCardBody to and from a JSON object holding a regular body, an expandable body
 * and a type tag. Each part is delegated to an adapter obtained from the shared Gson on first need
 * and cached for both directions. write names all three keys, with null for absent parts. read
 * recognizes the three names by hash followed by equals and skips anything else, and a null tag
 * leaves the builder's type untouched. Keys in write and names checked in read must stay identical
 * for values to round-trip.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCardBody_GsonTypeAdapter extends TypeAdapter<ProductCardBody> {
    /**
     * Starts null and is fetched from gson the first time an expandable body is met. volatile
     * publishes the cached reference to other threads.
     */
    private volatile TypeAdapter<ExpandableProductCardBody> expandableProductCardBody_adapter;
    private volatile TypeAdapter<ProductCardBodyUnionType> productCardBodyUnionType_adapter;
    private volatile TypeAdapter<RegularProductCardBody> regularProductCardBody_adapter;
    private final Gson gson;

    public ProductCardBody_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardBody productCardBody) throws IOException {
        // A null body becomes JSON null, which read converts back to null.
        if (productCardBody == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("regularProductCardBody");
        // An absent body variant is written as an explicit null instead of being passed to the
        // nested adapter.
        if (productCardBody.regularProductCardBody() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.regularProductCardBody_adapter == null) {
                this.regularProductCardBody_adapter = this.gson.getAdapter(RegularProductCardBody.class);
            }
            this.regularProductCardBody_adapter.write(jsonWriter, productCardBody.regularProductCardBody());
        }
        jsonWriter.name("expandableProductCardBody");
        if (productCardBody.expandableProductCardBody() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expandableProductCardBody_adapter == null) {
                this.expandableProductCardBody_adapter = this.gson.getAdapter(ExpandableProductCardBody.class);
            }
            this.expandableProductCardBody_adapter.write(jsonWriter, productCardBody.expandableProductCardBody());
        }
        jsonWriter.name("type");
        // A null tag is written as JSON null rather than through the tag adapter.
        if (productCardBody.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productCardBodyUnionType_adapter == null) {
                this.productCardBodyUnionType_adapter = this.gson.getAdapter(ProductCardBodyUnionType.class);
            }
            this.productCardBodyUnionType_adapter.write(jsonWriter, productCardBody.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardBody read(JsonReader jsonReader) throws IOException {
        ProductCardBody.Builder builder = ProductCardBody.builder();
        // Consumes a top-level null so the reader advances past it, then returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so the matching builder field is not set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to an index by hash, confirmed with equals.
                int index = -1;
                int hashCode = nextName.hashCode();
                // Each hash test only narrows the candidates, and equals makes the decision. For
                // example, a key "types" fails both the hash and the equals checks, keeps index -1
                // and is skipped.
                if (hashCode != -1685861043) {
                    if (hashCode != -829694043) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            index = 2;
                        }
                    } else if (nextName.equals("regularProductCardBody")) {
                        index = 0;
                    }
                } else if (nextName.equals("expandableProductCardBody")) {
                    index = 1;
                }
                // Indexes 0, 1 and 2 map to regularProductCardBody, expandableProductCardBody and
                // type. Anything else falls to default.
                switch (index) {
                    case 0:
                        if (this.regularProductCardBody_adapter == null) {
                            this.regularProductCardBody_adapter = this.gson.getAdapter(RegularProductCardBody.class);
                        }
                        builder.regularProductCardBody(this.regularProductCardBody_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.expandableProductCardBody_adapter == null) {
                            this.expandableProductCardBody_adapter = this.gson.getAdapter(ExpandableProductCardBody.class);
                        }
                        builder.expandableProductCardBody(this.expandableProductCardBody_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.productCardBodyUnionType_adapter == null) {
                            this.productCardBodyUnionType_adapter = this.gson.getAdapter(ProductCardBodyUnionType.class);
                        }
                        ProductCardBodyUnionType productCardBodyUnionType = this.productCardBodyUnionType_adapter.read(jsonReader);
                        // A null tag result skips the setter, so type keeps the builder's starting
                        // value.
                        if (productCardBodyUnionType == null) {
                            break;
                        }
                        builder.type(productCardBodyUnionType);
                        break;
                    default:
                        // Unknown keys have their full value skipped so that the loop's next
                        // nextName call lands on a name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace after hasNext reports no more names.
        jsonReader.endObject();
        return builder.build();
    }
}
