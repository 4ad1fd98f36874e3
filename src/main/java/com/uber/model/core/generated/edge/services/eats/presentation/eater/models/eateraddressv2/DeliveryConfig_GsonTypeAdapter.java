/*
 * Converts a DeliveryConfig to and from a JSON object with nine keys. write emits every key in a
 * fixed order, and read passes each key it finds to a DeliveryConfig builder, building the value
 * once the object closes. Every field, the analytics string map included, goes through an adapter
 * from the shared Gson. Nine private accessor methods fetch each adapter on first call and cache
 * it in a matching volatile field, so write and read share the same instances and never touch a
 * cache field directly.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.InputViewModel;
import java.io.IOException;

/**
 * Reads and writes DeliveryConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryConfig_GsonTypeAdapter extends TypeAdapter<DeliveryConfig> {
    /**
     * Only ever asked for adapters here.
     */
    private final Gson gson;
    /**
     * Adapter caches, each written only by its accessor method below; a null field means that
     * adapter has not been needed yet.
     */
    private volatile TypeAdapter<ImmutableSet<InteractionTypeV2>> immutableSet__interactionTypeV2_adapter;
    private volatile TypeAdapter<InteractionTypeV2> interactionTypeV2_adapter;
    private volatile TypeAdapter<PinRefinementConstraint> pinRefinementConstraint_adapter;
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, ButtonViewModel>> immutableMap__interactionTypeV2_buttonViewModel_adapter;
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, InputViewModel>> immutableMap__interactionTypeV2_inputViewModel_adapter;
    private volatile TypeAdapter<DeliveryInteractionViewConfig> deliveryInteractionViewConfig_adapter;
    private volatile TypeAdapter<DeliveryInteractionDetailsViewConfig> deliveryInteractionDetailsViewConfig_adapter;
    private volatile TypeAdapter<DeliveryConfigBadges> deliveryConfigBadges_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public DeliveryConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile cache once into a local, so the null test and the return see the same
     * value even if another thread stores in between. On a race both threads fetch, and the later
     * store only replaces one adapter for this type with another for the same type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<InteractionTypeV2>> immutableSet__interactionTypeV2_adapter() {
        TypeAdapter<ImmutableSet<InteractionTypeV2>> adapter = this.immutableSet__interactionTypeV2_adapter;
        if (adapter == null) {
            // Erasure drops the element type from ImmutableSet.class, so getParameterized rebuilds
            // ImmutableSet<InteractionTypeV2> and the cast restores its static type. Which adapter
            // answers depends on what the Gson instance has registered for that type.
            adapter = (TypeAdapter<ImmutableSet<InteractionTypeV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, InteractionTypeV2.class));
            this.immutableSet__interactionTypeV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<InteractionTypeV2> interactionTypeV2_adapter() {
        TypeAdapter<InteractionTypeV2> adapter = this.interactionTypeV2_adapter;
        if (adapter == null) {
            // This cached adapter serves only defaultInteractionType; the set and the maps that
            // hold InteractionTypeV2 values get their own adapters from Gson.
            adapter = this.gson.getAdapter(InteractionTypeV2.class);
            this.interactionTypeV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PinRefinementConstraint> pinRefinementConstraint_adapter() {
        TypeAdapter<PinRefinementConstraint> adapter = this.pinRefinementConstraint_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinRefinementConstraint.class);
            this.pinRefinementConstraint_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<InteractionTypeV2, ButtonViewModel>> immutableMap__interactionTypeV2_buttonViewModel_adapter() {
        TypeAdapter<ImmutableMap<InteractionTypeV2, ButtonViewModel>> adapter = this.immutableMap__interactionTypeV2_buttonViewModel_adapter;
        if (adapter == null) {
            // The two type arguments make the full type ImmutableMap<InteractionTypeV2,
            // ButtonViewModel>. How an enum key becomes a JSON object name is up to the map
            // adapter Gson returns.
            adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, ButtonViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, ButtonViewModel.class));
            this.immutableMap__interactionTypeV2_buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<InteractionTypeV2, InputViewModel>> immutableMap__interactionTypeV2_inputViewModel_adapter() {
        TypeAdapter<ImmutableMap<InteractionTypeV2, InputViewModel>> adapter = this.immutableMap__interactionTypeV2_inputViewModel_adapter;
        if (adapter == null) {
            // Same key type as the button map but a different value type, so this is a separate
            // TypeToken, a separate Gson lookup and a separate cache field.
            adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, InputViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, InputViewModel.class));
            this.immutableMap__interactionTypeV2_inputViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryInteractionViewConfig> deliveryInteractionViewConfig_adapter() {
        TypeAdapter<DeliveryInteractionViewConfig> adapter = this.deliveryInteractionViewConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryInteractionViewConfig.class);
            this.deliveryInteractionViewConfig_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryInteractionDetailsViewConfig> deliveryInteractionDetailsViewConfig_adapter() {
        TypeAdapter<DeliveryInteractionDetailsViewConfig> adapter = this.deliveryInteractionDetailsViewConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryInteractionDetailsViewConfig.class);
            this.deliveryInteractionDetailsViewConfig_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryConfigBadges> deliveryConfigBadges_adapter() {
        TypeAdapter<DeliveryConfigBadges> adapter = this.deliveryConfigBadges_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryConfigBadges.class);
            this.deliveryConfigBadges_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // The analytics map holds only strings yet still goes through Gson rather than
            // JsonWriter, so its handling of null, empty and duplicate entries is whatever that
            // map adapter does.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Emits all nine names on every call, a null value as JSON null, in the order
     * availableInteractionTypes, defaultInteractionType, constraint,
     * interactionTypeButtonViewModels, deliveryInstructionInputViewModels,
     * deliveryInteractionViewConfig, deliveryInteractionDetailsViewConfig, deliveryConfigBadges,
     * analytics.
     */
    @Override
    public void write(JsonWriter jsonWriter, DeliveryConfig value) throws IOException {
        // A null config is written as a lone JSON null, not an empty object, and read turns that
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("availableInteractionTypes");
        // Testing for null first means a nested adapter is never handed null, and the accessor is
        // not called for a null field. A config whose fields are all null therefore fetches no
        // adapters at all.
        if (value.availableInteractionTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__interactionTypeV2_adapter().write(jsonWriter, value.availableInteractionTypes());
        }
        jsonWriter.name("defaultInteractionType");
        if (value.defaultInteractionType() == null) {
            jsonWriter.nullValue();
        } else {
            interactionTypeV2_adapter().write(jsonWriter, value.defaultInteractionType());
        }
        jsonWriter.name("constraint");
        if (value.constraint() == null) {
            jsonWriter.nullValue();
        } else {
            pinRefinementConstraint_adapter().write(jsonWriter, value.constraint());
        }
        jsonWriter.name("interactionTypeButtonViewModels");
        if (value.interactionTypeButtonViewModels() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__interactionTypeV2_buttonViewModel_adapter().write(jsonWriter, value.interactionTypeButtonViewModels());
        }
        jsonWriter.name("deliveryInstructionInputViewModels");
        if (value.deliveryInstructionInputViewModels() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__interactionTypeV2_inputViewModel_adapter().write(jsonWriter, value.deliveryInstructionInputViewModels());
        }
        jsonWriter.name("deliveryInteractionViewConfig");
        if (value.deliveryInteractionViewConfig() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryInteractionViewConfig_adapter().write(jsonWriter, value.deliveryInteractionViewConfig());
        }
        jsonWriter.name("deliveryInteractionDetailsViewConfig");
        if (value.deliveryInteractionDetailsViewConfig() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryInteractionDetailsViewConfig_adapter().write(jsonWriter, value.deliveryInteractionDetailsViewConfig());
        }
        jsonWriter.name("deliveryConfigBadges");
        if (value.deliveryConfigBadges() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryConfigBadges_adapter().write(jsonWriter, value.deliveryConfigBadges());
        }
        jsonWriter.name("analytics");
        if (value.analytics() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.analytics());
        }
        jsonWriter.endObject();
    }

    /**
     * The order of keys in the input does not matter; a repeated key calls its setter again with
     * the later value.
     */
    @Override
    public DeliveryConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // If the next token is neither null nor an object, beginObject throws and no config is
        // returned.
        DeliveryConfig.Builder builder = DeliveryConfig.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so that key's accessor and setter are
            // skipped and it stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "availableInteractionTypes":
                    // Each case calls its accessor first, so the first key of a kind triggers the
                    // Gson lookup. A value of the wrong JSON shape makes the nested adapter throw,
                    // and the whole read fails.
                    builder.availableInteractionTypes(immutableSet__interactionTypeV2_adapter().read(jsonReader));
                    break;
                case "defaultInteractionType":
                    builder.defaultInteractionType(interactionTypeV2_adapter().read(jsonReader));
                    break;
                case "constraint":
                    builder.constraint(pinRefinementConstraint_adapter().read(jsonReader));
                    break;
                case "interactionTypeButtonViewModels":
                    builder.interactionTypeButtonViewModels(immutableMap__interactionTypeV2_buttonViewModel_adapter().read(jsonReader));
                    break;
                case "deliveryInstructionInputViewModels":
                    builder.deliveryInstructionInputViewModels(immutableMap__interactionTypeV2_inputViewModel_adapter().read(jsonReader));
                    break;
                case "deliveryInteractionViewConfig":
                    builder.deliveryInteractionViewConfig(deliveryInteractionViewConfig_adapter().read(jsonReader));
                    break;
                case "deliveryInteractionDetailsViewConfig":
                    builder.deliveryInteractionDetailsViewConfig(deliveryInteractionDetailsViewConfig_adapter().read(jsonReader));
                    break;
                case "deliveryConfigBadges":
                    builder.deliveryConfigBadges(deliveryConfigBadges_adapter().read(jsonReader));
                    break;
                case "analytics":
                    builder.analytics(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                // An unknown name has its value skipped whole, nested content included, so parsing
                // continues at the next key.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before build(), leaving the reader just past this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
