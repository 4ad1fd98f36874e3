/*
 * Serializes RatingInput as a JSON object with ten fixed keys and parses such an object back
 * through RatingInput's builder. Each field's nested type is handled by a TypeAdapter taken from
 * the injected Gson. A private getter fetches that adapter on first use and keeps it in a volatile
 * field, so write and read share the same cached adapters. write always emits the keys in one
 * fixed order. read accepts them in any order and calls build once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback.RatingInputPageV2;
import java.io.IOException;

/**
 * Reads and writes RatingInput as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RatingInput_GsonTypeAdapter extends TypeAdapter<RatingInput> {
    /**
     * Every nested adapter is fetched from this instance, so it must be non-null by the time any
     * field is first written or read.
     */
    private final Gson gson;
    /**
     * Each volatile field below caches one nested adapter and stays null until its getter first
     * runs; volatile lets another thread see an adapter once it has been stored.
     */
    private volatile TypeAdapter<ImmutableList<RatingInputPage>> immutableList__ratingInputPage_adapter;
    private volatile TypeAdapter<WorkflowUuid> workflowUuid_adapter;
    private volatile TypeAdapter<RushJobUuid> rushJobUuid_adapter;
    private volatile TypeAdapter<OrderJobUuid> orderJobUuid_adapter;
    private volatile TypeAdapter<RatingEntryPayload> ratingEntryPayload_adapter;
    private volatile TypeAdapter<ImmutableList<InputPageInfo>> immutableList__inputPageInfo_adapter;
    private volatile TypeAdapter<PaymentProfileUUID> paymentProfileUUID_adapter;
    private volatile TypeAdapter<PayloadUuid> payloadUuid_adapter;
    private volatile TypeAdapter<RatingAnalytics> ratingAnalytics_adapter;
    private volatile TypeAdapter<RatingInputPageV2> ratingInputPageV2_adapter;

    /**
     * No adapter is fetched here, so constructing this adapter costs one assignment; each lookup
     * waits until a field of that type is first handled.
     */
    public RatingInput_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * ImmutableList.class alone loses its element type to erasure, so TypeToken.getParameterized
     * builds ImmutableList<RatingInputPage> for the lookup, and the unchecked cast narrows Gson's
     * wildcard-typed result.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RatingInputPage>> immutableList__ratingInputPage_adapter() {
        // The volatile field is read once into a local; if two threads both find null, each calls
        // getAdapter and the later store replaces the earlier one.
        TypeAdapter<ImmutableList<RatingInputPage>> adapter = this.immutableList__ratingInputPage_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<RatingInputPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingInputPage.class));
            this.immutableList__ratingInputPage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowUuid> workflowUuid_adapter() {
        TypeAdapter<WorkflowUuid> adapter = this.workflowUuid_adapter;
        if (adapter == null) {
            // For a plain class, Gson.getAdapter(Class) already returns the typed adapter, so no
            // TypeToken or cast is needed.
            adapter = this.gson.getAdapter(WorkflowUuid.class);
            this.workflowUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RushJobUuid> rushJobUuid_adapter() {
        TypeAdapter<RushJobUuid> adapter = this.rushJobUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RushJobUuid.class);
            this.rushJobUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderJobUuid> orderJobUuid_adapter() {
        TypeAdapter<OrderJobUuid> adapter = this.orderJobUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderJobUuid.class);
            this.orderJobUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RatingEntryPayload> ratingEntryPayload_adapter() {
        TypeAdapter<RatingEntryPayload> adapter = this.ratingEntryPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RatingEntryPayload.class);
            this.ratingEntryPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<InputPageInfo>> immutableList__inputPageInfo_adapter() {
        TypeAdapter<ImmutableList<InputPageInfo>> adapter = this.immutableList__inputPageInfo_adapter;
        if (adapter == null) {
            // This is the same parameterized lookup as for ratingInputPages, here for
            // ImmutableList<InputPageInfo>.
            adapter = (TypeAdapter<ImmutableList<InputPageInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InputPageInfo.class));
            this.immutableList__inputPageInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileUUID> paymentProfileUUID_adapter() {
        TypeAdapter<PaymentProfileUUID> adapter = this.paymentProfileUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileUUID.class);
            this.paymentProfileUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PayloadUuid> payloadUuid_adapter() {
        TypeAdapter<PayloadUuid> adapter = this.payloadUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PayloadUuid.class);
            this.payloadUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RatingAnalytics> ratingAnalytics_adapter() {
        TypeAdapter<RatingAnalytics> adapter = this.ratingAnalytics_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RatingAnalytics.class);
            this.ratingAnalytics_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RatingInputPageV2> ratingInputPageV2_adapter() {
        TypeAdapter<RatingInputPageV2> adapter = this.ratingInputPageV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RatingInputPageV2.class);
            this.ratingInputPageV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingInput value) throws IOException {
        // A null RatingInput becomes JSON null, which read's first check turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All ten names are written in this order whatever their values; for example, an input
        // with only analytics set still starts with ratingInputPages: null and holds nine nulls in
        // total.
        jsonWriter.beginObject();
        jsonWriter.name("ratingInputPages");
        // Checking null here means each nested adapter is only ever handed a non-null value by
        // this method.
        if (value.ratingInputPages() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__ratingInputPage_adapter().write(jsonWriter, value.ratingInputPages());
        }
        jsonWriter.name("workflowUUID");
        if (value.workflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            workflowUuid_adapter().write(jsonWriter, value.workflowUUID());
        }
        jsonWriter.name("rushJobUUID");
        if (value.rushJobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            rushJobUuid_adapter().write(jsonWriter, value.rushJobUUID());
        }
        jsonWriter.name("orderJobUUID");
        if (value.orderJobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            orderJobUuid_adapter().write(jsonWriter, value.orderJobUUID());
        }
        jsonWriter.name("entryPayload");
        if (value.entryPayload() == null) {
            jsonWriter.nullValue();
        } else {
            ratingEntryPayload_adapter().write(jsonWriter, value.entryPayload());
        }
        jsonWriter.name("inputPageInfos");
        if (value.inputPageInfos() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__inputPageInfo_adapter().write(jsonWriter, value.inputPageInfos());
        }
        jsonWriter.name("paymentProfileUUID");
        if (value.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileUUID_adapter().write(jsonWriter, value.paymentProfileUUID());
        }
        jsonWriter.name("payloadUUID");
        if (value.payloadUUID() == null) {
            jsonWriter.nullValue();
        } else {
            payloadUuid_adapter().write(jsonWriter, value.payloadUUID());
        }
        jsonWriter.name("analytics");
        if (value.analytics() == null) {
            jsonWriter.nullValue();
        } else {
            ratingAnalytics_adapter().write(jsonWriter, value.analytics());
        }
        jsonWriter.name("ratingInputPageV2");
        if (value.ratingInputPageV2() == null) {
            jsonWriter.nullValue();
        } else {
            ratingInputPageV2_adapter().write(jsonWriter, value.ratingInputPageV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public RatingInput read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null before any builder is made, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Fields go into the builder as their keys arrive, so key order in the input does not
        // matter.
        RatingInput.Builder builder = RatingInput.builder();
        jsonReader.beginObject();
        // Each pass consumes one name and exactly one value, keeping the reader on a name or on
        // the closing brace for the next check.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the JSON null here means no nested adapter is asked to read it, and that
            // key's builder setter is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its setter twice, with the later value passed last.
            switch (name) {
                case "ratingInputPages":
                    // Each case hands the reader to the cached adapter for that field's type,
                    // which must consume the whole value after the name.
                    builder.ratingInputPages(immutableList__ratingInputPage_adapter().read(jsonReader));
                    break;
                case "workflowUUID":
                    builder.workflowUUID(workflowUuid_adapter().read(jsonReader));
                    break;
                case "rushJobUUID":
                    builder.rushJobUUID(rushJobUuid_adapter().read(jsonReader));
                    break;
                case "orderJobUUID":
                    builder.orderJobUUID(orderJobUuid_adapter().read(jsonReader));
                    break;
                case "entryPayload":
                    builder.entryPayload(ratingEntryPayload_adapter().read(jsonReader));
                    break;
                case "inputPageInfos":
                    builder.inputPageInfos(immutableList__inputPageInfo_adapter().read(jsonReader));
                    break;
                case "paymentProfileUUID":
                    builder.paymentProfileUUID(paymentProfileUUID_adapter().read(jsonReader));
                    break;
                case "payloadUUID":
                    builder.payloadUUID(payloadUuid_adapter().read(jsonReader));
                    break;
                case "analytics":
                    builder.analytics(ratingAnalytics_adapter().read(jsonReader));
                    break;
                case "ratingInputPageV2":
                    builder.ratingInputPageV2(ratingInputPageV2_adapter().read(jsonReader));
                    break;
                // skipValue consumes an unknown key's entire value, nested objects and arrays
                // included, so the next nextName lands on a name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object before build leaves the reader just past this object for whatever
        // reads next.
        jsonReader.endObject();
        // Any check on missing fields happens inside build, not in the loop above.
        return builder.build();
    }
}
