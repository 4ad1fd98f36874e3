/*
 * Converts GetInformationPageRequest to and from JSON by passing each of its three fields to the
 * Gson adapter for that field's type. Each adapter is looked up from the shared Gson instance only
 * when a field first needs it, then kept in a field, so write and read share one cache. Reading
 * fills a builder and builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.ubercashv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.CountryISO2;
import com.uber.model.core.generated.finprod.ubercash.CurrencyCode;
import com.uber.model.core.generated.finprod.ubercash.InformationType;

import java.io.IOException;

/**
 * Reads and writes GetInformationPageRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetInformationPageRequest_GsonTypeAdapter extends TypeAdapter<GetInformationPageRequest> {
    private final Gson gson;
    /**
     * Null until the first non-null type is written or read. It is volatile so that an adapter
     * cached by one thread is visible to others, though two threads may each look it up and store
     * their own.
     */
    private volatile TypeAdapter<InformationType> type_adapter;
    private volatile TypeAdapter<CurrencyCode> currencyCode_adapter;
    private volatile TypeAdapter<CountryISO2> countryISO2_adapter;

    public GetInformationPageRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetInformationPageRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three names are written every time, in the order type, currencyCode, countryISO2, so
        // a request with nothing set comes out as
        // {"type":null,"currencyCode":null,"countryISO2":null}.
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(InformationType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("currencyCode");
        if (value.currencyCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyCode_adapter == null) {
                currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
            }
            currencyCode_adapter.write(jsonWriter, value.currencyCode());
        }
        jsonWriter.name("countryISO2");
        if (value.countryISO2() == null) {
            jsonWriter.nullValue();
        } else {
            if (countryISO2_adapter == null) {
                countryISO2_adapter = gson.getAdapter(CountryISO2.class);
            }
            countryISO2_adapter.write(jsonWriter, value.countryISO2());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetInformationPageRequest read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null must be consumed with nextNull before returning, or the reader
        // would stay on that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetInformationPageRequest.Builder builder = GetInformationPageRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the field stays as the builder had it, so "type":null
            // and a missing "type" read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(InformationType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "currencyCode":
                    if (currencyCode_adapter == null) {
                        currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
                    }
                    builder.currencyCode(currencyCode_adapter.read(jsonReader));
                    break;
                case "countryISO2":
                    if (countryISO2_adapter == null) {
                        countryISO2_adapter = gson.getAdapter(CountryISO2.class);
                    }
                    builder.countryISO2(countryISO2_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, including nested objects and arrays, so
                    // {"extra":{"a":[1]}} is passed over and the next name reads correctly. If a
                    // known name repeats, its setter is called again with the later value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
