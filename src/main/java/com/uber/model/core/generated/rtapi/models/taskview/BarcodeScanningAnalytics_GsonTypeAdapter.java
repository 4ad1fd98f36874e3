/*
 * Serializes BarcodeScanningAnalytics to a JSON object with a fixed set of keys, and parses it
 * back through its builder. Nested enums and BarcodeScan lists are handled by adapters fetched
 * from the shared Gson on first use and cached in fields, so each write and read reuses them. On
 * input, null values and unknown keys are skipped, leaving the builder's defaults. On output,
 * every key is written, and null object-valued fields appear as explicit JSON null.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class BarcodeScanningAnalytics_GsonTypeAdapter extends TypeAdapter<BarcodeScanningAnalytics> {
    /**
     * Each adapter field starts null, is filled from gson the first time that field is met, and is
     * then reused. volatile makes a stored adapter visible to other threads, though two threads
     * may each fetch one before either stores it.
     */
    private volatile TypeAdapter<BarcodeScanFinalState> barcodeScanFinalState_adapter;
    private volatile TypeAdapter<BarcodeScanTriggeredState> barcodeScanTriggeredState_adapter;
    /**
     * One list adapter serves both expectedBarcodes and unexpectedBarcodes, so whichever of the
     * two is met first fills it for the other.
     */
    private volatile TypeAdapter<ImmutableList<BarcodeScan>> immutableList__barcodeScan_adapter;
    private final Gson gson;

    public BarcodeScanningAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanningAnalytics barcodeScanningAnalytics) throws IOException {
        if (barcodeScanningAnalytics == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in this fixed order. The object-valued ones get a null branch, so a
        // missing enum or list still produces its key, with JSON null as the value.
        jsonWriter.beginObject();
        jsonWriter.name("barcodeScanTriggeredState");
        if (barcodeScanningAnalytics.barcodeScanTriggeredState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.barcodeScanTriggeredState_adapter == null) {
                this.barcodeScanTriggeredState_adapter = this.gson.getAdapter(BarcodeScanTriggeredState.class);
            }
            this.barcodeScanTriggeredState_adapter.write(jsonWriter, barcodeScanningAnalytics.barcodeScanTriggeredState());
        }
        jsonWriter.name("barcodeScanFinalState");
        if (barcodeScanningAnalytics.barcodeScanFinalState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.barcodeScanFinalState_adapter == null) {
                this.barcodeScanFinalState_adapter = this.gson.getAdapter(BarcodeScanFinalState.class);
            }
            this.barcodeScanFinalState_adapter.write(jsonWriter, barcodeScanningAnalytics.barcodeScanFinalState());
        }
        jsonWriter.name("scanAttemptCount");
        // These count and flag values are handed straight to value, without the null branch the
        // object fields use.
        jsonWriter.value(barcodeScanningAnalytics.scanAttemptCount());
        jsonWriter.name("isSkippedScan");
        jsonWriter.value(barcodeScanningAnalytics.isSkippedScan());
        jsonWriter.name("incorrectScanCount");
        jsonWriter.value(barcodeScanningAnalytics.incorrectScanCount());
        jsonWriter.name("unknownIncorrectScanCount");
        jsonWriter.value(barcodeScanningAnalytics.unknownIncorrectScanCount());
        jsonWriter.name("knownIncorrectScanCount");
        jsonWriter.value(barcodeScanningAnalytics.knownIncorrectScanCount());
        jsonWriter.name("expectedBarcodes");
        if (barcodeScanningAnalytics.expectedBarcodes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__barcodeScan_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<BarcodeScan> type at run
                // time. The cast is unchecked because getAdapter returns an adapter of a wildcard
                // type.
                this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
            }
            this.immutableList__barcodeScan_adapter.write(jsonWriter, barcodeScanningAnalytics.expectedBarcodes());
        }
        jsonWriter.name("unexpectedBarcodes");
        if (barcodeScanningAnalytics.unexpectedBarcodes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__barcodeScan_adapter == null) {
                this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
            }
            this.immutableList__barcodeScan_adapter.write(jsonWriter, barcodeScanningAnalytics.unexpectedBarcodes());
        }
        jsonWriter.name("incorrectItemFrictionImageURL");
        jsonWriter.value(barcodeScanningAnalytics.incorrectItemFrictionImageURL());
        jsonWriter.endObject();
    }

    @Override
    public BarcodeScanningAnalytics read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a top-level JSON null just returns null
        // and discards it.
        BarcodeScanningAnalytics.Builder builder = BarcodeScanningAnalytics.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed here, so the delegate adapters and next*
            // calls below only ever see non-null tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A switch on a String matches exact, case-sensitive key names only. For example,
                // "ScanAttemptCount" falls to the default branch.
                switch (nextName) {
                    case "barcodeScanTriggeredState":
                        if (this.barcodeScanTriggeredState_adapter == null) {
                            this.barcodeScanTriggeredState_adapter = this.gson.getAdapter(BarcodeScanTriggeredState.class);
                        }
                        // An unrecognized state string comes back from the enum adapter as NONE,
                        // so the builder receives a constant rather than null.
                        builder.barcodeScanTriggeredState(this.barcodeScanTriggeredState_adapter.read(jsonReader));
                        break;
                    case "barcodeScanFinalState":
                        if (this.barcodeScanFinalState_adapter == null) {
                            this.barcodeScanFinalState_adapter = this.gson.getAdapter(BarcodeScanFinalState.class);
                        }
                        builder.barcodeScanFinalState(this.barcodeScanFinalState_adapter.read(jsonReader));
                        break;
                    case "scanAttemptCount":
                        // nextInt accepts 4 or "4", and throws NumberFormatException for 4.5. The
                        // same holds for the three count keys below.
                        builder.scanAttemptCount(jsonReader.nextInt());
                        break;
                    case "isSkippedScan":
                        // nextBoolean requires a JSON true or false token. A string such as "true"
                        // makes it throw.
                        builder.isSkippedScan(jsonReader.nextBoolean());
                        break;
                    case "incorrectScanCount":
                        builder.incorrectScanCount(jsonReader.nextInt());
                        break;
                    case "unknownIncorrectScanCount":
                        builder.unknownIncorrectScanCount(jsonReader.nextInt());
                        break;
                    case "knownIncorrectScanCount":
                        builder.knownIncorrectScanCount(jsonReader.nextInt());
                        break;
                    case "expectedBarcodes":
                        if (this.immutableList__barcodeScan_adapter == null) {
                            this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
                        }
                        // The list adapter consumes the whole JSON array of BarcodeScan objects.
                        // Each element is read by the BarcodeScan adapter that gson resolves for
                        // it.
                        builder.expectedBarcodes(this.immutableList__barcodeScan_adapter.read(jsonReader));
                        break;
                    case "unexpectedBarcodes":
                        if (this.immutableList__barcodeScan_adapter == null) {
                            this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
                        }
                        builder.unexpectedBarcodes(this.immutableList__barcodeScan_adapter.read(jsonReader));
                        break;
                    case "incorrectItemFrictionImageURL":
                        builder.incorrectItemFrictionImageURL(jsonReader.nextString());
                        break;
                    default:
                        // skipValue discards the value together with anything nested in it, so
                        // parsing continues at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
