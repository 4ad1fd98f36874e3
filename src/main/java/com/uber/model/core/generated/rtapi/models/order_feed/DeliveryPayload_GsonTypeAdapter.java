/*
 * Converts DeliveryPayload to and from JSON, handing each nested field to an adapter that is
 * fetched from the shared Gson instance on first use and then cached in a volatile field. write
 * emits the nine keys in one fixed order, with title written directly as a string. read accepts
 * the keys in any order and passes each one to a DeliveryPayload builder, then calls build once
 * the object closes. The only state is the Gson reference and the adapter caches, and these fill
 * lazily rather than in the constructor.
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
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.DeliveryInstructionMediaContent;
import com.uber.model.core.generated.ue.types.eater_client_views.Action;
import java.io.IOException;

/**
 * Reads and writes DeliveryPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryPayload_GsonTypeAdapter extends TypeAdapter<DeliveryPayload> {
    /**
     * Source of every nested adapter; kept so the lookups can be deferred until a field of that
     * type is first written or read.
     */
    private final Gson gson;
    /**
     * Volatile so that a thread which sees a non-null cache also sees the adapter it refers to. If
     * two threads race on a null cache, both call getAdapter and the later store wins, which only
     * repeats a lookup.
     */
    private volatile TypeAdapter<Address> address_adapter;
    private volatile TypeAdapter<DeliveryType> deliveryType_adapter;
    private volatile TypeAdapter<Instructions> instructions_adapter;
    /**
     * Generic list types need their own cache because erasure leaves ImmutableList.class alone
     * with no element type to select an adapter by.
     */
    private volatile TypeAdapter<ImmutableList<Action>> immutableList__action_adapter;
    private volatile TypeAdapter<DeliveryOption> deliveryOption_adapter;
    private volatile TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> immutableList__deliveryInstructionMediaContent_adapter;
    private volatile TypeAdapter<PinVerificationV2Payload> pinVerificationV2Payload_adapter;
    private volatile TypeAdapter<ContactInfo> contactInfo_adapter;

    /**
     * Stores only the Gson reference; no adapter is requested here, so building this adapter costs
     * nothing until it is used.
     */
    public DeliveryPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Address> address_adapter() {
        // Reading the volatile field once into a local means the null check and the return see the
        // same value, even if another thread fills the cache in between.
        TypeAdapter<Address> adapter = this.address_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Address.class);
            this.address_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryType> deliveryType_adapter() {
        TypeAdapter<DeliveryType> adapter = this.deliveryType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryType.class);
            this.deliveryType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Instructions> instructions_adapter() {
        TypeAdapter<Instructions> adapter = this.instructions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Instructions.class);
            this.instructions_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Action>> immutableList__action_adapter() {
        TypeAdapter<ImmutableList<Action>> adapter = this.immutableList__action_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized builds the ImmutableList<Action> type at runtime.
            // getAdapter then returns a wildcard-typed adapter, which is why the unchecked cast is
            // needed.
            adapter = (TypeAdapter<ImmutableList<Action>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Action.class));
            this.immutableList__action_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryOption> deliveryOption_adapter() {
        TypeAdapter<DeliveryOption> adapter = this.deliveryOption_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryOption.class);
            this.deliveryOption_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> immutableList__deliveryInstructionMediaContent_adapter() {
        TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> adapter = this.immutableList__deliveryInstructionMediaContent_adapter;
        if (adapter == null) {
            // Same runtime-built list type as for actions, here with
            // DeliveryInstructionMediaContent as the element type.
            adapter = (TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class));
            this.immutableList__deliveryInstructionMediaContent_adapter = adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContactInfo> contactInfo_adapter() {
        TypeAdapter<ContactInfo> adapter = this.contactInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContactInfo.class);
            this.contactInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryPayload value) throws IOException {
        // A null payload becomes a bare JSON null instead of an empty object, which mirrors the
        // NULL check at the start of read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null itself when title is null, so unlike the
        // nested fields this one needs no explicit check.
        jsonWriter.value(value.title());
        jsonWriter.name("address");
        // Each nested field writes its name first and then either null or the nested adapter's
        // output. JsonWriter requires the name before its value, and this way every key appears
        // even when the field is unset.
        if (value.address() == null) {
            jsonWriter.nullValue();
        } else {
            address_adapter().write(jsonWriter, value.address());
        }
        jsonWriter.name("deliveryType");
        if (value.deliveryType() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryType_adapter().write(jsonWriter, value.deliveryType());
        }
        jsonWriter.name("instructions");
        if (value.instructions() == null) {
            jsonWriter.nullValue();
        } else {
            instructions_adapter().write(jsonWriter, value.instructions());
        }
        jsonWriter.name("actions");
        if (value.actions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__action_adapter().write(jsonWriter, value.actions());
        }
        jsonWriter.name("deliveryOption");
        if (value.deliveryOption() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryOption_adapter().write(jsonWriter, value.deliveryOption());
        }
        jsonWriter.name("deliveryInstructionMediaContent");
        if (value.deliveryInstructionMediaContent() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__deliveryInstructionMediaContent_adapter().write(jsonWriter, value.deliveryInstructionMediaContent());
        }
        jsonWriter.name("pinVerificationV2Payload");
        if (value.pinVerificationV2Payload() == null) {
            jsonWriter.nullValue();
        } else {
            pinVerificationV2Payload_adapter().write(jsonWriter, value.pinVerificationV2Payload());
        }
        jsonWriter.name("contactInfo");
        if (value.contactInfo() == null) {
            jsonWriter.nullValue();
        } else {
            contactInfo_adapter().write(jsonWriter, value.contactInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeliveryPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null must be consumed with nextNull so the reader advances past it;
        // null is then returned without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Fields whose keys never appear in the object are simply never set on the builder, so
        // they keep whatever the builder starts with.
        DeliveryPayload.Builder builder = DeliveryPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and skipped, so {"title":null} reads the same as an
            // object with no title key. Skipping nextNull here would leave the reader stuck on the
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched exactly and case-sensitively. A repeated key calls the same builder
            // setter again with the later value.
            switch (name) {
                case "title":
                    // nextString also accepts a JSON number and returns its text, so "title":5
                    // yields "5". An object, array or boolean here makes nextString throw.
                    builder.title(jsonReader.nextString());
                    break;
                case "address":
                    builder.address(address_adapter().read(jsonReader));
                    break;
                case "deliveryType":
                    builder.deliveryType(deliveryType_adapter().read(jsonReader));
                    break;
                case "instructions":
                    builder.instructions(instructions_adapter().read(jsonReader));
                    break;
                case "actions":
                    builder.actions(immutableList__action_adapter().read(jsonReader));
                    break;
                case "deliveryOption":
                    builder.deliveryOption(deliveryOption_adapter().read(jsonReader));
                    break;
                case "deliveryInstructionMediaContent":
                    builder.deliveryInstructionMediaContent(immutableList__deliveryInstructionMediaContent_adapter().read(jsonReader));
                    break;
                case "pinVerificationV2Payload":
                    builder.pinVerificationV2Payload(pinVerificationV2Payload_adapter().read(jsonReader));
                    break;
                case "contactInfo":
                    builder.contactInfo(contactInfo_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the loop lands on the next name. Without it, unknown keys would break
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned just after
        // this object before the builder is finished.
        jsonReader.endObject();
        return builder.build();
    }
}
