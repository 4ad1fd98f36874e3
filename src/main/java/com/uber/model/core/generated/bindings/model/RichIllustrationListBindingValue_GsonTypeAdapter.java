/*
 * Converts RichIllustrationListBindingValue to a JSON object with eight keys: seven member keys
 * (element, raw, joined, transformed, conditional, sliced, nullBinding) plus a "type" tag handled
 * by the union type enum adapter. write reads each member through its getter and emits all eight
 * names in a fixed order, with null for any unset member. read fills a builder from whatever keys
 * arrive, in any order. Each nested adapter is fetched from Gson on first use and cached in its
 * own volatile field that write and read share, so an adapter is resolved only when a value of
 * that kind appears.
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
 * Reads and writes RichIllustrationListBindingValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichIllustrationListBindingValue_GsonTypeAdapter extends TypeAdapter<RichIllustrationListBindingValue> {
    private final Gson gson;
    private volatile TypeAdapter<DataBindingElement> element_adapter;
    /**
     * raw and joined are lists, so their adapters are keyed by a parameterized ImmutableList type
     * rather than by a class. joined holds RichIllustrationListBinding, whose adapter reaches back
     * into this class, which makes the structure recursive.
     */
    private volatile TypeAdapter<ImmutableList<RichIllustrationBinding>> raw_adapter;
    private volatile TypeAdapter<ImmutableList<RichIllustrationListBinding>> joined_adapter;
    private volatile TypeAdapter<TransformedRichIllustrationListBinding> transformed_adapter;
    private volatile TypeAdapter<ConditionalRichIllustrationListBinding> conditional_adapter;
    private volatile TypeAdapter<SlicedRichIllustrationListBinding> sliced_adapter;
    private volatile TypeAdapter<NullBinding> nullBinding_adapter;
    private volatile TypeAdapter<RichIllustrationListBindingValueUnionType> type_adapter;

    public RichIllustrationListBindingValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichIllustrationListBindingValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // For a non-null value all eight names are written, so an unset member appears as an
        // explicit null. read skips those nulls, which gives the same builder state as an absent
        // key.
        jsonWriter.beginObject();
        jsonWriter.name("element");
        if (value.getElement() == null) {
            jsonWriter.nullValue();
        } else {
            if (element_adapter == null) {
                element_adapter = gson.getAdapter(DataBindingElement.class);
            }
            element_adapter.write(jsonWriter, value.getElement());
        }
        jsonWriter.name("raw");
        if (value.getRaw() == null) {
            jsonWriter.nullValue();
        } else {
            if (raw_adapter == null) {
                // TypeToken.getParameterized builds the type
                // ImmutableList<RichIllustrationBinding> at runtime. Because getAdapter returns
                // TypeAdapter<?>, the unchecked cast, covered by @SuppressWarnings, restores the
                // element type. Whether Gson can handle ImmutableList depends on the adapters
                // registered with this Gson instance.
                raw_adapter = (TypeAdapter<ImmutableList<RichIllustrationBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustrationBinding.class));
            }
            raw_adapter.write(jsonWriter, value.getRaw());
        }
        jsonWriter.name("joined");
        if (value.getJoined() == null) {
            jsonWriter.nullValue();
        } else {
            if (joined_adapter == null) {
                // The pattern is the same, with RichIllustrationListBinding as the element type.
                // That type's adapter serializes its value through this class, so a joined list
                // nests list binding values inside one another to whatever depth the data has.
                joined_adapter = (TypeAdapter<ImmutableList<RichIllustrationListBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustrationListBinding.class));
            }
            joined_adapter.write(jsonWriter, value.getJoined());
        }
        jsonWriter.name("transformed");
        if (value.getTransformed() == null) {
            jsonWriter.nullValue();
        } else {
            if (transformed_adapter == null) {
                transformed_adapter = gson.getAdapter(TransformedRichIllustrationListBinding.class);
            }
            transformed_adapter.write(jsonWriter, value.getTransformed());
        }
        jsonWriter.name("conditional");
        if (value.getConditional() == null) {
            jsonWriter.nullValue();
        } else {
            if (conditional_adapter == null) {
                conditional_adapter = gson.getAdapter(ConditionalRichIllustrationListBinding.class);
            }
            conditional_adapter.write(jsonWriter, value.getConditional());
        }
        jsonWriter.name("sliced");
        if (value.getSliced() == null) {
            jsonWriter.nullValue();
        } else {
            if (sliced_adapter == null) {
                sliced_adapter = gson.getAdapter(SlicedRichIllustrationListBinding.class);
            }
            sliced_adapter.write(jsonWriter, value.getSliced());
        }
        jsonWriter.name("nullBinding");
        if (value.getNullBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (nullBinding_adapter == null) {
                nullBinding_adapter = gson.getAdapter(NullBinding.class);
            }
            nullBinding_adapter.write(jsonWriter, value.getNullBinding());
        }
        // The type tag is written last, but read handles keys in any order, so in input the tag
        // may appear anywhere. read sets it on its own, and this class does not compare the tag
        // with which member is filled.
        jsonWriter.name("type");
        if (value.getType() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RichIllustrationListBindingValueUnionType.class);
            }
            type_adapter.write(jsonWriter, value.getType());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichIllustrationListBindingValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichIllustrationListBindingValue.Builder builder = RichIllustrationListBindingValue.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped, so the builder's field keeps its default.
            // Without nextNull the reader would stay on the value, and the following nextName
            // would throw.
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
                        // This is the same cast as in write. Both directions share raw_adapter, so
                        // whichever runs first resolves it.
                        raw_adapter = (TypeAdapter<ImmutableList<RichIllustrationBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustrationBinding.class));
                    }
                    builder.raw(raw_adapter.read(jsonReader));
                    break;
                case "joined":
                    if (joined_adapter == null) {
                        joined_adapter = (TypeAdapter<ImmutableList<RichIllustrationListBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustrationListBinding.class));
                    }
                    builder.joined(joined_adapter.read(jsonReader));
                    break;
                case "transformed":
                    if (transformed_adapter == null) {
                        transformed_adapter = gson.getAdapter(TransformedRichIllustrationListBinding.class);
                    }
                    builder.transformed(transformed_adapter.read(jsonReader));
                    break;
                case "conditional":
                    if (conditional_adapter == null) {
                        conditional_adapter = gson.getAdapter(ConditionalRichIllustrationListBinding.class);
                    }
                    builder.conditional(conditional_adapter.read(jsonReader));
                    break;
                case "sliced":
                    if (sliced_adapter == null) {
                        sliced_adapter = gson.getAdapter(SlicedRichIllustrationListBinding.class);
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
                        type_adapter = gson.getAdapter(RichIllustrationListBindingValueUnionType.class);
                    }
                    // An unrecognised tag string comes back from the enum adapter as UNKNOWN, so
                    // the builder gets UNKNOWN rather than null.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Keys outside the eight are discarded whole, including any nested content.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key calls its builder setter again, and the result of that depends on the
        // builder.
        return builder.build();
    }
}
