/*
 * Maps FeedMetadataUnionType constants to JSON strings and back for Gson. The constructor fills
 * two maps, one per direction, from the enum's constants and their optional SerializedName
 * annotations. After that, read and write only look values up; read falls back to UNKNOWN for any
 * string the enum does not list.
 */
package com.uber.model.core.generated.freight.common.analytics;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class FeedMetadataUnionType_GsonTypeAdapter extends TypeAdapter<FeedMetadataUnionType> {
    private final HashMap<String, FeedMetadataUnionType> nameToConstant;
    private final HashMap<FeedMetadataUnionType, String> constantToName;

    public FeedMetadataUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant contributes exactly
        // one entry to each map.
        final int length = FeedMetadataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (final FeedMetadataUnionType feedMetadataUnionType : FeedMetadataUnionType.class.getEnumConstants()) {
                final String name = feedMetadataUnionType.name();
                // getField resolves the public field behind each enum constant. Its SerializedName
                // value, if present, replaces the constant's name on the wire.
                final SerializedName annotation = FeedMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                String value;
                if (annotation != null) {
                    value = annotation.value();
                } else {
                    value = name;
                }
                this.nameToConstant.put(value, feedMetadataUnionType);
                this.constantToName.put(feedMetadataUnionType, value);
            }
        } catch (NoSuchFieldException ex) {
            // Every enum constant has a field of its own name, so this branch is reached only if
            // reflection and the enum disagree.
            throw new AssertionError(ex);
        }
    }

    @Override
    public FeedMetadataUnionType read(final JsonReader jsonReader) throws IOException {
        final FeedMetadataUnionType feedMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        // An unrecognized string yields UNKNOWN instead of null. For example, a type name this
        // enum lacks still decodes.
        return (feedMetadataUnionType == null) ? FeedMetadataUnionType.UNKNOWN : feedMetadataUnionType;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FeedMetadataUnionType type) throws IOException {
        // A null constant is written as JSON null; any other constant is written as the string
        // recorded in the constructor.
        jsonWriter.value((type == null) ? null : this.constantToName.get(type));
    }
}
