/*
 * Converts a PushFinancialAccountsAction to JSON and back for Gson, carrying its single field,
 * accountsInfo, as a FinancialAccountsInfo value. write and read share one FinancialAccountsInfo
 * adapter, which financialAccountsInfo_adapter() gets from the Gson instance on first use. read
 * fills a PushFinancialAccountsAction.Builder and calls build() once the object closes.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.FinancialAccountsInfo;
import java.io.IOException;

/**
 * Reads and writes PushFinancialAccountsAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PushFinancialAccountsAction_GsonTypeAdapter extends TypeAdapter<PushFinancialAccountsAction> {
    private final Gson gson;
    private volatile TypeAdapter<FinancialAccountsInfo> financialAccountsInfo_adapter;

    public PushFinancialAccountsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FinancialAccountsInfo> financialAccountsInfo_adapter() {
        TypeAdapter<FinancialAccountsInfo> adapter = this.financialAccountsInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FinancialAccountsInfo.class);
            this.financialAccountsInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushFinancialAccountsAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // This key must match the case label in read. Otherwise a written object would be read
        // back with its value skipped and the field unset.
        jsonWriter.name("accountsInfo");
        if (value.accountsInfo() == null) {
            jsonWriter.nullValue();
        } else {
            financialAccountsInfo_adapter().write(jsonWriter, value.accountsInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public PushFinancialAccountsAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PushFinancialAccountsAction.Builder builder = PushFinancialAccountsAction.builder();
        jsonReader.beginObject();
        // Keys are handled in any order. If accountsInfo appears twice, the later value replaces
        // the earlier one on the builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accountsInfo":
                    builder.accountsInfo(financialAccountsInfo_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, which leaves the caller's reader just past this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
