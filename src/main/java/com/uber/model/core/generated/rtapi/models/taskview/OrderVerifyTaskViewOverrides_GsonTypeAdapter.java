/*
 * Converts OrderVerifyTaskViewOverrides to and from JSON for Gson. Each of its seven properties is
 * an ImmutableMap, keyed by BarcodeConfidenceLevelType, OrderVerifyIncorrectItemViewState,
 * BarcodeType or String. write emits one JSON object with all seven names in a fixed order and an
 * explicit null for any absent map. read accepts the names in any order and feeds each decoded map
 * into the value's builder. Both directions fetch the per-map adapters from the shared Gson
 * instance on first use and keep them in volatile fields for later calls. write and read use the
 * same name literals, so renaming a JSON key means changing both places.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.general.barcode.BarcodeType;

import java.io.IOException;



/**
 * The annotation's count of 1 matches the constructor below, which takes only the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyTaskViewOverrides_GsonTypeAdapter
        extends TypeAdapter<OrderVerifyTaskViewOverrides> {
    /**
     * Lazily filled caches, one per distinct map type; each starts null and is set the first time
     * write or read needs that map type. volatile makes an adapter stored by one thread visible to
     * the others; if two threads race on first use, both may call gson.getAdapter, and the later
     * store replaces an adapter for the same type.
     */
    private volatile TypeAdapter<ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>> immutableMap__barcodeConfidenceLevelType_orderVerifyBarcodeManualInputView_adapter;
    private volatile TypeAdapter<ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>> immutableMap__barcodeType_orderVerifyBarcodeManualInputView_adapter;
    private volatile TypeAdapter<ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>> immutableMap__orderVerifyIncorrectItemViewState_orderVerifyIncorrectItemView_adapter;
    private volatile TypeAdapter<ImmutableMap<String, OrderVerifyItemDetailsView>> immutableMap__string_orderVerifyItemDetailsView_adapter;
    private volatile TypeAdapter<ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>> immutableMap__string_orderVerifyNoSuggestionsViewModel_adapter;
    private volatile TypeAdapter<ImmutableMap<String, OrderVerifyReplacementBackupModel>> immutableMap__string_orderVerifyReplacementBackupModel_adapter;
    private volatile TypeAdapter<ImmutableMap<String, OrderVerifySuggestionsViewModel>> immutableMap__string_orderVerifySuggestionsViewModel_adapter;
    /**
     * Source of every nested adapter; how each map's keys and values are encoded is left to
     * whatever adapter this Gson returns for that map type.
     */
    private final Gson gson;

    public OrderVerifyTaskViewOverrides_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes JSON null for a null value, so a value still follows any name the caller has already
     * written; otherwise writes the full object.
     */
    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyTaskViewOverrides object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every name is written even when its map is null, so a non-null value always produces all
        // seven keys; read treats such a null the same as a missing key.
        jsonWriter.name("getBarcodeManualInputViewByItemConfidence");
        if (object.getBarcodeManualInputViewByItemConfidence() == null) {
            jsonWriter.nullValue();
        } else {
            // Reuse the cached adapter if present, otherwise ask Gson for one matching
            // ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView> and
            // cache it; each of the other six properties repeats this pattern with its own field.
            TypeAdapter<ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>> typeAdapter = this.immutableMap__barcodeConfidenceLevelType_orderVerifyBarcodeManualInputView_adapter;
            if (typeAdapter == null) {
                // TypeToken.getParameterized yields a wildcard-typed token, so the returned
                // adapter must be cast to the concrete map type; the cast is unchecked and is only
                // correct while the key and value classes passed here match the field's declared
                // type.
                typeAdapter = (TypeAdapter<ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, BarcodeConfidenceLevelType.class, OrderVerifyBarcodeManualInputView.class));
                this.immutableMap__barcodeConfidenceLevelType_orderVerifyBarcodeManualInputView_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.getBarcodeManualInputViewByItemConfidence());
        }
        jsonWriter.name("getIncorrectItemViewByState");
        if (object.getIncorrectItemViewByState() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>> typeAdapter2 = this.immutableMap__orderVerifyIncorrectItemViewState_orderVerifyIncorrectItemView_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = (TypeAdapter<ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyIncorrectItemViewState.class, OrderVerifyIncorrectItemView.class));
                this.immutableMap__orderVerifyIncorrectItemViewState_orderVerifyIncorrectItemView_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.getIncorrectItemViewByState());
        }
        // BarcodeType is imported from the barcode schema package, while the other key and value
        // types sit in this adapter's own package.
        jsonWriter.name("getManualInputViewByBarcodeType");
        if (object.getManualInputViewByBarcodeType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>> typeAdapter3 = this.immutableMap__barcodeType_orderVerifyBarcodeManualInputView_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = (TypeAdapter<ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, BarcodeType.class, OrderVerifyBarcodeManualInputView.class));
                this.immutableMap__barcodeType_orderVerifyBarcodeManualInputView_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, object.getManualInputViewByBarcodeType());
        }
        // The remaining four properties are String-keyed maps whose accessors have no get prefix;
        // the first three JSON keys, by contrast, mirror their accessors and so carry a literal
        // get prefix.
        jsonWriter.name("orderVerifyItemDetailsViewMap");
        if (object.orderVerifyItemDetailsViewMap() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, OrderVerifyItemDetailsView>> typeAdapter4 = this.immutableMap__string_orderVerifyItemDetailsView_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = (TypeAdapter<ImmutableMap<String, OrderVerifyItemDetailsView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyItemDetailsView.class));
                this.immutableMap__string_orderVerifyItemDetailsView_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, object.orderVerifyItemDetailsViewMap());
        }
        jsonWriter.name("orderVerifyNoSuggestionsViewModel");
        if (object.orderVerifyNoSuggestionsViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>> typeAdapter5 = this.immutableMap__string_orderVerifyNoSuggestionsViewModel_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = (TypeAdapter<ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyNoSuggestionsViewModel.class));
                this.immutableMap__string_orderVerifyNoSuggestionsViewModel_adapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, object.orderVerifyNoSuggestionsViewModel());
        }
        jsonWriter.name("replacementBackupModel");
        if (object.replacementBackupModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, OrderVerifyReplacementBackupModel>> typeAdapter6 = this.immutableMap__string_orderVerifyReplacementBackupModel_adapter;
            if (typeAdapter6 == null) {
                typeAdapter6 = (TypeAdapter<ImmutableMap<String, OrderVerifyReplacementBackupModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyReplacementBackupModel.class));
                this.immutableMap__string_orderVerifyReplacementBackupModel_adapter = typeAdapter6;
            }
            typeAdapter6.write(jsonWriter, object.replacementBackupModel());
        }
        jsonWriter.name("orderVerifySuggestionsViewModel");
        if (object.orderVerifySuggestionsViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, OrderVerifySuggestionsViewModel>> typeAdapter7 = this.immutableMap__string_orderVerifySuggestionsViewModel_adapter;
            if (typeAdapter7 == null) {
                typeAdapter7 = (TypeAdapter<ImmutableMap<String, OrderVerifySuggestionsViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifySuggestionsViewModel.class));
                this.immutableMap__string_orderVerifySuggestionsViewModel_adapter = typeAdapter7;
            }
            typeAdapter7.write(jsonWriter, object.orderVerifySuggestionsViewModel());
        }
        // Closes the object after all seven entries, so the caller can continue writing after this
        // value.
        jsonWriter.endObject();
    }

    /**
     * Parses one JSON value, returning null for a JSON null and otherwise the builder's result.
     */
    @Override
    public OrderVerifyTaskViewOverrides read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input leaves it unused.
        OrderVerifyTaskViewOverrides.Builder builder = OrderVerifyTaskViewOverrides.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Each loop pass consumes exactly one name and its value, either by an adapter, nextNull
        // or skipValue; this is what leaves the reader on the next name or on the closing brace.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and dropped before the name is even compared, so the
            // builder keeps whatever it holds by default for that property; for example
            // {"replacementBackupModel":null} makes the same builder calls as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("getBarcodeManualInputViewByItemConfidence".equals(nextName)) {
                TypeAdapter<ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>> typeAdapter = this.immutableMap__barcodeConfidenceLevelType_orderVerifyBarcodeManualInputView_adapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableMap<BarcodeConfidenceLevelType, OrderVerifyBarcodeManualInputView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, BarcodeConfidenceLevelType.class, OrderVerifyBarcodeManualInputView.class));
                    this.immutableMap__barcodeConfidenceLevelType_orderVerifyBarcodeManualInputView_adapter = typeAdapter;
                }
                // If a name appears twice, its setter is called once per occurrence, in input
                // order.
                builder.getBarcodeManualInputViewByItemConfidence(typeAdapter.read(jsonReader));
            } else if ("getIncorrectItemViewByState".equals(nextName)) {
                TypeAdapter<ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>> typeAdapter2 = this.immutableMap__orderVerifyIncorrectItemViewState_orderVerifyIncorrectItemView_adapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = (TypeAdapter<ImmutableMap<OrderVerifyIncorrectItemViewState, OrderVerifyIncorrectItemView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyIncorrectItemViewState.class, OrderVerifyIncorrectItemView.class));
                    this.immutableMap__orderVerifyIncorrectItemViewState_orderVerifyIncorrectItemView_adapter = typeAdapter2;
                }
                builder.getIncorrectItemViewByState(typeAdapter2.read(jsonReader));
            } else if ("getManualInputViewByBarcodeType".equals(nextName)) {
                TypeAdapter<ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>> typeAdapter3 = this.immutableMap__barcodeType_orderVerifyBarcodeManualInputView_adapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = (TypeAdapter<ImmutableMap<BarcodeType, OrderVerifyBarcodeManualInputView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, BarcodeType.class, OrderVerifyBarcodeManualInputView.class));
                    this.immutableMap__barcodeType_orderVerifyBarcodeManualInputView_adapter = typeAdapter3;
                }
                builder.getManualInputViewByBarcodeType(typeAdapter3.read(jsonReader));
            } else if ("orderVerifyItemDetailsViewMap".equals(nextName)) {
                TypeAdapter<ImmutableMap<String, OrderVerifyItemDetailsView>> typeAdapter4 = this.immutableMap__string_orderVerifyItemDetailsView_adapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = (TypeAdapter<ImmutableMap<String, OrderVerifyItemDetailsView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyItemDetailsView.class));
                    this.immutableMap__string_orderVerifyItemDetailsView_adapter = typeAdapter4;
                }
                builder.orderVerifyItemDetailsViewMap(typeAdapter4.read(jsonReader));
            } else if ("orderVerifyNoSuggestionsViewModel".equals(nextName)) {
                TypeAdapter<ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>> typeAdapter5 = this.immutableMap__string_orderVerifyNoSuggestionsViewModel_adapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = (TypeAdapter<ImmutableMap<String, OrderVerifyNoSuggestionsViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyNoSuggestionsViewModel.class));
                    this.immutableMap__string_orderVerifyNoSuggestionsViewModel_adapter = typeAdapter5;
                }
                builder.orderVerifyNoSuggestionsViewModel(typeAdapter5.read(jsonReader));
            } else if ("replacementBackupModel".equals(nextName)) {
                TypeAdapter<ImmutableMap<String, OrderVerifyReplacementBackupModel>> typeAdapter6 = this.immutableMap__string_orderVerifyReplacementBackupModel_adapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = (TypeAdapter<ImmutableMap<String, OrderVerifyReplacementBackupModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifyReplacementBackupModel.class));
                    this.immutableMap__string_orderVerifyReplacementBackupModel_adapter = typeAdapter6;
                }
                builder.replacementBackupModel(typeAdapter6.read(jsonReader));
            } else if ("orderVerifySuggestionsViewModel".equals(nextName)) {
                TypeAdapter<ImmutableMap<String, OrderVerifySuggestionsViewModel>> typeAdapter7 = this.immutableMap__string_orderVerifySuggestionsViewModel_adapter;
                if (typeAdapter7 == null) {
                    typeAdapter7 = (TypeAdapter<ImmutableMap<String, OrderVerifySuggestionsViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, OrderVerifySuggestionsViewModel.class));
                    this.immutableMap__string_orderVerifySuggestionsViewModel_adapter = typeAdapter7;
                }
                builder.orderVerifySuggestionsViewModel(typeAdapter7.read(jsonReader));
            } else {
                // An unknown name's whole value is skipped, nested objects and arrays included;
                // for {"extra":{"a":1},"replacementBackupModel":{}} the "extra" entry is discarded
                // and parsing continues with the map.
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned just after this value.
        jsonReader.endObject();
        // build() runs even when no known name was present; whether such a value is accepted is
        // decided by the builder.
        return builder.build();
    }
}
