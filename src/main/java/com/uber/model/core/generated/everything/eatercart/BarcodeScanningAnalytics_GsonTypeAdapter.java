/*
 * Converts BarcodeScanningAnalytics to and from a JSON object of nine fields: two enum states,
 * four integer counts, a boolean skip flag and two lists of BarcodeScan. Scalar fields go straight
 * through the JsonWriter and JsonReader. The enums and lists are handed to adapters obtained from
 * the shared Gson the first time they are needed, then cached in volatile fields. write emits
 * every key in a fixed order, while read accepts keys in any order, ignores unknown ones and
 * leaves null-valued ones at the builder's defaults.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class BarcodeScanningAnalytics_GsonTypeAdapter extends TypeAdapter<BarcodeScanningAnalytics> {
    /**
     * Cached delegate adapters, null until first use. They are volatile so a value set on one
     * thread is seen by others, and a race between threads only means getAdapter is called more
     * than once.
     */
    private volatile TypeAdapter<BarcodeScanFinalState> barcodeScanFinalState_adapter;
    private volatile TypeAdapter<BarcodeScanTriggeredState> barcodeScanTriggeredState_adapter;
    private final Gson gson;
    /**
     * One list adapter serves both expectedBarcodes and unexpectedBarcodes, since both have the
     * type ImmutableList<BarcodeScan>.
     */
    private volatile TypeAdapter<ImmutableList<BarcodeScan>> immutableList__barcodeScan_adapter;

    public BarcodeScanningAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanningAnalytics barcodeScanningAnalytics) throws IOException {
        if (barcodeScanningAnalytics == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("barcodeScanTriggeredState");
        // A null state is written as JSON null here, so the delegate adapter is only ever handed
        // non-null values.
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
        // The counts and the skip flag are written unconditionally, so these keys appear in every
        // non-null object written.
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
                // getParameterized builds the generic type ImmutableList<BarcodeScan> so Gson can
                // pick an adapter that knows the element type. The unchecked cast restores the
                // static type.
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
        jsonWriter.endObject();
    }

    @Override
    public BarcodeScanningAnalytics read(JsonReader jsonReader) throws IOException {
        BarcodeScanningAnalytics.Builder builder = BarcodeScanningAnalytics.builder();
        // A top-level JSON null yields a null result rather than an empty built object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null field values are consumed and ignored, so "barcodeScanFinalState": null leaves
            // that field at whatever the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel that no case below uses, so any unrecognised key reaches the
                // default branch, and its value, however nested, is skipped whole.
                char c = 65535;
                // The first switch only maps a key to a small code and the second does the
                // reading, so each key is compared once. Codes 8 and 9 appear as the literals '\b'
                // and '\t' because c is a char.
                switch (nextName) {
                    case "knownIncorrectScanCount":
                        c = 7;
                        break;
                    case "barcodeScanTriggeredState":
                        c = 0;
                        break;
                    case "scanAttemptCount":
                        c = 2;
                        break;
                    case "unexpectedBarcodes":
                        c = '\t';
                        break;
                    case "barcodeScanFinalState":
                        c = 1;
                        break;
                    case "unknownIncorrectScanCount":
                        c = 6;
                        break;
                    case "expectedBarcodes":
                        c = '\b';
                        break;
                    case "incorrectScanCount":
                        c = 5;
                        break;
                    case "isSkippedScan":
                        c = 3;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.barcodeScanTriggeredState_adapter == null) {
                            this.barcodeScanTriggeredState_adapter = this.gson.getAdapter(BarcodeScanTriggeredState.class);
                        }
                        // The delegate consumes the state value itself, so whatever mapping it
                        // applies to unknown strings decides what the builder receives.
                        builder.barcodeScanTriggeredState(this.barcodeScanTriggeredState_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.barcodeScanFinalState_adapter == null) {
                            this.barcodeScanFinalState_adapter = this.gson.getAdapter(BarcodeScanFinalState.class);
                        }
                        builder.barcodeScanFinalState(this.barcodeScanFinalState_adapter.read(jsonReader));
                        break;
                    case 2:
                        // nextInt accepts a JSON number, or a numeric string, that fits an int. It
                        // throws NumberFormatException otherwise, which aborts the whole read.
                        builder.scanAttemptCount(jsonReader.nextInt());
                        break;
                    case 3:
                        // nextBoolean requires a literal true or false, and a quoted string such
                        // as "true" throws.
                        builder.isSkippedScan(jsonReader.nextBoolean());
                        break;
                    case 5:
                        builder.incorrectScanCount(jsonReader.nextInt());
                        break;
                    case 6:
                        builder.unknownIncorrectScanCount(jsonReader.nextInt());
                        break;
                    case 7:
                        builder.knownIncorrectScanCount(jsonReader.nextInt());
                        break;
                    case '\b':
                        if (this.immutableList__barcodeScan_adapter == null) {
                            this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
                        }
                        // The list adapter consumes the whole JSON array including its elements,
                        // so the loop resumes at the next key.
                        builder.expectedBarcodes(this.immutableList__barcodeScan_adapter.read(jsonReader));
                        break;
                    case '\t':
                        if (this.immutableList__barcodeScan_adapter == null) {
                            this.immutableList__barcodeScan_adapter = (TypeAdapter<ImmutableList<BarcodeScan>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BarcodeScan.class));
                        }
                        builder.unexpectedBarcodes(this.immutableList__barcodeScan_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Keys absent from the input were never set, so build decides what those fields hold or
        // whether to reject the result.
        return builder.build();
    }
}
