/*
 * Converts the CartActionV2Metadata union to and from a JSON object with five optional metadata
 * members and a type member that names which of them is set. Each of the six members has its own
 * adapter, fetched from the constructor's Gson on first use and cached in a volatile field by a
 * private accessor. write emits all six keys in a fixed order, with type last. read accepts keys
 * in any order, passes each non-null value to the matching builder setter, and builds after the
 * closing brace.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CartActionV2Metadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CartActionV2Metadata_GsonTypeAdapter extends TypeAdapter<CartActionV2Metadata> {
    private final Gson gson;
    /**
     * Each cache field here starts null and is filled only by its accessor, so write and read
     * share one lookup per member type.
     */
    private volatile TypeAdapter<OpenCheckoutMetadata> openCheckoutMetadata_adapter;
    private volatile TypeAdapter<OpenRepeatOrderViewMetadata> openRepeatOrderViewMetadata_adapter;
    private volatile TypeAdapter<OpenDeeplinkMetadata> openDeeplinkMetadata_adapter;
    private volatile TypeAdapter<OpenMealPlanViewMetadata> openMealPlanViewMetadata_adapter;
    private volatile TypeAdapter<OpenStorefrontMetadata> openStorefrontMetadata_adapter;
    private volatile TypeAdapter<CartActionV2MetadataUnionType> cartActionV2MetadataUnionType_adapter;

    public CartActionV2Metadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenCheckoutMetadata> openCheckoutMetadata_adapter() {
        // Copying the volatile field into a local means one volatile read on the fast path, and
        // the value that is checked is the value that is returned.
        TypeAdapter<OpenCheckoutMetadata> adapter = this.openCheckoutMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenCheckoutMetadata.class);
            this.openCheckoutMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenRepeatOrderViewMetadata> openRepeatOrderViewMetadata_adapter() {
        TypeAdapter<OpenRepeatOrderViewMetadata> adapter = this.openRepeatOrderViewMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenRepeatOrderViewMetadata.class);
            this.openRepeatOrderViewMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenDeeplinkMetadata> openDeeplinkMetadata_adapter() {
        TypeAdapter<OpenDeeplinkMetadata> adapter = this.openDeeplinkMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenDeeplinkMetadata.class);
            this.openDeeplinkMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenMealPlanViewMetadata> openMealPlanViewMetadata_adapter() {
        TypeAdapter<OpenMealPlanViewMetadata> adapter = this.openMealPlanViewMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenMealPlanViewMetadata.class);
            this.openMealPlanViewMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenStorefrontMetadata> openStorefrontMetadata_adapter() {
        TypeAdapter<OpenStorefrontMetadata> adapter = this.openStorefrontMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenStorefrontMetadata.class);
            this.openStorefrontMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartActionV2MetadataUnionType> cartActionV2MetadataUnionType_adapter() {
        TypeAdapter<CartActionV2MetadataUnionType> adapter = this.cartActionV2MetadataUnionType_adapter;
        if (adapter == null) {
            // Gson's enum adapter uses the enum's @SerializedName strings, so
            // OPEN_STOREFRONT_METADATA travels as "openStorefrontMetadata", and an unrecognised
            // string reads as null.
            adapter = this.gson.getAdapter(CartActionV2MetadataUnionType.class);
            this.cartActionV2MetadataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartActionV2Metadata value) throws IOException {
        // A null union becomes JSON null, not an object of six nulls.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member name is written even when its value is null. For example, a union with only
        // openDeeplinkMetadata set gives openCheckoutMetadata and openRepeatOrderViewMetadata as
        // null, then the deeplink object, two more nulls, and type "openDeeplinkMetadata". The
        // nulls are dropped if the writer has serializeNulls off.
        jsonWriter.name("openCheckoutMetadata");
        if (value.openCheckoutMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            openCheckoutMetadata_adapter().write(jsonWriter, value.openCheckoutMetadata());
        }
        jsonWriter.name("openRepeatOrderViewMetadata");
        if (value.openRepeatOrderViewMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            openRepeatOrderViewMetadata_adapter().write(jsonWriter, value.openRepeatOrderViewMetadata());
        }
        jsonWriter.name("openDeeplinkMetadata");
        if (value.openDeeplinkMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            openDeeplinkMetadata_adapter().write(jsonWriter, value.openDeeplinkMetadata());
        }
        jsonWriter.name("openMealPlanViewMetadata");
        if (value.openMealPlanViewMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            openMealPlanViewMetadata_adapter().write(jsonWriter, value.openMealPlanViewMetadata());
        }
        jsonWriter.name("openStorefrontMetadata");
        if (value.openStorefrontMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            openStorefrontMetadata_adapter().write(jsonWriter, value.openStorefrontMetadata());
        }
        // type is written after the members, so a reader working through the stream sees the
        // payload before the tag. read below does not depend on that order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            cartActionV2MetadataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CartActionV2Metadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CartActionV2Metadata.Builder builder = CartActionV2Metadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key, type included, is consumed and ignored, so the builder
            // keeps whatever it already held for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // No cross-check between type and the members happens here; each key goes straight to
            // its own setter. An input naming type openCheckoutMetadata while carrying only
            // openStorefrontMetadata reaches the builder unchanged.
            switch (name) {
                case "openCheckoutMetadata":
                    builder.openCheckoutMetadata(openCheckoutMetadata_adapter().read(jsonReader));
                    break;
                case "openRepeatOrderViewMetadata":
                    builder.openRepeatOrderViewMetadata(openRepeatOrderViewMetadata_adapter().read(jsonReader));
                    break;
                case "openDeeplinkMetadata":
                    builder.openDeeplinkMetadata(openDeeplinkMetadata_adapter().read(jsonReader));
                    break;
                case "openMealPlanViewMetadata":
                    builder.openMealPlanViewMetadata(openMealPlanViewMetadata_adapter().read(jsonReader));
                    break;
                case "openStorefrontMetadata":
                    builder.openStorefrontMetadata(openStorefrontMetadata_adapter().read(jsonReader));
                    break;
                case "type":
                    // An unrecognised type string arrives here as null from the enum adapter and
                    // is passed to builder.type as null.
                    builder.type(cartActionV2MetadataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped along with its entire value, so the loop resumes
                    // at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() receives the values in whatever combination the input carried; this adapter adds
        // no check of its own.
        return builder.build();
    }
}
