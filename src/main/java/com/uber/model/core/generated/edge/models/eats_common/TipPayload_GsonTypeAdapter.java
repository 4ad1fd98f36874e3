/*
 * Converts TipPayload to and from JSON with Gson's streaming API. Its sixteen keys split into four
 * scalars, handled directly on the stream, and twelve nested values handed to nine adapters. Each
 * adapter serves one nested type and is fetched from the Gson instance on first use by its private
 * accessor, then cached in a volatile field. The four money amounts share the single currency
 * adapter, while the option list and the custom option use separate list and element adapters.
 * write emits every key in a fixed order; read accepts any order, overwrites on repeats and builds
 * once the object closes.
 */
package com.uber.model.core.generated.edge.models.eats_common;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount;
import com.uber.model.core.generated.performance.dynamite.TipBaiterStatus;
import com.uber.model.core.generated.performance.dynamite.TipEditActionType;
import com.uber.model.core.generated.recognition.common.common.OrderType;
import java.io.IOException;

/**
 * Reads and writes TipPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TipPayload_GsonTypeAdapter extends TypeAdapter<TipPayload> {
    private final Gson gson;
    /**
     * List adapter for the options array. It is kept apart from the tipOption adapter, which
     * serves the single custom option.
     */
    private volatile TypeAdapter<ImmutableList<TipOption>> immutableList__tipOption_adapter;
    /**
     * Shared by orderAmount, maxAmount, minAmount and existingAmount, so one lookup serves all
     * four fields.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<TipOption> tipOption_adapter;
    private volatile TypeAdapter<InlineTipMessage> inlineTipMessage_adapter;
    private volatile TypeAdapter<TipScreenType> tipScreenType_adapter;
    private volatile TypeAdapter<TipBaiterStatus> tipBaiterStatus_adapter;
    private volatile TypeAdapter<TipEditActionType> tipEditActionType_adapter;
    private volatile TypeAdapter<OrderType> orderType_adapter;
    private volatile TypeAdapter<TipModalPayload> tipModalPayload_adapter;

    public TipPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a parameterized token because a bare ImmutableList class literal would lose the
     * TipOption element type to erasure. The cast from the wildcard adapter returned by getAdapter
     * is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TipOption>> immutableList__tipOption_adapter() {
        TypeAdapter<ImmutableList<TipOption>> adapter = this.immutableList__tipOption_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<TipOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TipOption.class));
            this.immutableList__tipOption_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Follows the same read-once pattern as the other accessors. The field is copied to a local,
     * fetched and stored only when null, and the local is returned, so a concurrent store cannot
     * make this call return null.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CurrencyAmount> currencyAmount_adapter() {
        TypeAdapter<CurrencyAmount> adapter = this.currencyAmount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CurrencyAmount.class);
            this.currencyAmount_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Serves only customTipOption. The entries of options go through the list adapter instead.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<TipOption> tipOption_adapter() {
        TypeAdapter<TipOption> adapter = this.tipOption_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipOption.class);
            this.tipOption_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Like every accessor here, it is called only when its value is non-null. A payload that never
     * carries an inline tip message therefore never triggers this lookup.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<InlineTipMessage> inlineTipMessage_adapter() {
        TypeAdapter<InlineTipMessage> adapter = this.inlineTipMessage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(InlineTipMessage.class);
            this.inlineTipMessage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TipScreenType> tipScreenType_adapter() {
        TypeAdapter<TipScreenType> adapter = this.tipScreenType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipScreenType.class);
            this.tipScreenType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TipBaiterStatus> tipBaiterStatus_adapter() {
        TypeAdapter<TipBaiterStatus> adapter = this.tipBaiterStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipBaiterStatus.class);
            this.tipBaiterStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TipEditActionType> tipEditActionType_adapter() {
        TypeAdapter<TipEditActionType> adapter = this.tipEditActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipEditActionType.class);
            this.tipEditActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderType> orderType_adapter() {
        TypeAdapter<OrderType> adapter = this.orderType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderType.class);
            this.orderType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TipModalPayload> tipModalPayload_adapter() {
        TypeAdapter<TipModalPayload> adapter = this.tipModalPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipModalPayload.class);
            this.tipModalPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every one of the sixteen names is written, with JSON null standing in for an absent
        // value, so the output has the same key order each time. For example, it starts
        // {"options":[...],"orderAmount":null,...}.
        jsonWriter.name("options");
        if (value.options() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__tipOption_adapter().write(jsonWriter, value.options());
        }
        jsonWriter.name("orderAmount");
        if (value.orderAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.orderAmount());
        }
        jsonWriter.name("maxAmount");
        if (value.maxAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.maxAmount());
        }
        jsonWriter.name("minAmount");
        if (value.minAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.minAmount());
        }
        jsonWriter.name("isPreselected");
        // Scalar values go straight to JsonWriter.value, which writes JSON null for a null string
        // or boxed boolean, so no null branch is needed.
        jsonWriter.value(value.isPreselected());
        jsonWriter.name("existingAmount");
        if (value.existingAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.existingAmount());
        }
        jsonWriter.name("customTipOption");
        if (value.customTipOption() == null) {
            jsonWriter.nullValue();
        } else {
            tipOption_adapter().write(jsonWriter, value.customTipOption());
        }
        jsonWriter.name("inlineTipMessage");
        if (value.inlineTipMessage() == null) {
            jsonWriter.nullValue();
        } else {
            inlineTipMessage_adapter().write(jsonWriter, value.inlineTipMessage());
        }
        jsonWriter.name("tipSubTitle");
        jsonWriter.value(value.tipSubTitle());
        jsonWriter.name("noTipSubTitle");
        jsonWriter.value(value.noTipSubTitle());
        jsonWriter.name("tipScreenType");
        if (value.tipScreenType() == null) {
            jsonWriter.nullValue();
        } else {
            tipScreenType_adapter().write(jsonWriter, value.tipScreenType());
        }
        jsonWriter.name("tipBaiterStatus");
        if (value.tipBaiterStatus() == null) {
            jsonWriter.nullValue();
        } else {
            tipBaiterStatus_adapter().write(jsonWriter, value.tipBaiterStatus());
        }
        jsonWriter.name("tipEditActionType");
        if (value.tipEditActionType() == null) {
            jsonWriter.nullValue();
        } else {
            tipEditActionType_adapter().write(jsonWriter, value.tipEditActionType());
        }
        jsonWriter.name("orderType");
        if (value.orderType() == null) {
            jsonWriter.nullValue();
        } else {
            orderType_adapter().write(jsonWriter, value.orderType());
        }
        jsonWriter.name("backgroundImageURL");
        jsonWriter.value(value.backgroundImageURL());
        // The whole TipModalPayload object is nested under this key by that type's own adapter.
        jsonWriter.name("tipModalPayload");
        if (value.tipModalPayload() == null) {
            jsonWriter.nullValue();
        } else {
            tipModalPayload_adapter().write(jsonWriter, value.tipModalPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public TipPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole payload yields null rather than an empty TipPayload, so
        // callers must handle a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject. A non-object token makes beginObject throw
        // IllegalStateException before any field is set.
        TipPayload.Builder builder = TipPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch, so no nested adapter ever sees a JSON null here
            // and each case can call its adapter directly.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "options":
                    builder.options(immutableList__tipOption_adapter().read(jsonReader));
                    break;
                case "orderAmount":
                    // Four cases share currencyAmount_adapter(). The first of them to run, here or
                    // in write, triggers the lookup, and later ones reuse the cached adapter.
                    builder.orderAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "maxAmount":
                    builder.maxAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "minAmount":
                    builder.minAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "isPreselected":
                    // Only a bare true or false token is accepted; a quoted "true" makes
                    // nextBoolean throw IllegalStateException.
                    builder.isPreselected(jsonReader.nextBoolean());
                    break;
                case "existingAmount":
                    builder.existingAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "customTipOption":
                    builder.customTipOption(tipOption_adapter().read(jsonReader));
                    break;
                case "inlineTipMessage":
                    builder.inlineTipMessage(inlineTipMessage_adapter().read(jsonReader));
                    break;
                case "tipSubTitle":
                    // nextString also accepts a number token and returns its text, so 5 becomes
                    // "5".
                    builder.tipSubTitle(jsonReader.nextString());
                    break;
                case "noTipSubTitle":
                    builder.noTipSubTitle(jsonReader.nextString());
                    break;
                case "tipScreenType":
                    // tipScreenType, tipBaiterStatus, tipEditActionType and orderType are decoded
                    // entirely by the adapters Gson returns for their types. This class adds no
                    // mapping of its own.
                    builder.tipScreenType(tipScreenType_adapter().read(jsonReader));
                    break;
                case "tipBaiterStatus":
                    builder.tipBaiterStatus(tipBaiterStatus_adapter().read(jsonReader));
                    break;
                case "tipEditActionType":
                    builder.tipEditActionType(tipEditActionType_adapter().read(jsonReader));
                    break;
                case "orderType":
                    builder.orderType(orderType_adapter().read(jsonReader));
                    break;
                case "backgroundImageURL":
                    builder.backgroundImageURL(jsonReader.nextString());
                    break;
                case "tipModalPayload":
                    builder.tipModalPayload(tipModalPayload_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a nested object or array whole, so an unknown entry such
                    // as "extra":{"a":[1]} takes one pass of the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An object missing every key still builds, with each field at the builder's starting
        // value, so {} gives the same result as an object whose values are all null.
        return builder.build();
    }
}
