/*
 * Serializes an address map model with two nested parts, a list of delivery pins and a pin
 * refinement constraint, by handing each part to a delegate adapter from the shared Gson instance.
 * Two private getters look up those delegates on first use and keep them in volatile fields, so
 * later writes and reads reuse that lookup. write emits both keys in a fixed order even when a
 * part is absent; read accepts keys in any order, collects values in a builder and builds only
 * after the closing brace is consumed.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.EatsDeliveryPin;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.PinRefinementConstraint;
import java.io.IOException;

/**
 * Reads and writes AddressMapInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddressMapInfo_GsonTypeAdapter extends TypeAdapter<AddressMapInfo> {
    /**
     * Source of the delegate adapters; it is set once and never replaced.
     */
    private final Gson gson;
    /**
     * Cached list delegate, null until its getter first runs. Volatile, so a thread that sees a
     * non-null value sees a fully published adapter; two threads racing on first use each do the
     * lookup and the last write stands.
     */
    private volatile TypeAdapter<ImmutableList<EatsDeliveryPin>> immutableList__eatsDeliveryPin_adapter;
    private volatile TypeAdapter<PinRefinementConstraint> pinRefinementConstraint_adapter;

    public AddressMapInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<EatsDeliveryPin>> immutableList__eatsDeliveryPin_adapter() {
        TypeAdapter<ImmutableList<EatsDeliveryPin>> adapter = this.immutableList__eatsDeliveryPin_adapter;
        if (adapter == null) {
            // The parameterized token keeps the element type, so Gson resolves an adapter for
            // ImmutableList of EatsDeliveryPin rather than for a raw list. getAdapter returns a
            // wildcard-typed adapter, hence the cast.
            adapter = (TypeAdapter<ImmutableList<EatsDeliveryPin>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EatsDeliveryPin.class));
            this.immutableList__eatsDeliveryPin_adapter = adapter;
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

    @Override
    public void write(JsonWriter jsonWriter, AddressMapInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deliveryPins");
        // Null parts still get their key, so the output always has both names, e.g.
        // {"deliveryPins":null,"pinRefinementConstraint":{...}}.
        if (value.deliveryPins() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__eatsDeliveryPin_adapter().write(jsonWriter, value.deliveryPins());
        }
        jsonWriter.name("pinRefinementConstraint");
        if (value.pinRefinementConstraint() == null) {
            jsonWriter.nullValue();
        } else {
            pinRefinementConstraint_adapter().write(jsonWriter, value.pinRefinementConstraint());
        }
        jsonWriter.endObject();
    }

    @Override
    public AddressMapInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AddressMapInfo.Builder builder = AddressMapInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed here; otherwise the reader would still sit on the value
            // and the next nextName call would throw. This also means the delegates are never
            // handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deliveryPins":
                    builder.deliveryPins(immutableList__eatsDeliveryPin_adapter().read(jsonReader));
                    break;
                case "pinRefinementConstraint":
                    builder.pinRefinementConstraint(pinRefinementConstraint_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
