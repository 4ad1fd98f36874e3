package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



/**
 * Maps CatalogSectionHeaderPayloadUnionType to and from JSON strings; a constant's SerializedName
 * value takes precedence over its Java name.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CatalogSectionHeaderPayloadUnionType_GsonTypeAdapter extends TypeAdapter<CatalogSectionHeaderPayloadUnionType> {
    private final HashMap<CatalogSectionHeaderPayloadUnionType, String> constantToName;
    private final HashMap<String, CatalogSectionHeaderPayloadUnionType> nameToConstant;

    public CatalogSectionHeaderPayloadUnionType_GsonTypeAdapter() {
        int length = CatalogSectionHeaderPayloadUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CatalogSectionHeaderPayloadUnionType catalogSectionHeaderPayloadUnionType : CatalogSectionHeaderPayloadUnionType.class.getEnumConstants()) {
                String name = catalogSectionHeaderPayloadUnionType.name();
                SerializedName serializedName = CatalogSectionHeaderPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share one serialized name, the later constant wins on read,
                // while both still write that name.
                this.nameToConstant.put(name, catalogSectionHeaderPayloadUnionType);
                this.constantToName.put(catalogSectionHeaderPayloadUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for an enum constant's own name, so this only marks an
            // impossible state.
            throw new AssertionError(e);
        }
    }

    @Override
    public CatalogSectionHeaderPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // Strings missing from the map read as UNKNOWN. The current token must be a string or
        // number; a JSON null throws.
        CatalogSectionHeaderPayloadUnionType catalogSectionHeaderPayloadUnionType = this.nameToConstant.get(jsonReader.nextString());
        return catalogSectionHeaderPayloadUnionType == null ? CatalogSectionHeaderPayloadUnionType.UNKNOWN : catalogSectionHeaderPayloadUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionHeaderPayloadUnionType catalogSectionHeaderPayloadUnionType) throws IOException {
        jsonWriter.value(catalogSectionHeaderPayloadUnionType == null ? null : this.constantToName.get(catalogSectionHeaderPayloadUnionType));
    }
}
