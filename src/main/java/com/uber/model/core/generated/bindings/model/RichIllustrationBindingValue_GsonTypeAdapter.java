/*
 * Converts a RichIllustrationBindingValue to and from a JSON object with six keys: element, raw,
 * conditional, indexAtRichIllustrationList, nullBinding and type. Each field's contents go through
 * the adapter the shared Gson instance returns for that field's type. These delegates are fetched
 * on first need and cached in fields that write and read share. write emits the six keys in that
 * fixed order; read accepts them in any order and builds once the object closes. The fields are
 * handled independently: nothing here checks that type agrees with which of the other fields are
 * set.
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
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes RichIllustrationBindingValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichIllustrationBindingValue_GsonTypeAdapter extends TypeAdapter<RichIllustrationBindingValue> {
    private final Gson gson;
    /**
     * Each delegate starts null and is filled the first time a non-null value of its field is
     * written or read. So a value with only raw and type set causes only raw_adapter and
     * type_adapter to be fetched.
     */
    private volatile TypeAdapter<DataBindingElement> element_adapter;
    /**
     * RichIllustration comes from another package, and whatever adapter this Gson instance holds
     * for it decides how raw is encoded.
     */
    private volatile TypeAdapter<RichIllustration> raw_adapter;
    private volatile TypeAdapter<ConditionalRichIllustrationBinding> conditional_adapter;
    private volatile TypeAdapter<IndexAtRichIllustrationListRichIllustrationBinding> indexAtRichIllustrationList_adapter;
    /**
     * Looked up by class through Gson like the others, so which adapter handles NullBinding
     * depends on how this Gson instance was built.
     */
    private volatile TypeAdapter<NullBinding> nullBinding_adapter;
    private volatile TypeAdapter<RichIllustrationBindingValueUnionType> type_adapter;

    public RichIllustrationBindingValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichIllustrationBindingValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when most fields are null. With the writer's serializeNulls
        // off, the null pairs are dropped and only the set fields remain.
        jsonWriter.beginObject();
        jsonWriter.name("element");
        if (value.element() == null) {
            jsonWriter.nullValue();
        } else {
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
                raw_adapter = gson.getAdapter(RichIllustration.class);
            }
            raw_adapter.write(jsonWriter, value.raw());
        }
        jsonWriter.name("conditional");
        if (value.conditional() == null) {
            jsonWriter.nullValue();
        } else {
            if (conditional_adapter == null) {
                conditional_adapter = gson.getAdapter(ConditionalRichIllustrationBinding.class);
            }
            conditional_adapter.write(jsonWriter, value.conditional());
        }
        jsonWriter.name("indexAtRichIllustrationList");
        if (value.indexAtRichIllustrationList() == null) {
            jsonWriter.nullValue();
        } else {
            if (indexAtRichIllustrationList_adapter == null) {
                indexAtRichIllustrationList_adapter = gson.getAdapter(IndexAtRichIllustrationListRichIllustrationBinding.class);
            }
            indexAtRichIllustrationList_adapter.write(jsonWriter, value.indexAtRichIllustrationList());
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
        // type is written last, so a streaming consumer meets the payload fields before the type
        // value.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RichIllustrationBindingValueUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichIllustrationBindingValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichIllustrationBindingValue.Builder builder = RichIllustrationBindingValue.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch, so a null under any key leaves the builder at
            // its default and cannot clear an earlier value of a duplicate key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: an object with the keys type, raw and size, in that order, sets type and
            // then raw through their delegates and skips size. The built value matches one read
            // with raw first.
            switch (name) {
                case "element":
                    if (element_adapter == null) {
                        element_adapter = gson.getAdapter(DataBindingElement.class);
                    }
                    builder.element(element_adapter.read(jsonReader));
                    break;
                case "raw":
                    if (raw_adapter == null) {
                        raw_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.raw(raw_adapter.read(jsonReader));
                    break;
                case "conditional":
                    if (conditional_adapter == null) {
                        conditional_adapter = gson.getAdapter(ConditionalRichIllustrationBinding.class);
                    }
                    builder.conditional(conditional_adapter.read(jsonReader));
                    break;
                case "indexAtRichIllustrationList":
                    if (indexAtRichIllustrationList_adapter == null) {
                        indexAtRichIllustrationList_adapter = gson.getAdapter(IndexAtRichIllustrationListRichIllustrationBinding.class);
                    }
                    builder.indexAtRichIllustrationList(indexAtRichIllustrationList_adapter.read(jsonReader));
                    break;
                case "nullBinding":
                    if (nullBinding_adapter == null) {
                        nullBinding_adapter = gson.getAdapter(NullBinding.class);
                    }
                    builder.nullBinding(nullBinding_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RichIllustrationBindingValueUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                // skipValue consumes the whole value, including any nested object or array, so the
                // loop resumes at the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that an enclosing adapter continues right after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
