/*
 * Converts FeedHeaderBackground values to and from JSON objects for Gson, one property at a time.
 * write emits unknown, semanticColor, hexColor, primitiveColor and type in that fixed order, and
 * passes the three nested types to adapters that gson supplies. read accepts the properties in any
 * order, sets each on a FeedHeaderBackground builder and builds the result. The nested adapters
 * are looked up on first use and cached in fields that both methods share, so a lookup made while
 * writing also serves later reads.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PrimitiveColor;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FeedHeaderBackground_GsonTypeAdapter extends TypeAdapter<FeedHeaderBackground> {
    /**
     * Each adapter field starts null and is filled from gson the first time a value of its type
     * appears. Volatile makes a stored adapter visible to other threads. If two threads race on
     * first use, the only effect is a repeated getAdapter call.
     */
    private volatile TypeAdapter<PrimitiveColor> primitiveColor_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<FeedHeaderBackgroundUnionType> feedHeaderBackgroundUnionType_adapter;
    /**
     * Supplies the nested adapters. Because those lookups are deferred, building this adapter asks
     * nothing of gson yet.
     */
    private final Gson gson;

    public FeedHeaderBackground_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeaderBackground object) throws IOException {
        // A null background becomes a bare JSON null instead of an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        jsonWriter.value(object.unknown());
        jsonWriter.name("semanticColor");
        // An absent nested value is written as a JSON null under its name instead of being passed
        // to the nested adapter. Whether the writer keeps the name depends on its serializeNulls
        // setting.
        if (object.semanticColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (semanticBackgroundColor_adapter == null) {
                semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            semanticBackgroundColor_adapter.write(jsonWriter, object.semanticColor());
        }
        jsonWriter.name("hexColor");
        jsonWriter.value(object.hexColor());
        jsonWriter.name("primitiveColor");
        if (object.primitiveColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (primitiveColor_adapter == null) {
                primitiveColor_adapter = gson.getAdapter(PrimitiveColor.class);
            }
            primitiveColor_adapter.write(jsonWriter, object.primitiveColor());
        }
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedHeaderBackgroundUnionType_adapter == null) {
                feedHeaderBackgroundUnionType_adapter = gson.getAdapter(FeedHeaderBackgroundUnionType.class);
            }
            feedHeaderBackgroundUnionType_adapter.write(jsonWriter, object.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedHeaderBackground read(JsonReader jsonReader) throws IOException {
        FeedHeaderBackground.Builder builder = FeedHeaderBackground.builder();
        // A top-level JSON null yields null, not an empty FeedHeaderBackground. The builder
        // created just above is then dropped unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // A property whose value is null is consumed and skipped, so the builder keeps its
            // default for it. This also keeps nextBoolean and nextString from ever meeting a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (propertyName) {
                case "unknown":
                    // unknown must be a JSON true or false; for any other token nextBoolean throws
                    // IllegalStateException.
                    builder.unknown(jsonReader.nextBoolean());
                    break;
                case "semanticColor":
                    if (semanticBackgroundColor_adapter == null) {
                        semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.semanticColor(semanticBackgroundColor_adapter.read(jsonReader));
                    break;
                case "hexColor":
                    // nextString also accepts a number token and returns its text, so a hexColor
                    // written as a number is still read.
                    builder.hexColor(jsonReader.nextString());
                    break;
                case "primitiveColor":
                    if (primitiveColor_adapter == null) {
                        primitiveColor_adapter = gson.getAdapter(PrimitiveColor.class);
                    }
                    builder.primitiveColor(primitiveColor_adapter.read(jsonReader));
                    break;
                case "type":
                    if (feedHeaderBackgroundUnionType_adapter == null) {
                        feedHeaderBackgroundUnionType_adapter = gson.getAdapter(FeedHeaderBackgroundUnionType.class);
                    }
                    // A null result from the union-type adapter is not passed to the builder, so
                    // type keeps the builder's default. Both branches leave the switch in the same
                    // way.
                    FeedHeaderBackgroundUnionType read = feedHeaderBackgroundUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                        break;
                    } else {
                        break;
                    }
                // An unlisted name has its whole value skipped, nested objects included, so extra
                // properties in the input do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever reads
        // next.
        jsonReader.endObject();
        return builder.build();
    }
}
