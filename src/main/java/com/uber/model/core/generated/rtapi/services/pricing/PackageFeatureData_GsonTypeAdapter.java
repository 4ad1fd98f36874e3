/*
 * Converts PackageFeatureData to and from a JSON object with 19 keys. Four of them (capacity,
 * toggleValue and the two hcv explainer strings) are written and read directly. The other fifteen
 * each go through an adapter taken from the constructor's Gson. Each of those adapters sits in its
 * own volatile field, filled by a matching private accessor the first time write or read needs it.
 * write emits every key, null ones included, in one fixed order, and read accepts keys in any
 * order, skipping nulls and unknown names.
 */
package com.uber.model.core.generated.rtapi.services.pricing;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.marketplaceinsight.MarketplaceInsight;
import com.uber.model.core.generated.rtapi.models.products.ProductConfigurationOption;
import com.uber.model.core.generated.rtapi.models.rewards.RewardsDecorations;
import com.uber.model.core.generated.rtapi.models.wallet.WalletTopUpData;
import com.uber.model.core.generated.rtapi.services.marketplacerider.Eta;
import com.uber.model.core.generated.rtapi.services.marketplacerider.Etd;
import com.uber.model.core.generated.rtapi.services.marketplacerider.Etr;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes PackageFeatureData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PackageFeatureData_GsonTypeAdapter extends TypeAdapter<PackageFeatureData> {
    /**
     * Every nested adapter is obtained from this instance, so any adapters registered with it also
     * apply to the nested values here.
     */
    private final Gson gson;
    /**
     * Fifteen cached adapters, one per nested JSON key. Each is null until its accessor first
     * runs.
     */
    private volatile TypeAdapter<Etd> etd_adapter;
    private volatile TypeAdapter<Etr> etr_adapter;
    private volatile TypeAdapter<DemandShapingSchedule> demandShapingSchedule_adapter;
    private volatile TypeAdapter<WalletTopUpData> walletTopUpData_adapter;
    private volatile TypeAdapter<ProductConfigurationOption> productConfigurationOption_adapter;
    private volatile TypeAdapter<RewardsDecorations> rewardsDecorations_adapter;
    private volatile TypeAdapter<PreRequestPromoData> preRequestPromoData_adapter;
    /**
     * This one caches the adapter for the whole list type, not for a single HourlyTier.
     */
    private volatile TypeAdapter<ImmutableList<HourlyTier>> immutableList__hourlyTier_adapter;
    private volatile TypeAdapter<HourlyOverageRates> hourlyOverageRates_adapter;
    private volatile TypeAdapter<FareDiff> fareDiff_adapter;
    private volatile TypeAdapter<Eta> eta_adapter;
    private volatile TypeAdapter<RiderPreferredRouteData> riderPreferredRouteData_adapter;
    private volatile TypeAdapter<ExpandedSearchSpecification> expandedSearchSpecification_adapter;
    private volatile TypeAdapter<RiderItemDeliveryData> riderItemDeliveryData_adapter;
    /**
     * Serves the JSON key miData, whose name differs from its type's name.
     */
    private volatile TypeAdapter<MarketplaceInsight> marketplaceInsight_adapter;

    public PackageFeatureData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Etd> etd_adapter() {
        // Reading the volatile once into a local keeps the check and the return on the same value.
        // If two threads fetch at once, the later store wins, and either adapter handles Etd.
        // Every accessor below follows this same pattern.
        TypeAdapter<Etd> adapter = this.etd_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Etd.class);
            this.etd_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Etr> etr_adapter() {
        TypeAdapter<Etr> adapter = this.etr_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Etr.class);
            this.etr_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DemandShapingSchedule> demandShapingSchedule_adapter() {
        TypeAdapter<DemandShapingSchedule> adapter = this.demandShapingSchedule_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DemandShapingSchedule.class);
            this.demandShapingSchedule_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WalletTopUpData> walletTopUpData_adapter() {
        TypeAdapter<WalletTopUpData> adapter = this.walletTopUpData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WalletTopUpData.class);
            this.walletTopUpData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductConfigurationOption> productConfigurationOption_adapter() {
        TypeAdapter<ProductConfigurationOption> adapter = this.productConfigurationOption_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductConfigurationOption.class);
            this.productConfigurationOption_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsDecorations> rewardsDecorations_adapter() {
        TypeAdapter<RewardsDecorations> adapter = this.rewardsDecorations_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsDecorations.class);
            this.rewardsDecorations_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PreRequestPromoData> preRequestPromoData_adapter() {
        TypeAdapter<PreRequestPromoData> adapter = this.preRequestPromoData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PreRequestPromoData.class);
            this.preRequestPromoData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HourlyTier>> immutableList__hourlyTier_adapter() {
        TypeAdapter<ImmutableList<HourlyTier>> adapter = this.immutableList__hourlyTier_adapter;
        if (adapter == null) {
            // A parameterized TypeToken keeps the HourlyTier element type, which
            // ImmutableList.class alone would lose. The cast is needed because getAdapter returns
            // a wildcard-typed adapter here.
            adapter = (TypeAdapter<ImmutableList<HourlyTier>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HourlyTier.class));
            this.immutableList__hourlyTier_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HourlyOverageRates> hourlyOverageRates_adapter() {
        TypeAdapter<HourlyOverageRates> adapter = this.hourlyOverageRates_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HourlyOverageRates.class);
            this.hourlyOverageRates_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FareDiff> fareDiff_adapter() {
        TypeAdapter<FareDiff> adapter = this.fareDiff_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FareDiff.class);
            this.fareDiff_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Eta> eta_adapter() {
        TypeAdapter<Eta> adapter = this.eta_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Eta.class);
            this.eta_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderPreferredRouteData> riderPreferredRouteData_adapter() {
        TypeAdapter<RiderPreferredRouteData> adapter = this.riderPreferredRouteData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderPreferredRouteData.class);
            this.riderPreferredRouteData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExpandedSearchSpecification> expandedSearchSpecification_adapter() {
        TypeAdapter<ExpandedSearchSpecification> adapter = this.expandedSearchSpecification_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExpandedSearchSpecification.class);
            this.expandedSearchSpecification_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderItemDeliveryData> riderItemDeliveryData_adapter() {
        TypeAdapter<RiderItemDeliveryData> adapter = this.riderItemDeliveryData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderItemDeliveryData.class);
            this.riderItemDeliveryData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MarketplaceInsight> marketplaceInsight_adapter() {
        TypeAdapter<MarketplaceInsight> adapter = this.marketplaceInsight_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MarketplaceInsight.class);
            this.marketplaceInsight_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PackageFeatureData value) throws IOException {
        // A null PackageFeatureData is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("etd");
        // Each nested field follows one pattern: the key is always written, then either JSON null
        // or the delegated value.
        if (value.etd() == null) {
            jsonWriter.nullValue();
        } else {
            etd_adapter().write(jsonWriter, value.etd());
        }
        jsonWriter.name("capacity");
        // capacity has no null branch. Which JsonWriter.value overload runs follows the return
        // type of capacity().
        jsonWriter.value(value.capacity());
        jsonWriter.name("etr");
        if (value.etr() == null) {
            jsonWriter.nullValue();
        } else {
            etr_adapter().write(jsonWriter, value.etr());
        }
        jsonWriter.name("toggleValue");
        // Like capacity, toggleValue is written directly without a null check. It is read back
        // with nextString.
        jsonWriter.value(value.toggleValue());
        jsonWriter.name("demandShapingSchedule");
        if (value.demandShapingSchedule() == null) {
            jsonWriter.nullValue();
        } else {
            demandShapingSchedule_adapter().write(jsonWriter, value.demandShapingSchedule());
        }
        jsonWriter.name("walletTopUpData");
        if (value.walletTopUpData() == null) {
            jsonWriter.nullValue();
        } else {
            walletTopUpData_adapter().write(jsonWriter, value.walletTopUpData());
        }
        jsonWriter.name("productConfigurationOption");
        if (value.productConfigurationOption() == null) {
            jsonWriter.nullValue();
        } else {
            productConfigurationOption_adapter().write(jsonWriter, value.productConfigurationOption());
        }
        jsonWriter.name("rewardsDecorations");
        if (value.rewardsDecorations() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsDecorations_adapter().write(jsonWriter, value.rewardsDecorations());
        }
        jsonWriter.name("preRequestPromoData");
        if (value.preRequestPromoData() == null) {
            jsonWriter.nullValue();
        } else {
            preRequestPromoData_adapter().write(jsonWriter, value.preRequestPromoData());
        }
        jsonWriter.name("hourlyTiers");
        // Only a null list writes JSON null. A non-null list, including an empty one, goes through
        // the list adapter.
        if (value.hourlyTiers() == null) {
            jsonWriter.nullValue();
        } else {
            // The list adapter Gson supplies serializes each HourlyTier element.
            immutableList__hourlyTier_adapter().write(jsonWriter, value.hourlyTiers());
        }
        jsonWriter.name("hourlyOverageRates");
        if (value.hourlyOverageRates() == null) {
            jsonWriter.nullValue();
        } else {
            hourlyOverageRates_adapter().write(jsonWriter, value.hourlyOverageRates());
        }
        jsonWriter.name("fareDiff");
        if (value.fareDiff() == null) {
            jsonWriter.nullValue();
        } else {
            fareDiff_adapter().write(jsonWriter, value.fareDiff());
        }
        jsonWriter.name("eta");
        if (value.eta() == null) {
            jsonWriter.nullValue();
        } else {
            eta_adapter().write(jsonWriter, value.eta());
        }
        jsonWriter.name("riderPreferredRouteData");
        if (value.riderPreferredRouteData() == null) {
            jsonWriter.nullValue();
        } else {
            riderPreferredRouteData_adapter().write(jsonWriter, value.riderPreferredRouteData());
        }
        jsonWriter.name("expandedSearchSpecification");
        if (value.expandedSearchSpecification() == null) {
            jsonWriter.nullValue();
        } else {
            expandedSearchSpecification_adapter().write(jsonWriter, value.expandedSearchSpecification());
        }
        jsonWriter.name("riderItemDeliveryData");
        if (value.riderItemDeliveryData() == null) {
            jsonWriter.nullValue();
        } else {
            riderItemDeliveryData_adapter().write(jsonWriter, value.riderItemDeliveryData());
        }
        jsonWriter.name("hcvScheduleExplainerInfo");
        // The two hcv explainer values are written directly like toggleValue, and both are read
        // back with nextString.
        jsonWriter.value(value.hcvScheduleExplainerInfo());
        jsonWriter.name("hcvDiscountExplainerInfo");
        jsonWriter.value(value.hcvDiscountExplainerInfo());
        jsonWriter.name("miData");
        // The JSON key is miData, while the nested type is MarketplaceInsight.
        if (value.miData() == null) {
            jsonWriter.nullValue();
        } else {
            marketplaceInsight_adapter().write(jsonWriter, value.miData());
        }
        // On any non-null value, all 19 keys have been written at this point, whether or not their
        // values were null.
        jsonWriter.endObject();
    }

    @Override
    public PackageFeatureData read(JsonReader jsonReader) throws IOException {
        // A top-level null token is consumed and turned into a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder starts empty, so any key the JSON omits keeps the builder's default.
        PackageFeatureData.Builder builder = PackageFeatureData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"capacity":null,"etd":…} consumes the null and sets only etd. A null
            // and a missing key come out the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "etd":
                    builder.etd(etd_adapter().read(jsonReader));
                    break;
                case "capacity":
                    // nextInt also accepts a quoted integer such as "3". A value like 3.5 throws
                    // NumberFormatException, which ends the whole read.
                    builder.capacity(jsonReader.nextInt());
                    break;
                case "etr":
                    builder.etr(etr_adapter().read(jsonReader));
                    break;
                case "toggleValue":
                    // nextString also accepts a JSON number and returns its text. A boolean,
                    // object or array here throws instead.
                    builder.toggleValue(jsonReader.nextString());
                    break;
                case "demandShapingSchedule":
                    builder.demandShapingSchedule(demandShapingSchedule_adapter().read(jsonReader));
                    break;
                case "walletTopUpData":
                    builder.walletTopUpData(walletTopUpData_adapter().read(jsonReader));
                    break;
                case "productConfigurationOption":
                    builder.productConfigurationOption(productConfigurationOption_adapter().read(jsonReader));
                    break;
                case "rewardsDecorations":
                    builder.rewardsDecorations(rewardsDecorations_adapter().read(jsonReader));
                    break;
                case "preRequestPromoData":
                    builder.preRequestPromoData(preRequestPromoData_adapter().read(jsonReader));
                    break;
                case "hourlyTiers":
                    // The list adapter reads the whole JSON array into an
                    // ImmutableList<HourlyTier> before it is handed to the builder.
                    builder.hourlyTiers(immutableList__hourlyTier_adapter().read(jsonReader));
                    break;
                case "hourlyOverageRates":
                    builder.hourlyOverageRates(hourlyOverageRates_adapter().read(jsonReader));
                    break;
                case "fareDiff":
                    builder.fareDiff(fareDiff_adapter().read(jsonReader));
                    break;
                case "eta":
                    builder.eta(eta_adapter().read(jsonReader));
                    break;
                case "riderPreferredRouteData":
                    builder.riderPreferredRouteData(riderPreferredRouteData_adapter().read(jsonReader));
                    break;
                case "expandedSearchSpecification":
                    builder.expandedSearchSpecification(expandedSearchSpecification_adapter().read(jsonReader));
                    break;
                case "riderItemDeliveryData":
                    builder.riderItemDeliveryData(riderItemDeliveryData_adapter().read(jsonReader));
                    break;
                case "hcvScheduleExplainerInfo":
                    // The hcv strings are read with nextString, the same way as toggleValue.
                    builder.hcvScheduleExplainerInfo(jsonReader.nextString());
                    break;
                case "hcvDiscountExplainerInfo":
                    builder.hcvDiscountExplainerInfo(jsonReader.nextString());
                    break;
                case "miData":
                    // The JSON key miData fills the builder's miData from a MarketplaceInsight.
                    builder.miData(marketplaceInsight_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped with its whole value, so keys this adapter does
                    // not know do not disturb the ones after them.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject has already checked that the object closed cleanly. build then assembles
        // whatever the builder collected.
        return builder.build();
    }
}
