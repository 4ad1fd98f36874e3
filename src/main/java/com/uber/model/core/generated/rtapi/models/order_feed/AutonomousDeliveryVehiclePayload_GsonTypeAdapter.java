/*
 * Converts AutonomousDeliveryVehiclePayload to and from a Gson token stream. write emits ten keys
 * in a fixed order. read dispatches each incoming key to a builder setter and builds once after
 * the object closes. Nested objects and lists go through adapters fetched lazily from the shared
 * Gson instance and cached in volatile fields, while the reader and writer handle the three string
 * fields introTitle, introSubtitle and pin directly. title and subtitle share one RichText
 * adapter, and key names must match between write and read for a field to survive a round trip.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.order_action.ActionButton;
import com.uber.model.core.generated.mobile.sdui.Composition;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes AutonomousDeliveryVehiclePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AutonomousDeliveryVehiclePayload_GsonTypeAdapter extends TypeAdapter<AutonomousDeliveryVehiclePayload> {
    /**
     * Used only to look up nested adapters; set once in the constructor.
     */
    private final Gson gson;
    /**
     * Null until first use; volatile so that an adapter stored by one thread is seen by later
     * reads on other threads.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<ImmutableList<ActionButton>> immutableList__actionButton_adapter;
    private volatile TypeAdapter<Composition> composition_adapter;
    private volatile TypeAdapter<EnroutePayload> enroutePayload_adapter;
    private volatile TypeAdapter<PinVerificationV2Payload> pinVerificationV2Payload_adapter;

    public AutonomousDeliveryVehiclePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local so the check and the return agree. A race can make two
     * threads each fetch from Gson, with the later store kept, which only repeats a lookup.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The parameterized TypeToken keeps ActionButton as the element type despite erasure; casting
     * the wildcard adapter Gson returns is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActionButton>> immutableList__actionButton_adapter() {
        TypeAdapter<ImmutableList<ActionButton>> adapter = this.immutableList__actionButton_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ActionButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionButton.class));
            this.immutableList__actionButton_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Composition> composition_adapter() {
        TypeAdapter<Composition> adapter = this.composition_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Composition.class);
            this.composition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EnroutePayload> enroutePayload_adapter() {
        TypeAdapter<EnroutePayload> adapter = this.enroutePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EnroutePayload.class);
            this.enroutePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PinVerificationV2Payload> pinVerificationV2Payload_adapter() {
        TypeAdapter<PinVerificationV2Payload> adapter = this.pinVerificationV2Payload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinVerificationV2Payload.class);
            this.pinVerificationV2Payload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutonomousDeliveryVehiclePayload value) throws IOException {
        // A null payload is written as a single JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vehicleImage");
        if (value.vehicleImage() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.vehicleImage());
        }
        jsonWriter.name("introTitle");
        // JsonWriter.value(String) writes JSON null itself when given null, so the string fields
        // need no explicit null branch, unlike the object fields.
        jsonWriter.value(value.introTitle());
        jsonWriter.name("introSubtitle");
        jsonWriter.value(value.introSubtitle());
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // title and subtitle share the RichText adapter; only the key distinguishes them.
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("buttons");
        if (value.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__actionButton_adapter().write(jsonWriter, value.buttons());
        }
        jsonWriter.name("advInfoSduiComposition");
        if (value.advInfoSduiComposition() == null) {
            jsonWriter.nullValue();
        } else {
            composition_adapter().write(jsonWriter, value.advInfoSduiComposition());
        }
        jsonWriter.name("pin");
        jsonWriter.value(value.pin());
        jsonWriter.name("enroutePayload");
        if (value.enroutePayload() == null) {
            jsonWriter.nullValue();
        } else {
            enroutePayload_adapter().write(jsonWriter, value.enroutePayload());
        }
        jsonWriter.name("pinVerificationV2Payload");
        if (value.pinVerificationV2Payload() == null) {
            jsonWriter.nullValue();
        } else {
            pinVerificationV2Payload_adapter().write(jsonWriter, value.pinVerificationV2Payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public AutonomousDeliveryVehiclePayload read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null so the stream is positioned past it before returning null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AutonomousDeliveryVehiclePayload.Builder builder = AutonomousDeliveryVehiclePayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped, leaving the builder's default in place; for
            // example {"pin":null,"introTitle":"Hi"} sets only introTitle.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "vehicleImage":
                    builder.vehicleImage(platformIllustration_adapter().read(jsonReader));
                    break;
                case "introTitle":
                    // nextString accepts a JSON string or number and returns a number as its text;
                    // a boolean, array or object here makes JsonReader throw IllegalStateException
                    // and aborts the read.
                    builder.introTitle(jsonReader.nextString());
                    break;
                case "introSubtitle":
                    builder.introSubtitle(jsonReader.nextString());
                    break;
                case "title":
                    // Each nested adapter must consume exactly one value, or the next nextName
                    // call would be misaligned.
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(richText_adapter().read(jsonReader));
                    break;
                case "buttons":
                    builder.buttons(immutableList__actionButton_adapter().read(jsonReader));
                    break;
                case "advInfoSduiComposition":
                    builder.advInfoSduiComposition(composition_adapter().read(jsonReader));
                    break;
                case "pin":
                    builder.pin(jsonReader.nextString());
                    break;
                case "enroutePayload":
                    builder.enroutePayload(enroutePayload_adapter().read(jsonReader));
                    break;
                case "pinVerificationV2Payload":
                    builder.pinVerificationV2Payload(pinVerificationV2Payload_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included, so the loop can read
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the object only after hasNext is false; build runs once on whatever setters were
        // called.
        jsonReader.endObject();
        return builder.build();
    }
}
