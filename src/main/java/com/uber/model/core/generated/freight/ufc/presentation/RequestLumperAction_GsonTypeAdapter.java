/*
 * Converts a RequestLumperAction to and from a JSON object with three keys:
 * requestLumperButtonText as a string, currencyCode through the CurrencyCode adapter, and
 * validation through the LumperValidation adapter, the last two both from the shared Gson. write
 * emits all three keys in that order and writes null values explicitly. read maps each known name
 * to a small index and then fills RequestLumperAction's builder through one branch per index. Both
 * nested adapters are fetched lazily on first use and cached in fields that write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RequestLumperAction_GsonTypeAdapter extends TypeAdapter<RequestLumperAction> {
    private final Gson gson;
    /**
     * Cached on the first non-null currency code written or read, then reused.
     */
    private volatile TypeAdapter<CurrencyCode> currencyCodeAdapter;
    /**
     * Cached separately on the first non-null validation written or read.
     */
    private volatile TypeAdapter<LumperValidation> lumperValidationAdapter;

    public RequestLumperAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestLumperAction requestLumperAction) throws IOException {
        if (requestLumperAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("requestLumperButtonText");
        // A null button text is written as JSON null, so the key is always present.
        jsonWriter.value(requestLumperAction.requestLumperButtonText());
        jsonWriter.name("currencyCode");
        // Each nested field is checked for null before its adapter is fetched, so the adapter is
        // used only with a value.
        if (requestLumperAction.currencyCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyCodeAdapter == null) {
                this.currencyCodeAdapter = this.gson.getAdapter(CurrencyCode.class);
            }
            this.currencyCodeAdapter.write(jsonWriter, requestLumperAction.currencyCode());
        }
        jsonWriter.name("validation");
        if (requestLumperAction.validation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.lumperValidationAdapter == null) {
                this.lumperValidationAdapter = this.gson.getAdapter(LumperValidation.class);
            }
            this.lumperValidationAdapter.write(jsonWriter, requestLumperAction.validation());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequestLumperAction read(JsonReader jsonReader) throws IOException {
        RequestLumperAction.Builder builder = RequestLumperAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the unmatched sentinel; only the three name checks below assign 0, 1 or
                // 2.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The nested hash tests pick one candidate name, and equals confirms it:
                // "requestLumperButtonText" gives 0, "currencyCode" gives 1, "validation" gives 2,
                // and any other name keeps 65535.
                if (hashCode != -125583449) {
                    if (hashCode != -43562887) {
                        if (hashCode == 1004773790 && nextName.equals("currencyCode")) {
                            c = 1;
                        }
                    } else if (nextName.equals("validation")) {
                        c = 2;
                    }
                } else if (nextName.equals("requestLumperButtonText")) {
                    c = 0;
                }
                // The branches test 0 and 1, then send every value except 2 to skipValue, so the
                // final else handles only validation.
                if (c == 0) {
                    builder.requestLumperButtonText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.currencyCodeAdapter == null) {
                        this.currencyCodeAdapter = this.gson.getAdapter(CurrencyCode.class);
                    }
                    // The nested adapter consumes the whole value, including any object it
                    // contains, before the loop reads the next name.
                    builder.currencyCode(this.currencyCodeAdapter.read(jsonReader));
                } else if (c != 2) {
                    // Unknown keys are skipped with their whole value and do not affect the
                    // builder.
                    jsonReader.skipValue();
                } else {
                    if (this.lumperValidationAdapter == null) {
                        this.lumperValidationAdapter = this.gson.getAdapter(LumperValidation.class);
                    }
                    builder.validation(this.lumperValidationAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
