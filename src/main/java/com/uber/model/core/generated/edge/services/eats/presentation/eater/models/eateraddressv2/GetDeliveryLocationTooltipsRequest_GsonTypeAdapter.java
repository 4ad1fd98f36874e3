/*
 * Turns a tooltip request into a JSON object with three keys, eaterContext, referenceInfo and
 * tooltipTypes, and back again. Each key's value goes through its own Gson adapter, held in a
 * volatile field that its accessor fills on first use, so write and read share one cached adapter
 * per type. The list adapter is looked up with a parameterized type token so that Gson knows the
 * element type of the ImmutableList. read builds the request through its builder and skips names
 * it does not know.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetDeliveryLocationTooltipsRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetDeliveryLocationTooltipsRequest_GsonTypeAdapter extends TypeAdapter<GetDeliveryLocationTooltipsRequest> {
    private final Gson gson;
    private volatile TypeAdapter<EaterContext> eaterContext_adapter;
    private volatile TypeAdapter<PlaceReferenceInfo> placeReferenceInfo_adapter;
    /**
     * Holds the adapter for the whole list, not for single elements. How elements are handled is
     * up to the adapter Gson returns for the ImmutableList type.
     */
    private volatile TypeAdapter<ImmutableList<DeliveryLocationTooltipType>> immutableList__deliveryLocationTooltipType_adapter;

    public GetDeliveryLocationTooltipsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EaterContext> eaterContext_adapter() {
        TypeAdapter<EaterContext> adapter = this.eaterContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EaterContext.class);
            this.eaterContext_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlaceReferenceInfo> placeReferenceInfo_adapter() {
        TypeAdapter<PlaceReferenceInfo> adapter = this.placeReferenceInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlaceReferenceInfo.class);
            this.placeReferenceInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<DeliveryLocationTooltipType>> immutableList__deliveryLocationTooltipType_adapter() {
        TypeAdapter<ImmutableList<DeliveryLocationTooltipType>> adapter = this.immutableList__deliveryLocationTooltipType_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken whose type argument is unknown at compile time,
            // so the adapter Gson returns must be cast to the list of tooltip types. The method's
            // annotation silences the unchecked warning.
            adapter = (TypeAdapter<ImmutableList<DeliveryLocationTooltipType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DeliveryLocationTooltipType.class));
            this.immutableList__deliveryLocationTooltipType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDeliveryLocationTooltipsRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eaterContext");
        // The three keys are written in a fixed order: eaterContext, referenceInfo, tooltipTypes.
        // A null field puts a JSON null after its name instead of calling the nested adapter.
        if (value.eaterContext() == null) {
            jsonWriter.nullValue();
        } else {
            eaterContext_adapter().write(jsonWriter, value.eaterContext());
        }
        jsonWriter.name("referenceInfo");
        if (value.referenceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            placeReferenceInfo_adapter().write(jsonWriter, value.referenceInfo());
        }
        jsonWriter.name("tooltipTypes");
        if (value.tooltipTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__deliveryLocationTooltipType_adapter().write(jsonWriter, value.tooltipTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDeliveryLocationTooltipsRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetDeliveryLocationTooltipsRequest.Builder builder = GetDeliveryLocationTooltipsRequest.builder();
        // beginObject throws if the token is neither null nor an object, for example a bare array.
        // So only an object reaches the loop.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. A key that appears twice is passed to the builder
            // twice, in input order.
            switch (name) {
                case "eaterContext":
                    builder.eaterContext(eaterContext_adapter().read(jsonReader));
                    break;
                case "referenceInfo":
                    builder.referenceInfo(placeReferenceInfo_adapter().read(jsonReader));
                    break;
                case "tooltipTypes":
                    builder.tooltipTypes(immutableList__deliveryLocationTooltipType_adapter().read(jsonReader));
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
