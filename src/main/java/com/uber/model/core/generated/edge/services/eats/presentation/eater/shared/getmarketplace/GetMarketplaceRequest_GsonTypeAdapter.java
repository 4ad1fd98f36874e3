package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.rpc.AnyValue;
import com.uber.model.core.generated.edge.models.eats_common.DiningModeType;
import com.uber.model.core.generated.edge.models.eats_common.RequestUserType;
import com.uber.model.core.generated.edge.models.feature_support_types.FeatureSupportInfo;
import com.uber.model.core.generated.edge.services.eats.presentation.models.location.TargetLocation;
import com.uber.model.core.generated.rtapi.services.eats.DeliveryLocation;
import java.io.IOException;

/**
 * Reads and writes GetMarketplaceRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetMarketplaceRequest_GsonTypeAdapter extends TypeAdapter<GetMarketplaceRequest> {
    private final Gson gson;
    private volatile TypeAdapter<Hashes> hashes_adapter;
    private volatile TypeAdapter<TargetLocation> targetLocation_adapter;
    private volatile TypeAdapter<DeliveryLocation> deliveryLocation_adapter;
    private volatile TypeAdapter<TargetDeliveryTimeRange> targetDeliveryTimeRange_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<GetFeedItemType> getFeedItemType_adapter;
    private volatile TypeAdapter<FeedSessionCount> feedSessionCount_adapter;
    private volatile TypeAdapter<DiningModeType> diningModeType_adapter;
    private volatile TypeAdapter<FeatureSupportInfo> featureSupportInfo_adapter;
    private volatile TypeAdapter<RequestUserType> requestUserType_adapter;
    private volatile TypeAdapter<ImmutableList<AnyValue>> immutableList__anyValue_adapter;

    public GetMarketplaceRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Hashes> hashes_adapter() {
        TypeAdapter<Hashes> adapter = this.hashes_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Hashes.class);
            this.hashes_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TargetLocation> targetLocation_adapter() {
        TypeAdapter<TargetLocation> adapter = this.targetLocation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TargetLocation.class);
            this.targetLocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryLocation> deliveryLocation_adapter() {
        TypeAdapter<DeliveryLocation> adapter = this.deliveryLocation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryLocation.class);
            this.deliveryLocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TargetDeliveryTimeRange> targetDeliveryTimeRange_adapter() {
        TypeAdapter<TargetDeliveryTimeRange> adapter = this.targetDeliveryTimeRange_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TargetDeliveryTimeRange.class);
            this.targetDeliveryTimeRange_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GetFeedItemType> getFeedItemType_adapter() {
        TypeAdapter<GetFeedItemType> adapter = this.getFeedItemType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GetFeedItemType.class);
            this.getFeedItemType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedSessionCount> feedSessionCount_adapter() {
        TypeAdapter<FeedSessionCount> adapter = this.feedSessionCount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedSessionCount.class);
            this.feedSessionCount_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DiningModeType> diningModeType_adapter() {
        TypeAdapter<DiningModeType> adapter = this.diningModeType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DiningModeType.class);
            this.diningModeType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeatureSupportInfo> featureSupportInfo_adapter() {
        TypeAdapter<FeatureSupportInfo> adapter = this.featureSupportInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeatureSupportInfo.class);
            this.featureSupportInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RequestUserType> requestUserType_adapter() {
        TypeAdapter<RequestUserType> adapter = this.requestUserType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RequestUserType.class);
            this.requestUserType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AnyValue>> immutableList__anyValue_adapter() {
        TypeAdapter<ImmutableList<AnyValue>> adapter = this.immutableList__anyValue_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<AnyValue>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AnyValue.class));
            this.immutableList__anyValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetMarketplaceRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hashes");
        if (value.hashes() == null) {
            jsonWriter.nullValue();
        } else {
            hashes_adapter().write(jsonWriter, value.hashes());
        }
        jsonWriter.name("targetLocation");
        if (value.targetLocation() == null) {
            jsonWriter.nullValue();
        } else {
            targetLocation_adapter().write(jsonWriter, value.targetLocation());
        }
        jsonWriter.name("deliveryLocation");
        if (value.deliveryLocation() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryLocation_adapter().write(jsonWriter, value.deliveryLocation());
        }
        jsonWriter.name("targetDeliveryTimeRange");
        if (value.targetDeliveryTimeRange() == null) {
            jsonWriter.nullValue();
        } else {
            targetDeliveryTimeRange_adapter().write(jsonWriter, value.targetDeliveryTimeRange());
        }
        jsonWriter.name("feedTypes");
        if (value.feedTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.feedTypes());
        }
        jsonWriter.name("getFeedItemType");
        if (value.getFeedItemType() == null) {
            jsonWriter.nullValue();
        } else {
            getFeedItemType_adapter().write(jsonWriter, value.getFeedItemType());
        }
        jsonWriter.name("feedSessionCount");
        if (value.feedSessionCount() == null) {
            jsonWriter.nullValue();
        } else {
            feedSessionCount_adapter().write(jsonWriter, value.feedSessionCount());
        }
        jsonWriter.name("diningMode");
        if (value.diningMode() == null) {
            jsonWriter.nullValue();
        } else {
            diningModeType_adapter().write(jsonWriter, value.diningMode());
        }
        jsonWriter.name("isUserInitiatedRefresh");
        jsonWriter.value(value.isUserInitiatedRefresh());
        jsonWriter.name("feed");
        jsonWriter.value(value.feed());
        jsonWriter.name("forceLocation");
        jsonWriter.value(value.forceLocation());
        jsonWriter.name("isGuestEater");
        jsonWriter.value(value.isGuestEater());
        jsonWriter.name("hideDealsEntryPoints");
        jsonWriter.value(value.hideDealsEntryPoints());
        jsonWriter.name("verticalType");
        jsonWriter.value(value.verticalType());
        jsonWriter.name("surfaceName");
        jsonWriter.value(value.surfaceName());
        jsonWriter.name("featureSupportInfo");
        if (value.featureSupportInfo() == null) {
            jsonWriter.nullValue();
        } else {
            featureSupportInfo_adapter().write(jsonWriter, value.featureSupportInfo());
        }
        jsonWriter.name("ignoreFeed");
        jsonWriter.value(value.ignoreFeed());
        jsonWriter.name("userType");
        if (value.userType() == null) {
            jsonWriter.nullValue();
        } else {
            requestUserType_adapter().write(jsonWriter, value.userType());
        }
        jsonWriter.name("recaptchaScore");
        jsonWriter.value(value.recaptchaScore());
        jsonWriter.name("serializedRequestContexts");
        if (value.serializedRequestContexts() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__anyValue_adapter().write(jsonWriter, value.serializedRequestContexts());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetMarketplaceRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetMarketplaceRequest.Builder builder = GetMarketplaceRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "hashes":
                    builder.hashes(hashes_adapter().read(jsonReader));
                    break;
                case "targetLocation":
                    builder.targetLocation(targetLocation_adapter().read(jsonReader));
                    break;
                case "deliveryLocation":
                    builder.deliveryLocation(deliveryLocation_adapter().read(jsonReader));
                    break;
                case "targetDeliveryTimeRange":
                    builder.targetDeliveryTimeRange(targetDeliveryTimeRange_adapter().read(jsonReader));
                    break;
                case "feedTypes":
                    builder.feedTypes(immutableList__string_adapter().read(jsonReader));
                    break;
                case "getFeedItemType":
                    builder.getFeedItemType(getFeedItemType_adapter().read(jsonReader));
                    break;
                case "feedSessionCount":
                    builder.feedSessionCount(feedSessionCount_adapter().read(jsonReader));
                    break;
                case "diningMode":
                    builder.diningMode(diningModeType_adapter().read(jsonReader));
                    break;
                case "isUserInitiatedRefresh":
                    builder.isUserInitiatedRefresh(jsonReader.nextBoolean());
                    break;
                case "feed":
                    builder.feed(jsonReader.nextString());
                    break;
                case "forceLocation":
                    builder.forceLocation(jsonReader.nextBoolean());
                    break;
                case "isGuestEater":
                    builder.isGuestEater(jsonReader.nextBoolean());
                    break;
                case "hideDealsEntryPoints":
                    builder.hideDealsEntryPoints(jsonReader.nextBoolean());
                    break;
                case "verticalType":
                    builder.verticalType(jsonReader.nextString());
                    break;
                case "surfaceName":
                    builder.surfaceName(jsonReader.nextString());
                    break;
                case "featureSupportInfo":
                    builder.featureSupportInfo(featureSupportInfo_adapter().read(jsonReader));
                    break;
                case "ignoreFeed":
                    builder.ignoreFeed(jsonReader.nextBoolean());
                    break;
                case "userType":
                    builder.userType(requestUserType_adapter().read(jsonReader));
                    break;
                case "recaptchaScore":
                    builder.recaptchaScore(jsonReader.nextDouble());
                    break;
                case "serializedRequestContexts":
                    builder.serializedRequestContexts(immutableList__anyValue_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
