/*
 * Converts SelectableTileViewModel to and from a JSON object with nine keys: three texts, a
 * leading and a trailing part, two alignments and two flags. The two flags are written and read
 * directly as JSON booleans. The other seven fields are delegated to adapters obtained from the
 * shared Gson, and each field caches its own adapter after first use. Reading accepts the keys in
 * any order, skips explicit nulls and unrecognised keys, and builds the model through its builder.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SelectableTileViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectableTileViewModel_GsonTypeAdapter extends TypeAdapter<SelectableTileViewModel> {
    /**
     * Supplies every nested adapter; its single constructor argument matches the count of one in
     * the class annotation.
     */
    private final Gson gson;
    /**
     * The three text fields each cache their own adapter, so the RichText adapter may be requested
     * from gson up to three times, once per field on first use.
     */
    private volatile TypeAdapter<RichText> primaryText_adapter;
    private volatile TypeAdapter<RichText> secondaryText_adapter;
    private volatile TypeAdapter<RichText> tertiaryText_adapter;
    /**
     * SelectableTileLeading's content is raw protobuf bytes in a transient property, so the JSON
     * this adapter writes for it depends entirely on whatever adapter gson returns for that class.
     */
    private volatile TypeAdapter<SelectableTileLeading> leading_adapter;
    private volatile TypeAdapter<SelectableTileTrailing> trailing_adapter;
    /**
     * The two alignment fields likewise hold separate cached adapters for the same TileAlignment
     * type.
     */
    private volatile TypeAdapter<TileAlignment> bottomContentAlignment_adapter;
    private volatile TypeAdapter<TileAlignment> leadingContentAlignment_adapter;

    public SelectableTileViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SelectableTileViewModel value) throws IOException {
        // A null model becomes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each object-valued key is written even when unset, as an explicit null that read later
        // skips.
        jsonWriter.name("primaryText");
        if (value.primaryText() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryText_adapter == null) {
                primaryText_adapter = gson.getAdapter(RichText.class);
            }
            primaryText_adapter.write(jsonWriter, value.primaryText());
        }
        jsonWriter.name("secondaryText");
        if (value.secondaryText() == null) {
            jsonWriter.nullValue();
        } else {
            if (secondaryText_adapter == null) {
                secondaryText_adapter = gson.getAdapter(RichText.class);
            }
            secondaryText_adapter.write(jsonWriter, value.secondaryText());
        }
        jsonWriter.name("tertiaryText");
        if (value.tertiaryText() == null) {
            jsonWriter.nullValue();
        } else {
            if (tertiaryText_adapter == null) {
                tertiaryText_adapter = gson.getAdapter(RichText.class);
            }
            tertiaryText_adapter.write(jsonWriter, value.tertiaryText());
        }
        // isSelected and isEnabled are written without a null check, so these two keys always
        // carry a value.
        jsonWriter.name("isSelected");
        jsonWriter.value(value.isSelected());
        jsonWriter.name("leading");
        if (value.leading() == null) {
            jsonWriter.nullValue();
        } else {
            if (leading_adapter == null) {
                leading_adapter = gson.getAdapter(SelectableTileLeading.class);
            }
            leading_adapter.write(jsonWriter, value.leading());
        }
        jsonWriter.name("trailing");
        if (value.trailing() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailing_adapter == null) {
                trailing_adapter = gson.getAdapter(SelectableTileTrailing.class);
            }
            trailing_adapter.write(jsonWriter, value.trailing());
        }
        // Both alignment keys go through a TileAlignment adapter, each cached in its own field.
        jsonWriter.name("bottomContentAlignment");
        if (value.bottomContentAlignment() == null) {
            jsonWriter.nullValue();
        } else {
            if (bottomContentAlignment_adapter == null) {
                bottomContentAlignment_adapter = gson.getAdapter(TileAlignment.class);
            }
            bottomContentAlignment_adapter.write(jsonWriter, value.bottomContentAlignment());
        }
        jsonWriter.name("leadingContentAlignment");
        if (value.leadingContentAlignment() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingContentAlignment_adapter == null) {
                leadingContentAlignment_adapter = gson.getAdapter(TileAlignment.class);
            }
            leadingContentAlignment_adapter.write(jsonWriter, value.leadingContentAlignment());
        }
        // isEnabled is written last, after the alignments; read does not depend on this order.
        jsonWriter.name("isEnabled");
        jsonWriter.value(value.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectableTileViewModel read(JsonReader jsonReader) throws IOException {
        // A bare JSON null reads back as a null model, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SelectableTileViewModel.Builder builder = SelectableTileViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls before the switch keeps builder defaults for keys written as null, so
            // an unset primaryText round-trips as unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by exact name in any order; a repeated key calls its builder setter
            // again with the later value.
            switch (name) {
                case "primaryText":
                    if (primaryText_adapter == null) {
                        primaryText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.primaryText(primaryText_adapter.read(jsonReader));
                    break;
                case "secondaryText":
                    if (secondaryText_adapter == null) {
                        secondaryText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.secondaryText(secondaryText_adapter.read(jsonReader));
                    break;
                case "tertiaryText":
                    if (tertiaryText_adapter == null) {
                        tertiaryText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.tertiaryText(tertiaryText_adapter.read(jsonReader));
                    break;
                // nextBoolean takes only the literals true and false; a quoted "true" or a number
                // makes it throw.
                case "isSelected":
                    builder.isSelected(jsonReader.nextBoolean());
                    break;
                // The leading value is parsed entirely by whatever adapter gson supplies for
                // SelectableTileLeading, which must consume the whole value so this loop resumes
                // at the next key.
                case "leading":
                    if (leading_adapter == null) {
                        leading_adapter = gson.getAdapter(SelectableTileLeading.class);
                    }
                    builder.leading(leading_adapter.read(jsonReader));
                    break;
                // The trailing adapter handles the nested checkbox, radio, switchView and type
                // keys in turn.
                case "trailing":
                    if (trailing_adapter == null) {
                        trailing_adapter = gson.getAdapter(SelectableTileTrailing.class);
                    }
                    builder.trailing(trailing_adapter.read(jsonReader));
                    break;
                case "bottomContentAlignment":
                    if (bottomContentAlignment_adapter == null) {
                        bottomContentAlignment_adapter = gson.getAdapter(TileAlignment.class);
                    }
                    builder.bottomContentAlignment(bottomContentAlignment_adapter.read(jsonReader));
                    break;
                case "leadingContentAlignment":
                    if (leadingContentAlignment_adapter == null) {
                        leadingContentAlignment_adapter = gson.getAdapter(TileAlignment.class);
                    }
                    builder.leadingContentAlignment(leadingContentAlignment_adapter.read(jsonReader));
                    break;
                // isEnabled follows the same strict boolean rule as isSelected.
                case "isEnabled":
                    builder.isEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // An unrecognised key's value is skipped in full, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Only keys present with non-null values reach the builder; all others keep the builder's
        // defaults.
        return builder.build();
    }
}
