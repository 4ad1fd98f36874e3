/*
 * Converts RichTextListBindingValue to and from JSON for Gson. The value has seven payload fields
 * plus a type field. write always emits all eight keys in one fixed order; read accepts the keys
 * in any order and passes each non-null one to the matching builder setter. Each field's nested
 * adapter comes from the shared Gson on first use and is cached in its own volatile field, used by
 * both methods. read does not compare the type field with which payload keys were present, so the
 * builder receives exactly what the JSON carries.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes RichTextListBindingValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextListBindingValue_GsonTypeAdapter extends TypeAdapter<RichTextListBindingValue> {
    /**
     * The source of every nested adapter below. Lookups happen lazily inside write and read, not
     * in the constructor.
     */
    private final Gson gson;
    /**
     * Each field has its own cache slot, and the slots fill independently. An adapter that only
     * ever sees sliced, for example, never looks up the other adapters.
     */
    private volatile TypeAdapter<DataBindingElement> element_adapter;
    private volatile TypeAdapter<ImmutableList<RichTextBinding>> raw_adapter;
    /**
     * The joined list holds RichTextListBinding, and RichTextListBinding_GsonTypeAdapter in turn
     * reads a RichTextListBindingValue, so these types nest recursively. Looking adapters up on
     * first use keeps this adapter's construction independent of that cycle.
     */
    private volatile TypeAdapter<ImmutableList<RichTextListBinding>> joined_adapter;
    private volatile TypeAdapter<TransformedRichTextListBinding> transformed_adapter;
    private volatile TypeAdapter<ConditionalRichTextListBinding> conditional_adapter;
    private volatile TypeAdapter<SlicedRichTextListBinding> sliced_adapter;
    private volatile TypeAdapter<NullBinding> nullBinding_adapter;
    private volatile TypeAdapter<RichTextListBindingValueUnionType> type_adapter;

    public RichTextListBindingValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextListBindingValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in fixed order whatever the type. A value with only sliced set still
        // writes nulls for the other six payload keys around it, then type.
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
                // getParameterized builds the ImmutableList<RichTextBinding> type at run time and
                // returns a TypeToken<?>, so the adapter comes back without its element type. The
                // unchecked cast, covered by @SuppressWarnings, restores that type.
                raw_adapter = (TypeAdapter<ImmutableList<RichTextBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextBinding.class));
            }
            raw_adapter.write(jsonWriter, value.raw());
        }
        jsonWriter.name("joined");
        if (value.joined() == null) {
            jsonWriter.nullValue();
        } else {
            if (joined_adapter == null) {
                // Built the same way as raw. Because the cast is unchecked, the element class
                // passed to getParameterized must match the field's type; a mismatch would only
                // show up later as a ClassCastException when the list's items are used.
                joined_adapter = (TypeAdapter<ImmutableList<RichTextListBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextListBinding.class));
            }
            joined_adapter.write(jsonWriter, value.joined());
        }
        jsonWriter.name("transformed");
        if (value.transformed() == null) {
            jsonWriter.nullValue();
        } else {
            if (transformed_adapter == null) {
                transformed_adapter = gson.getAdapter(TransformedRichTextListBinding.class);
            }
            transformed_adapter.write(jsonWriter, value.transformed());
        }
        jsonWriter.name("conditional");
        if (value.conditional() == null) {
            jsonWriter.nullValue();
        } else {
            if (conditional_adapter == null) {
                conditional_adapter = gson.getAdapter(ConditionalRichTextListBinding.class);
            }
            conditional_adapter.write(jsonWriter, value.conditional());
        }
        jsonWriter.name("sliced");
        if (value.sliced() == null) {
            jsonWriter.nullValue();
        } else {
            if (sliced_adapter == null) {
                sliced_adapter = gson.getAdapter(SlicedRichTextListBinding.class);
            }
            sliced_adapter.write(jsonWriter, value.sliced());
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
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                // type goes through whatever adapter Gson holds for the enum, like any other
                // field, and is written last.
                type_adapter = gson.getAdapter(RichTextListBindingValueUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextListBindingValue read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object returns null rather than a value with every field
        // unset.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichTextListBindingValue.Builder builder = RichTextListBindingValue.builder();
        // No key is required here. A repeated key calls its setter again with the later value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is null is consumed and ignored. For example, {"raw":null} leaves
            // raw unset, the same as omitting it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "element":
                    if (element_adapter == null) {
                        element_adapter = gson.getAdapter(DataBindingElement.class);
                    }
                    builder.element(element_adapter.read(jsonReader));
                    break;
                case "raw":
                    if (raw_adapter == null) {
                        raw_adapter = (TypeAdapter<ImmutableList<RichTextBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextBinding.class));
                    }
                    // An empty JSON array is not skipped like a null; whatever the list adapter
                    // makes of [] is passed to the builder.
                    builder.raw(raw_adapter.read(jsonReader));
                    break;
                case "joined":
                    if (joined_adapter == null) {
                        joined_adapter = (TypeAdapter<ImmutableList<RichTextListBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichTextListBinding.class));
                    }
                    builder.joined(joined_adapter.read(jsonReader));
                    break;
                case "transformed":
                    if (transformed_adapter == null) {
                        transformed_adapter = gson.getAdapter(TransformedRichTextListBinding.class);
                    }
                    builder.transformed(transformed_adapter.read(jsonReader));
                    break;
                case "conditional":
                    if (conditional_adapter == null) {
                        conditional_adapter = gson.getAdapter(ConditionalRichTextListBinding.class);
                    }
                    builder.conditional(conditional_adapter.read(jsonReader));
                    break;
                case "sliced":
                    if (sliced_adapter == null) {
                        sliced_adapter = gson.getAdapter(SlicedRichTextListBinding.class);
                    }
                    builder.sliced(sliced_adapter.read(jsonReader));
                    break;
                case "nullBinding":
                    if (nullBinding_adapter == null) {
                        nullBinding_adapter = gson.getAdapter(NullBinding.class);
                    }
                    builder.nullBinding(nullBinding_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RichTextListBindingValueUnionType.class);
                    }
                    // type is read like the other keys and is not checked against the payload
                    // keys. JSON carrying both raw and sliced passes both to the builder.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, including nested content, so input with keys
                    // this switch does not list still parses.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Any checks on which fields were set are left to build, since this loop accepts any
        // subset.
        return builder.build();
    }
}
