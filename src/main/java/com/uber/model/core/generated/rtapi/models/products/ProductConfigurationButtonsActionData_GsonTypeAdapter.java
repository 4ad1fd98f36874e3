/*
 * Turns a ProductConfigurationButtonsActionData into a JSON object and back. The title and
 * subtitle text go straight to the writer and reader. The map, color, badge, explainer and icon go
 * through five adapters that are looked up from the shared Gson on first use and then cached.
 * write always emits all seven keys in one fixed order. read accepts them in any order, fills a
 * builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.products;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes ProductConfigurationButtonsActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductConfigurationButtonsActionData_GsonTypeAdapter extends TypeAdapter<ProductConfigurationButtonsActionData> {
    /**
     * Lookup source for the five cached nested adapters below.
     */
    private final Gson gson;
    /**
     * Each field stays null until its accessor first runs; volatile lets a value stored by one
     * thread be seen by the others.
     */
    private volatile TypeAdapter<ImmutableMap<ProductConfigurationValue, String>> immutableMap__productConfigurationValue_string_adapter;
    private volatile TypeAdapter<ProductConfigurationTextColor> productConfigurationTextColor_adapter;
    private volatile TypeAdapter<ProductConfigurationBadgeInfo> productConfigurationBadgeInfo_adapter;
    private volatile TypeAdapter<ProductConfigurationDetailedExplainer> productConfigurationDetailedExplainer_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public ProductConfigurationButtonsActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<ProductConfigurationValue, String>> immutableMap__productConfigurationValue_string_adapter() {
        // Taking one local copy keeps the check and the return consistent; two racing threads may
        // both call getAdapter, and the last store is kept.
        TypeAdapter<ImmutableMap<ProductConfigurationValue, String>> adapter = this.immutableMap__productConfigurationValue_string_adapter;
        if (adapter == null) {
            // The map's key and value types are both passed to getParameterized; with
            // ImmutableMap.class alone, Gson would not know the keys are
            // ProductConfigurationValue.
            adapter = (TypeAdapter<ImmutableMap<ProductConfigurationValue, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, ProductConfigurationValue.class, String.class));
            this.immutableMap__productConfigurationValue_string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationTextColor> productConfigurationTextColor_adapter() {
        // Fetched lazily like the map adapter, so Gson is asked about the color type only once a
        // color is actually written or read.
        TypeAdapter<ProductConfigurationTextColor> adapter = this.productConfigurationTextColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationTextColor.class);
            this.productConfigurationTextColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationBadgeInfo> productConfigurationBadgeInfo_adapter() {
        TypeAdapter<ProductConfigurationBadgeInfo> adapter = this.productConfigurationBadgeInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationBadgeInfo.class);
            this.productConfigurationBadgeInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationDetailedExplainer> productConfigurationDetailedExplainer_adapter() {
        TypeAdapter<ProductConfigurationDetailedExplainer> adapter = this.productConfigurationDetailedExplainer_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationDetailedExplainer.class);
            this.productConfigurationDetailedExplainer_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductConfigurationButtonsActionData value) throws IOException {
        // A null object is written as bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Title and subtitle use the writer's own string output with no null branch; for a null
        // String, Gson's JsonWriter writes JSON null.
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        // From here on, each field is null-checked so that its adapter only ever sees a real
        // value.
        jsonWriter.name("displayMap");
        if (value.displayMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__productConfigurationValue_string_adapter().write(jsonWriter, value.displayMap());
        }
        jsonWriter.name("subtitleColor");
        if (value.subtitleColor() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationTextColor_adapter().write(jsonWriter, value.subtitleColor());
        }
        jsonWriter.name("badge");
        if (value.badge() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationBadgeInfo_adapter().write(jsonWriter, value.badge());
        }
        jsonWriter.name("detailedExplainer");
        if (value.detailedExplainer() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationDetailedExplainer_adapter().write(jsonWriter, value.detailedExplainer());
        }
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.leadingIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductConfigurationButtonsActionData read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be reads as null, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ProductConfigurationButtonsActionData.Builder builder = ProductConfigurationButtonsActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null skips that key entirely. Without this, nextString on the title
            // would throw on a NULL token, and the builder keeps its starting value instead.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a JSON number, so "title": 5 sets the title to "5",
                    // but an object or array here throws.
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "displayMap":
                    builder.displayMap(immutableMap__productConfigurationValue_string_adapter().read(jsonReader));
                    break;
                case "subtitleColor":
                    // The color goes through whatever adapter Gson has for
                    // ProductConfigurationTextColor, so what it reads depends on how that type is
                    // registered.
                    builder.subtitleColor(productConfigurationTextColor_adapter().read(jsonReader));
                    break;
                case "badge":
                    builder.badge(productConfigurationBadgeInfo_adapter().read(jsonReader));
                    break;
                case "detailedExplainer":
                    builder.detailedExplainer(productConfigurationDetailedExplainer_adapter().read(jsonReader));
                    break;
                case "leadingIcon":
                    builder.leadingIcon(platformIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its whole value skipped, nested content included, so
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after all keys are read, so a key repeated in the JSON calls its setter again
        // before the object is made.
        return builder.build();
    }
}
