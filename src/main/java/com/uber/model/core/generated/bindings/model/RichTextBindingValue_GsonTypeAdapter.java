/*
 * Converts RichTextBindingValue to and from a JSON object with eight keys: seven member fields
 * (element, raw, styledString, conditional, joinedRichTextList, indexAtRichTextList, nullBinding)
 * and a type field of RichTextBindingValueUnionType. write emits all eight keys in that order,
 * writing null for each one not set, so a value with only raw set still lists the other seven as
 * null. read accepts the keys in any order, skips null values and unknown names, and passes each
 * remaining value to the matching builder setter before calling build(). Each field has its own
 * nested adapter, fetched from the shared Gson on first use and cached for both write and read.
 */
package com.uber.model.core.generated.bindings.model;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes RichTextBindingValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextBindingValue_GsonTypeAdapter extends TypeAdapter<RichTextBindingValue> {
    /**
     * Source of all eight nested adapters; it is never used to read or write directly.
     */
    private final Gson gson;
    /**
     * Each of the eight adapter fields starts null and is set the first time its key has a
     * non-null value in either write or read.
     */
    private volatile TypeAdapter<DataBindingElement> element_adapter;
    /**
     * RichText is the ui_component type, imported from another package, not one of the binding
     * types in this package.
     */
    private volatile TypeAdapter<RichText> raw_adapter;
    private volatile TypeAdapter<StyledStringRichTextBinding> styledString_adapter;
    private volatile TypeAdapter<ConditionalRichTextBinding> conditional_adapter;
    private volatile TypeAdapter<JoinedRichTextListRichTextBinding> joinedRichTextList_adapter;
    private volatile TypeAdapter<IndexAtRichTextListRichTextBinding> indexAtRichTextList_adapter;
    private volatile TypeAdapter<NullBinding> nullBinding_adapter;
    /**
     * Adapter for the type field; it is looked up by class like the others, so whichever adapter
     * Gson holds for RichTextBindingValueUnionType decides how the type value is read and written.
     */
    private volatile TypeAdapter<RichTextBindingValueUnionType> type_adapter;

    public RichTextBindingValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextBindingValue value) throws IOException {
        // A null model is written as JSON null, and read returns null for that token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All eight keys are written in a fixed order whether or not they are set, for example
        // {"element":null,"raw":{...},...,"type":...}.
        jsonWriter.name("element");
        if (value.element() == null) {
            jsonWriter.nullValue();
        } else {
            // The same lazy check appears before every nested write and read, so an adapter is
            // requested only once a value of its type actually appears.
            if (element_adapter == null) {
                element_adapter = gson.getAdapter(DataBindingElement.class);
            }
            element_adapter.write(jsonWriter, value.element());
        }
        jsonWriter.name("raw");
        if (value.raw() == null) {
            jsonWriter.nullValue();
        } else {
            if (raw_adapter == null) {
                raw_adapter = gson.getAdapter(RichText.class);
            }
            raw_adapter.write(jsonWriter, value.raw());
        }
        jsonWriter.name("styledString");
        if (value.styledString() == null) {
            jsonWriter.nullValue();
        } else {
            if (styledString_adapter == null) {
                styledString_adapter = gson.getAdapter(StyledStringRichTextBinding.class);
            }
            styledString_adapter.write(jsonWriter, value.styledString());
        }
        jsonWriter.name("conditional");
        if (value.conditional() == null) {
            jsonWriter.nullValue();
        } else {
            if (conditional_adapter == null) {
                conditional_adapter = gson.getAdapter(ConditionalRichTextBinding.class);
            }
            conditional_adapter.write(jsonWriter, value.conditional());
        }
        jsonWriter.name("joinedRichTextList");
        if (value.joinedRichTextList() == null) {
            jsonWriter.nullValue();
        } else {
            if (joinedRichTextList_adapter == null) {
                joinedRichTextList_adapter = gson.getAdapter(JoinedRichTextListRichTextBinding.class);
            }
            joinedRichTextList_adapter.write(jsonWriter, value.joinedRichTextList());
        }
        jsonWriter.name("indexAtRichTextList");
        if (value.indexAtRichTextList() == null) {
            jsonWriter.nullValue();
        } else {
            if (indexAtRichTextList_adapter == null) {
                indexAtRichTextList_adapter = gson.getAdapter(IndexAtRichTextListRichTextBinding.class);
            }
            indexAtRichTextList_adapter.write(jsonWriter, value.indexAtRichTextList());
        }
        jsonWriter.name("nullBinding");
        if (value.nullBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (nullBinding_adapter == null) {
                nullBinding_adapter = gson.getAdapter(NullBinding.class);
            }
            nullBinding_adapter.write(jsonWriter, value.nullBinding());
        }
        // type is written last, but read does not depend on it coming first: each key is handled
        // on its own as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RichTextBindingValueUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextBindingValue read(JsonReader jsonReader) throws IOException {
        // Checking for null before beginObject lets a JSON null stand for a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichTextBindingValue.Builder builder = RichTextBindingValue.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are skipped before the switch, so none of the eight setters is ever
            // called with null; the output of write, which emits nulls for unset fields, therefore
            // reads back with those fields left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by exact, case-sensitive name; a key appearing twice calls its
            // setter twice, in input order.
            switch (name) {
                case "element":
                    if (element_adapter == null) {
                        element_adapter = gson.getAdapter(DataBindingElement.class);
                    }
                    builder.element(element_adapter.read(jsonReader));
                    break;
                case "raw":
                    if (raw_adapter == null) {
                        raw_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.raw(raw_adapter.read(jsonReader));
                    break;
                case "styledString":
                    if (styledString_adapter == null) {
                        styledString_adapter = gson.getAdapter(StyledStringRichTextBinding.class);
                    }
                    builder.styledString(styledString_adapter.read(jsonReader));
                    break;
                case "conditional":
                    if (conditional_adapter == null) {
                        conditional_adapter = gson.getAdapter(ConditionalRichTextBinding.class);
                    }
                    builder.conditional(conditional_adapter.read(jsonReader));
                    break;
                case "joinedRichTextList":
                    if (joinedRichTextList_adapter == null) {
                        joinedRichTextList_adapter = gson.getAdapter(JoinedRichTextListRichTextBinding.class);
                    }
                    builder.joinedRichTextList(joinedRichTextList_adapter.read(jsonReader));
                    break;
                case "indexAtRichTextList":
                    if (indexAtRichTextList_adapter == null) {
                        indexAtRichTextList_adapter = gson.getAdapter(IndexAtRichTextListRichTextBinding.class);
                    }
                    builder.indexAtRichTextList(indexAtRichTextList_adapter.read(jsonReader));
                    break;
                case "nullBinding":
                    if (nullBinding_adapter == null) {
                        nullBinding_adapter = gson.getAdapter(NullBinding.class);
                    }
                    builder.nullBinding(nullBinding_adapter.read(jsonReader));
                    break;
                // The type key is read through the same lazy lookup as the member fields.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RichTextBindingValueUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, even when it is a nested object or
                    // array, so the loop carries on at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // build() runs once, after the closing brace has been consumed and every key handled.
        jsonReader.endObject();
        return builder.build();
    }
}
