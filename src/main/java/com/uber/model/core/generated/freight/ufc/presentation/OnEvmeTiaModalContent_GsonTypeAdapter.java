/*
 * Converts OnEvmeTiaModalContent to and from a JSON object with the keys timePickerContent, input,
 * onTripText and type, and hands each field's value to the adapter gson supplies for its type.
 * write emits all four keys in a fixed order and writes JSON null for a missing field. read
 * accepts the keys in any order, skips null values and unknown keys, and fills the class's
 * builder. Each delegate adapter is fetched from gson on first use and cached in a field that
 * write and read share, so one instance serves both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.InputViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OnEvmeTiaModalContent_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaModalContent> {
    /**
     * The gson instance given at construction. Every nested adapter below is obtained from it.
     */
    private final Gson gson;
    /**
     * Cached delegate adapters, each null until a field of its type is first written or read. They
     * are volatile so an assignment made on one thread is visible on another. If two threads race,
     * both fetch from the same gson and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<FreightTimePickerViewModel> freightTimePickerViewModelAdapter;
    private volatile TypeAdapter<InputViewModel> inputViewModelAdapter;
    private volatile TypeAdapter<OnEvmeTiaModalContentUnionType> onEvmeTiaModalContentUnionTypeAdapter;
    private volatile TypeAdapter<OnTripText> onTripTextAdapter;

    public OnEvmeTiaModalContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaModalContent onEvmeTiaModalContent) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a null token.
        if (onEvmeTiaModalContent == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("timePickerContent");
        // A missing field is still written as an explicit "timePickerContent": null, so the object
        // always carries every key.
        if (onEvmeTiaModalContent.timePickerContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightTimePickerViewModelAdapter == null) {
                this.freightTimePickerViewModelAdapter = this.gson.getAdapter(FreightTimePickerViewModel.class);
            }
            this.freightTimePickerViewModelAdapter.write(jsonWriter, onEvmeTiaModalContent.timePickerContent());
        }
        jsonWriter.name("input");
        if (onEvmeTiaModalContent.input() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inputViewModelAdapter == null) {
                this.inputViewModelAdapter = this.gson.getAdapter(InputViewModel.class);
            }
            this.inputViewModelAdapter.write(jsonWriter, onEvmeTiaModalContent.input());
        }
        jsonWriter.name("onTripText");
        if (onEvmeTiaModalContent.onTripText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripTextAdapter == null) {
                this.onTripTextAdapter = this.gson.getAdapter(OnTripText.class);
            }
            this.onTripTextAdapter.write(jsonWriter, onEvmeTiaModalContent.onTripText());
        }
        jsonWriter.name("type");
        if (onEvmeTiaModalContent.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaModalContentUnionTypeAdapter == null) {
                this.onEvmeTiaModalContentUnionTypeAdapter = this.gson.getAdapter(OnEvmeTiaModalContentUnionType.class);
            }
            this.onEvmeTiaModalContentUnionTypeAdapter.write(jsonWriter, onEvmeTiaModalContent.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnEvmeTiaModalContent read(JsonReader jsonReader) throws IOException {
        OnEvmeTiaModalContent.Builder builder = OnEvmeTiaModalContent.builder();
        // A top-level JSON null yields null instead of an empty model. nextNull must consume the
        // token so the reader stays correctly positioned for its caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value leaves the builder untouched for that key, so "input": null and a
            // missing "input" key read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means that no known key matched. It survives only when no case is hit, and
                // that path ends at skipValue below.
                char c = 65535;
                switch (nextName) {
                    case "timePickerContent":
                        c = 0;
                        break;
                    case "input":
                        c = 1;
                        break;
                    case "type":
                        c = 2;
                        break;
                    case "onTripText":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // Each branch reads exactly one value through the cached adapter, which leaves the
                // reader on the next key or on the closing brace.
                if (c == 0) {
                    if (this.freightTimePickerViewModelAdapter == null) {
                        this.freightTimePickerViewModelAdapter = this.gson.getAdapter(FreightTimePickerViewModel.class);
                    }
                    builder.timePickerContent(this.freightTimePickerViewModelAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.inputViewModelAdapter == null) {
                        this.inputViewModelAdapter = this.gson.getAdapter(InputViewModel.class);
                    }
                    builder.input(this.inputViewModelAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.onEvmeTiaModalContentUnionTypeAdapter == null) {
                        this.onEvmeTiaModalContentUnionTypeAdapter = this.gson.getAdapter(OnEvmeTiaModalContentUnionType.class);
                    }
                    OnEvmeTiaModalContentUnionType onEvmeTiaModalContentUnionType = this.onEvmeTiaModalContentUnionTypeAdapter.read(jsonReader);
                    // The union-type adapter may still return null. That result is not passed to
                    // the builder, so the builder keeps whatever it already holds for type.
                    if (onEvmeTiaModalContentUnionType != null) {
                        builder.type(onEvmeTiaModalContentUnionType);
                    }
                } else if (c != 3) {
                    // Any other key, for example "extra": {"a": 1}, is consumed whole, nested
                    // value included, so parsing continues at the next key instead of failing.
                    jsonReader.skipValue();
                } else {
                    if (this.onTripTextAdapter == null) {
                        this.onTripTextAdapter = this.gson.getAdapter(OnTripText.class);
                    }
                    builder.onTripText(this.onTripTextAdapter.read(jsonReader));
                }
            }
        }
        // endObject checks for the closing brace once every key has been consumed. build then
        // applies the builder's own rules to the collected fields.
        jsonReader.endObject();
        return builder.build();
    }
}
