/*
 * Converts GetCancellationInfoResponse values to and from a JSON object. The amount, feeType and
 * fareRef fields are handed to nested adapters that Gson resolves on first use and caches in
 * volatile fields shared by both directions. The title and button texts are written and read
 * directly as strings. write always emits the seven keys in a fixed order, while read accepts them
 * in any order, skips null values and skips unknown keys.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.rt.shared.fare.FareRef;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetCancellationInfoResponse_GsonTypeAdapter extends TypeAdapter<GetCancellationInfoResponse> {
    /**
     * Each adapter is fetched from gson only when its field is first seen non-null; a response
     * with no fee type never looks up this adapter.
     */
    private volatile TypeAdapter<CancellationFeeType> cancellationFeeType_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<FareRef> fareRef_adapter;
    private final Gson gson;

    public GetCancellationInfoResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCancellationInfoResponse getCancellationInfoResponse) throws IOException {
        if (getCancellationInfoResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amount");
        // Null nested values are written as JSON null directly, because the lookup and delegation
        // happen only in the non-null branch.
        if (getCancellationInfoResponse.amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, getCancellationInfoResponse.amount());
        }
        jsonWriter.name("feeType");
        if (getCancellationInfoResponse.feeType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cancellationFeeType_adapter == null) {
                this.cancellationFeeType_adapter = this.gson.getAdapter(CancellationFeeType.class);
            }
            this.cancellationFeeType_adapter.write(jsonWriter, getCancellationInfoResponse.feeType());
        }
        jsonWriter.name("cancelButtonText");
        jsonWriter.value(getCancellationInfoResponse.cancelButtonText());
        jsonWriter.name("acceptButtonText");
        jsonWriter.value(getCancellationInfoResponse.acceptButtonText());
        jsonWriter.name("fareRef");
        if (getCancellationInfoResponse.fareRef() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fareRef_adapter == null) {
                this.fareRef_adapter = this.gson.getAdapter(FareRef.class);
            }
            this.fareRef_adapter.write(jsonWriter, getCancellationInfoResponse.fareRef());
        }
        jsonWriter.name("title");
        jsonWriter.value(getCancellationInfoResponse.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(getCancellationInfoResponse.subtitle());
        jsonWriter.endObject();
    }

    @Override
    public GetCancellationInfoResponse read(JsonReader jsonReader) throws IOException {
        GetCancellationInfoResponse.Builder builder = GetCancellationInfoResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here, so none of the nested adapters below ever sees a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (name) {
                    case "amount":
                        if (this.currencyAmount_adapter == null) {
                            this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                        }
                        // The nested adapter consumes the entire amount object, leaving the reader
                        // positioned at the next key.
                        builder.amount(this.currencyAmount_adapter.read(jsonReader));
                        break;
                    case "feeType":
                        if (this.cancellationFeeType_adapter == null) {
                            this.cancellationFeeType_adapter = this.gson.getAdapter(CancellationFeeType.class);
                        }
                        // Whatever adapter gson returns for CancellationFeeType decides how an
                        // unexpected fee string is handled; its result goes to the builder
                        // unchecked.
                        builder.feeType(this.cancellationFeeType_adapter.read(jsonReader));
                        break;
                    case "cancelButtonText":
                        builder.cancelButtonText(jsonReader.nextString());
                        break;
                    case "acceptButtonText":
                        builder.acceptButtonText(jsonReader.nextString());
                        break;
                    case "fareRef":
                        if (this.fareRef_adapter == null) {
                            this.fareRef_adapter = this.gson.getAdapter(FareRef.class);
                        }
                        builder.fareRef(this.fareRef_adapter.read(jsonReader));
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(jsonReader.nextString());
                        break;
                    default:
                        // Skipping unknown keys keeps the reader aligned when the payload carries
                        // fields this model lacks.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Called after hasNext returns false; the builder's output is returned only once the whole
        // object has been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
