/*
 * Builds both lookup maps once, in the constructor, by reflecting over every
 * MarketplaceInsightCategory constant, so read and write are plain map lookups afterwards.
 */
package com.uber.model.core.generated.rtapi.models.marketplaceinsight;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each MarketplaceInsightCategory constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class MarketplaceInsightCategory_GsonTypeAdapter extends TypeAdapter<MarketplaceInsightCategory> {
    private final HashMap<MarketplaceInsightCategory, String> constantToName;
    private final HashMap<String, MarketplaceInsightCategory> nameToConstant;

    public MarketplaceInsightCategory_GsonTypeAdapter() {
        MarketplaceInsightCategory[] constants = MarketplaceInsightCategory.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (MarketplaceInsightCategory constant : constants) {
                String name = constant.name();
                // Each enum constant is a public field of the same name, so getField finds it; for
                // example a constant FOO annotated @SerializedName("foo") is stored under "foo",
                // and reading "FOO" then yields UNKNOWN.
                SerializedName annotation = MarketplaceInsightCategory.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss a constant's own name, so this path is reported as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public MarketplaceInsightCategory read(JsonReader jsonReader) throws IOException {
        // nextString needs a string or number token; a JSON null here throws instead of reading as
        // null.
        MarketplaceInsightCategory constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? MarketplaceInsightCategory.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarketplaceInsightCategory value) throws IOException {
        // Every constant was put in constantToName, so any non-null value finds a name; a null
        // value writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
