/*
 * Maps the constants of the CatalogSectionFooterPayloadV2UnionType enum to JSON strings and back.
 * The constructor builds two lookup maps once, using each constant's SerializedName value when
 * present and its Java name otherwise. read looks up the incoming string and falls back to
 * UNKNOWN, so it never returns null. write emits the mapped string, or JSON null for a null
 * constant.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class CatalogSectionFooterPayloadV2UnionType_GsonTypeAdapter extends TypeAdapter<CatalogSectionFooterPayloadV2UnionType> {
    /**
     * Filled once in the constructor and only read afterwards.
     */
    private final HashMap<CatalogSectionFooterPayloadV2UnionType, String> constantToName;
    private final HashMap<String, CatalogSectionFooterPayloadV2UnionType> nameToConstant;

    public CatalogSectionFooterPayloadV2UnionType_GsonTypeAdapter() {
        // Sizing both maps to the number of constants avoids resizing while they are filled.
        int length = CatalogSectionFooterPayloadV2UnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CatalogSectionFooterPayloadV2UnionType catalogSectionFooterPayloadV2UnionType : CatalogSectionFooterPayloadV2UnionType.class.getEnumConstants()) {
                String name = catalogSectionFooterPayloadV2UnionType.name();
                // Every enum constant is a public static field with its own name, so getField
                // finds it and its annotation can be checked.
                SerializedName serializedName = CatalogSectionFooterPayloadV2UnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared one serialized name, the later constant would win here
                // while both kept their entries in constantToName.
                this.nameToConstant.put(name, catalogSectionFooterPayloadV2UnionType);
                this.constantToName.put(catalogSectionFooterPayloadV2UnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this would mean a constant has no field of its own name, which an enum does
            // not allow.
            throw new AssertionError(e);
        }
    }

    @Override
    public CatalogSectionFooterPayloadV2UnionType read(JsonReader jsonReader) throws IOException {
        // A string not in the map, such as a type added after this enum, reads as UNKNOWN instead
        // of failing. Gson's nextString throws on a JSON null token, so callers must handle null
        // before calling this.
        CatalogSectionFooterPayloadV2UnionType catalogSectionFooterPayloadV2UnionType = this.nameToConstant.get(jsonReader.nextString());
        return catalogSectionFooterPayloadV2UnionType == null ? CatalogSectionFooterPayloadV2UnionType.UNKNOWN : catalogSectionFooterPayloadV2UnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionFooterPayloadV2UnionType catalogSectionFooterPayloadV2UnionType) throws IOException {
        // Every constant was put in constantToName by the constructor, so a non-null constant
        // always maps to a string.
        jsonWriter.value(catalogSectionFooterPayloadV2UnionType == null ? null : this.constantToName.get(catalogSectionFooterPayloadV2UnionType));
    }
}
