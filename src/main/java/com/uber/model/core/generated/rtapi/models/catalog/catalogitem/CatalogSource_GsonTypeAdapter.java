/*
 * Maps CatalogSource constants to JSON strings and back through two lookup maps filled once in the
 * constructor. Each constant's key is its declared name, unless a SerializedName annotation on
 * that constant gives another. An unrecognised string reads as UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class CatalogSource_GsonTypeAdapter extends TypeAdapter<CatalogSource> {
    /**
     * The two maps are inverses of each other, and both are sized to the number of constants.
     */
    private final HashMap<CatalogSource, String> constantToName;
    private final HashMap<String, CatalogSource> nameToConstant;

    public CatalogSource_GsonTypeAdapter() {
        int length = CatalogSource.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CatalogSource catalogSource : CatalogSource.class.getEnumConstants()) {
                String value = catalogSource.name();
                // getField looks up the public static field that backs each enum constant under
                // its declared name, so the NoSuchFieldException path is not expected to run.
                SerializedName annotation = CatalogSource.class.getField(value).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    value = annotation.value();
                }
                // If two constants carried the same serialized name, the later put would win in
                // nameToConstant.
                this.nameToConstant.put(value, catalogSource);
                this.constantToName.put(catalogSource, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSource catalogSource) throws IOException {
        // A null constant is written as JSON null; any other constant is written as its mapped
        // string.
        jsonWriter.value(catalogSource == null ? null : this.constantToName.get(catalogSource));
    }

    @Override
    public CatalogSource read(JsonReader jsonReader) throws IOException {
        // "IN_STORE_SEARCH" maps straight to that constant, while a string such as "HOME_FEED" is
        // missing from the map and comes back as UNKNOWN.
        CatalogSource catalogSource = this.nameToConstant.get(jsonReader.nextString());
        return catalogSource != null ? catalogSource : CatalogSource.UNKNOWN;
    }
}
