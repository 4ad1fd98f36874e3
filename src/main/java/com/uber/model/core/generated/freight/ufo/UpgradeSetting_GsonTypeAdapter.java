/*
 * Converts an UpgradeSetting to and from a JSON object holding upgradeType, androidUpgradeData and
 * iOSUpgradeData, each handled by the Gson adapter for its own type. Each of the three adapters is
 * fetched lazily, on its first non-null write or first read of its member, and cached in a
 * volatile field shared by write and read. read maps member names to indices through a hash-code
 * switch confirmed by equals and then dispatches on the index. It skips unknown names and JSON
 * nulls, then builds the result from the UpgradeSetting builder.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UpgradeSetting_GsonTypeAdapter extends TypeAdapter<UpgradeSetting> {
    private final Gson gson;
    /**
     * Three cached delegates, each independent, so using one never forces the lookup of the
     * others.
     */
    private volatile TypeAdapter<UpgradeType> upgradeType_adapter;
    private volatile TypeAdapter<AndroidUpgradeData> androidUpgradeData_adapter;
    private volatile TypeAdapter<IOSUpgradeData> iOSUpgradeData_adapter;

    public UpgradeSetting_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpgradeSetting upgradeSetting) throws IOException {
        if (upgradeSetting == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("upgradeType");
        // All three members are always written, with JSON null standing for an absent value; read
        // skips such nulls, so after a round trip the field is simply left unset in the builder.
        if (upgradeSetting.upgradeType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.upgradeType_adapter == null) {
                // The JSON form of upgradeType is decided by whatever adapter Gson supplies for
                // UpgradeType, not by this class.
                this.upgradeType_adapter = this.gson.getAdapter(UpgradeType.class);
            }
            this.upgradeType_adapter.write(jsonWriter, upgradeSetting.upgradeType());
        }
        jsonWriter.name("androidUpgradeData");
        if (upgradeSetting.androidUpgradeData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.androidUpgradeData_adapter == null) {
                this.androidUpgradeData_adapter = this.gson.getAdapter(AndroidUpgradeData.class);
            }
            this.androidUpgradeData_adapter.write(jsonWriter, upgradeSetting.androidUpgradeData());
        }
        jsonWriter.name("iOSUpgradeData");
        if (upgradeSetting.iOSUpgradeData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.iOSUpgradeData_adapter == null) {
                this.iOSUpgradeData_adapter = this.gson.getAdapter(IOSUpgradeData.class);
            }
            this.iOSUpgradeData_adapter.write(jsonWriter, upgradeSetting.iOSUpgradeData());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpgradeSetting read(final JsonReader jsonReader) throws IOException {
        final UpgradeSetting.Builder builder = UpgradeSetting.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            int n = -1;
            // Indices 0, 1 and 2 follow the write order upgradeType, androidUpgradeData,
            // iOSUpgradeData; for example "iOSUpgradeData" passes its equals check and sets n to
            // 2, which selects the IOSUpgradeData adapter below.
            switch (fieldName.hashCode()) {
                case -1844564106: {
                    if (fieldName.equals("upgradeType")) {
                        n = 0;
                        break;
                    }
                    break;
                }
                case -1301313127: {
                    // Name matching is exact and case-sensitive, so "iosUpgradeData" fails equals
                    // and is skipped as unknown.
                    if (fieldName.equals("iOSUpgradeData")) {
                        n = 2;
                        break;
                    }
                    break;
                }
                case -21957129: {
                    if (fieldName.equals("androidUpgradeData")) {
                        n = 1;
                        break;
                    }
                    break;
                }
            }
            // Each case reads exactly one value through its delegate and then continues, so the
            // reader stays positioned at the next name or at the closing brace.
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 2: {
                    if (this.iOSUpgradeData_adapter == null) {
                        this.iOSUpgradeData_adapter = this.gson.getAdapter(IOSUpgradeData.class);
                    }
                    builder.iOSUpgradeData(this.iOSUpgradeData_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    if (this.androidUpgradeData_adapter == null) {
                        this.androidUpgradeData_adapter = this.gson.getAdapter(AndroidUpgradeData.class);
                    }
                    builder.androidUpgradeData(this.androidUpgradeData_adapter.read(jsonReader));
                    continue;
                }
                case 0: {
                    if (this.upgradeType_adapter == null) {
                        this.upgradeType_adapter = this.gson.getAdapter(UpgradeType.class);
                    }
                    builder.upgradeType(this.upgradeType_adapter.read(jsonReader));
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
