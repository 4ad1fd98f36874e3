/*
 * Converts a CarrierPerformanceCard to and from a JSON object that holds one key per card kind
 * plus a "type" key. write emits all seventeen keys in a fixed order and writes JSON null for each
 * absent one. read accepts the keys in any order and feeds each non-null value into the card's
 * builder, then builds the card. Every nested value goes through an adapter fetched from the
 * shared Gson on first use and cached in a field, and write and read share those cached fields. On
 * read, JSON nulls and unknown keys are skipped, so null fields written out come back as builder
 * fields that were never set.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The count of 1 matches the single Gson parameter taken by the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierPerformanceCard_GsonTypeAdapter extends TypeAdapter<CarrierPerformanceCard> {
  /**
   * Each cached adapter starts as null and is set the first time its key is written or read.
   * Because the fields are volatile, an adapter stored by one thread is visible to others. If two
   * threads race, each calls getAdapter on the same Gson and stores the result.
   */
  private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
  private volatile TypeAdapter<CarrierBalanceCard> carrierBalanceCard_adapter;
  private volatile TypeAdapter<CarrierManagementListContentCard> carrierManagementListContentCard_adapter;
  private volatile TypeAdapter<CarrierPayoutHeaderCard> carrierPayoutHeaderCard_adapter;
  private volatile TypeAdapter<CarrierPerformanceCardUnionType> carrierPerformanceCardUnionType_adapter;
  private volatile TypeAdapter<CarrierStatusCard> carrierStatusCard_adapter;
  private volatile TypeAdapter<DedicatedLanesTabCard> dedicatedLanesTabCard_adapter;
  private volatile TypeAdapter<DividerCard> dividerCard_adapter;
  private volatile TypeAdapter<EmptyStateCardV2> emptyStateCardV2_adapter;
  private volatile TypeAdapter<EmptyStateCard> emptyStateCard_adapter;
  private volatile TypeAdapter<FreightLanneRaCard> freightLanneRaCard_adapter;
  private volatile TypeAdapter<FreightMessageCard> freightMessageCard_adapter;
  private volatile TypeAdapter<HeaderCard> headerCard_adapter;
  private volatile TypeAdapter<HorizontalButtonGroupCard> horizontalButtonGroupCard_adapter;
  private volatile TypeAdapter<IconUrlActionCard> iconUrlActionCard_adapter;
  private volatile TypeAdapter<ScoreCategoryCard> scoreCategoryCard_adapter;
  private volatile TypeAdapter<SendPerformanceReportCard> sendPerformanceReportCard_adapter;
  /**
   * Every lazy lookup goes through this instance, so nested cards follow whatever adapters and
   * settings this Gson was built with.
   */
  private final Gson gson;
  public CarrierPerformanceCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  /**
   * Writes the card as one object with every key present, each holding either a value or JSON
   * null. The output therefore has the same seventeen keys in the same order no matter which card
   * kind is set.
   */
  @Override
  public void write(JsonWriter out, CarrierPerformanceCard value) throws IOException {
    // A null card becomes a bare JSON null rather than an empty object, which matches read
    // returning null for that token.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("carrierStatusCard");
    if (value.carrierStatusCard() == null) {
      out.nullValue();
    } else {
      // The adapter is fetched only when there is a value to write, so a card whose fields are all
      // null never triggers a lookup.
      if (carrierStatusCard_adapter == null) {
        carrierStatusCard_adapter = gson.getAdapter(CarrierStatusCard.class);
      }
      // JsonWriter needs exactly one value after each name. The nested adapter supplies that value
      // here, just as nullValue does in the other branch.
      carrierStatusCard_adapter.write(out, value.carrierStatusCard());
    }
    out.name("scoreCategoryCard");
    if (value.scoreCategoryCard() == null) {
      out.nullValue();
    } else {
      if (scoreCategoryCard_adapter == null) {
        scoreCategoryCard_adapter = gson.getAdapter(ScoreCategoryCard.class);
      }
      scoreCategoryCard_adapter.write(out, value.scoreCategoryCard());
    }
    out.name("iconUrlActionCard");
    if (value.iconUrlActionCard() == null) {
      out.nullValue();
    } else {
      if (iconUrlActionCard_adapter == null) {
        iconUrlActionCard_adapter = gson.getAdapter(IconUrlActionCard.class);
      }
      iconUrlActionCard_adapter.write(out, value.iconUrlActionCard());
    }
    out.name("sendPerformanceReportCard");
    if (value.sendPerformanceReportCard() == null) {
      out.nullValue();
    } else {
      if (sendPerformanceReportCard_adapter == null) {
        sendPerformanceReportCard_adapter = gson.getAdapter(SendPerformanceReportCard.class);
      }
      sendPerformanceReportCard_adapter.write(out, value.sendPerformanceReportCard());
    }
    out.name("dedicatedLanesTabCard");
    if (value.dedicatedLanesTabCard() == null) {
      out.nullValue();
    } else {
      if (dedicatedLanesTabCard_adapter == null) {
        dedicatedLanesTabCard_adapter = gson.getAdapter(DedicatedLanesTabCard.class);
      }
      dedicatedLanesTabCard_adapter.write(out, value.dedicatedLanesTabCard());
    }
    out.name("emptyStateCard");
    if (value.emptyStateCard() == null) {
      out.nullValue();
    } else {
      if (emptyStateCard_adapter == null) {
        emptyStateCard_adapter = gson.getAdapter(EmptyStateCard.class);
      }
      emptyStateCard_adapter.write(out, value.emptyStateCard());
    }
    out.name("freightMessageCard");
    if (value.freightMessageCard() == null) {
      out.nullValue();
    } else {
      if (freightMessageCard_adapter == null) {
        freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
      }
      freightMessageCard_adapter.write(out, value.freightMessageCard());
    }
    out.name("freightLanneRaCard");
    if (value.freightLanneRaCard() == null) {
      out.nullValue();
    } else {
      if (freightLanneRaCard_adapter == null) {
        freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
      }
      freightLanneRaCard_adapter.write(out, value.freightLanneRaCard());
    }
    // The JSON key "balanceCard" is carried by the CarrierBalanceCard adapter. read matches the
    // same key string, so the two must be renamed together.
    out.name("balanceCard");
    if (value.balanceCard() == null) {
      out.nullValue();
    } else {
      if (carrierBalanceCard_adapter == null) {
        carrierBalanceCard_adapter = gson.getAdapter(CarrierBalanceCard.class);
      }
      carrierBalanceCard_adapter.write(out, value.balanceCard());
    }
    out.name("headerCard");
    if (value.headerCard() == null) {
      out.nullValue();
    } else {
      if (headerCard_adapter == null) {
        headerCard_adapter = gson.getAdapter(HeaderCard.class);
      }
      headerCard_adapter.write(out, value.headerCard());
    }
    out.name("actionableBannerCard");
    if (value.actionableBannerCard() == null) {
      out.nullValue();
    } else {
      if (actionableBannerCard_adapter == null) {
        actionableBannerCard_adapter = gson.getAdapter(ActionableBannerCard.class);
      }
      actionableBannerCard_adapter.write(out, value.actionableBannerCard());
    }
    // The key uses a lowercase "list". read's switch compares strings exactly and is
    // case-sensitive, so this string and the case label must stay identical.
    out.name("carrierManagementlistContentCard");
    if (value.carrierManagementlistContentCard() == null) {
      out.nullValue();
    } else {
      if (carrierManagementListContentCard_adapter == null) {
        carrierManagementListContentCard_adapter = gson.getAdapter(CarrierManagementListContentCard.class);
      }
      carrierManagementListContentCard_adapter.write(out, value.carrierManagementlistContentCard());
    }
    out.name("dividerCard");
    if (value.dividerCard() == null) {
      out.nullValue();
    } else {
      if (dividerCard_adapter == null) {
        dividerCard_adapter = gson.getAdapter(DividerCard.class);
      }
      dividerCard_adapter.write(out, value.dividerCard());
    }
    out.name("emptyStateCardV2");
    if (value.emptyStateCardV2() == null) {
      out.nullValue();
    } else {
      if (emptyStateCardV2_adapter == null) {
        emptyStateCardV2_adapter = gson.getAdapter(EmptyStateCardV2.class);
      }
      emptyStateCardV2_adapter.write(out, value.emptyStateCardV2());
    }
    out.name("horizontalButtonGroupCard");
    if (value.horizontalButtonGroupCard() == null) {
      out.nullValue();
    } else {
      if (horizontalButtonGroupCard_adapter == null) {
        horizontalButtonGroupCard_adapter = gson.getAdapter(HorizontalButtonGroupCard.class);
      }
      horizontalButtonGroupCard_adapter.write(out, value.horizontalButtonGroupCard());
    }
    out.name("carrierPayoutHeaderCard");
    if (value.carrierPayoutHeaderCard() == null) {
      out.nullValue();
    } else {
      if (carrierPayoutHeaderCard_adapter == null) {
        carrierPayoutHeaderCard_adapter = gson.getAdapter(CarrierPayoutHeaderCard.class);
      }
      carrierPayoutHeaderCard_adapter.write(out, value.carrierPayoutHeaderCard());
    }
    // The union type comes after all card fields. read does not depend on this order, because it
    // handles each key as it arrives.
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (carrierPerformanceCardUnionType_adapter == null) {
        carrierPerformanceCardUnionType_adapter = gson.getAdapter(CarrierPerformanceCardUnionType.class);
      }
      carrierPerformanceCardUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }
  /**
   * Reads one JSON object back into a builder, handling each key as it comes. If a key appears
   * twice, its later value is passed to the builder again.
   */
  @Override
  public CarrierPerformanceCard read(JsonReader in) throws IOException {
    CarrierPerformanceCard.Builder builder = CarrierPerformanceCard.builder();
    // A JSON null in place of the card yields null. nextNull consumes the token so the caller's
    // reader moves past it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    // The loop runs until the closing brace. An empty object {} reaches build() with nothing set
    // on the builder.
    while (in.hasNext()) {
      String _name = in.nextName();
      // An explicit null is consumed and the builder is left untouched, so {"headerCard":null}
      // reads the same as {}.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // A switch on a String compares with equals, so a key must match a case label exactly or it
      // falls to default.
      switch (_name) {
      case "carrierStatusCard":
        // This is the same lazy fetch as in write. Whichever of write or read runs first fills the
        // shared field.
        if (carrierStatusCard_adapter == null) {
          carrierStatusCard_adapter = gson.getAdapter(CarrierStatusCard.class);
        }
        builder.carrierStatusCard(carrierStatusCard_adapter.read(in));
        break;
      case "scoreCategoryCard":
        if (scoreCategoryCard_adapter == null) {
          scoreCategoryCard_adapter = gson.getAdapter(ScoreCategoryCard.class);
        }
        builder.scoreCategoryCard(scoreCategoryCard_adapter.read(in));
        break;
      case "iconUrlActionCard":
        if (iconUrlActionCard_adapter == null) {
          iconUrlActionCard_adapter = gson.getAdapter(IconUrlActionCard.class);
        }
        builder.iconUrlActionCard(iconUrlActionCard_adapter.read(in));
        break;
      case "sendPerformanceReportCard":
        if (sendPerformanceReportCard_adapter == null) {
          sendPerformanceReportCard_adapter = gson.getAdapter(SendPerformanceReportCard.class);
        }
        builder.sendPerformanceReportCard(sendPerformanceReportCard_adapter.read(in));
        break;
      case "dedicatedLanesTabCard":
        if (dedicatedLanesTabCard_adapter == null) {
          dedicatedLanesTabCard_adapter = gson.getAdapter(DedicatedLanesTabCard.class);
        }
        builder.dedicatedLanesTabCard(dedicatedLanesTabCard_adapter.read(in));
        break;
      case "emptyStateCard":
        if (emptyStateCard_adapter == null) {
          emptyStateCard_adapter = gson.getAdapter(EmptyStateCard.class);
        }
        builder.emptyStateCard(emptyStateCard_adapter.read(in));
        break;
      case "freightMessageCard":
        if (freightMessageCard_adapter == null) {
          freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
        }
        builder.freightMessageCard(freightMessageCard_adapter.read(in));
        break;
      case "freightLanneRaCard":
        if (freightLanneRaCard_adapter == null) {
          freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
        }
        builder.freightLanneRaCard(freightLanneRaCard_adapter.read(in));
        break;
      case "balanceCard":
        if (carrierBalanceCard_adapter == null) {
          carrierBalanceCard_adapter = gson.getAdapter(CarrierBalanceCard.class);
        }
        builder.balanceCard(carrierBalanceCard_adapter.read(in));
        break;
      case "headerCard":
        if (headerCard_adapter == null) {
          headerCard_adapter = gson.getAdapter(HeaderCard.class);
        }
        builder.headerCard(headerCard_adapter.read(in));
        break;
      case "actionableBannerCard":
        if (actionableBannerCard_adapter == null) {
          actionableBannerCard_adapter = gson.getAdapter(ActionableBannerCard.class);
        }
        builder.actionableBannerCard(actionableBannerCard_adapter.read(in));
        break;
      case "carrierManagementlistContentCard":
        if (carrierManagementListContentCard_adapter == null) {
          carrierManagementListContentCard_adapter = gson.getAdapter(CarrierManagementListContentCard.class);
        }
        builder.carrierManagementlistContentCard(carrierManagementListContentCard_adapter.read(in));
        break;
      case "dividerCard":
        if (dividerCard_adapter == null) {
          dividerCard_adapter = gson.getAdapter(DividerCard.class);
        }
        builder.dividerCard(dividerCard_adapter.read(in));
        break;
      case "emptyStateCardV2":
        if (emptyStateCardV2_adapter == null) {
          emptyStateCardV2_adapter = gson.getAdapter(EmptyStateCardV2.class);
        }
        builder.emptyStateCardV2(emptyStateCardV2_adapter.read(in));
        break;
      case "horizontalButtonGroupCard":
        if (horizontalButtonGroupCard_adapter == null) {
          horizontalButtonGroupCard_adapter = gson.getAdapter(HorizontalButtonGroupCard.class);
        }
        builder.horizontalButtonGroupCard(horizontalButtonGroupCard_adapter.read(in));
        break;
      case "carrierPayoutHeaderCard":
        if (carrierPayoutHeaderCard_adapter == null) {
          carrierPayoutHeaderCard_adapter = gson.getAdapter(CarrierPayoutHeaderCard.class);
        }
        builder.carrierPayoutHeaderCard(carrierPayoutHeaderCard_adapter.read(in));
        break;
      // Unlike the card keys, the type is passed to the builder only if the adapter returns
      // non-null. A null result leaves the builder's type as it was.
      case "type":
        if (carrierPerformanceCardUnionType_adapter == null) {
          carrierPerformanceCardUnionType_adapter = gson.getAdapter(CarrierPerformanceCardUnionType.class);
        }
        CarrierPerformanceCardUnionType tmpType = carrierPerformanceCardUnionType_adapter.read(in);
        if (tmpType != null) {
          builder.type(tmpType);
        }
        break;
      // skipValue consumes the whole value, including any nested objects or arrays, so input with
      // extra keys still parses.
      default:
        in.skipValue();
        break;
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned just after this object
    // for the caller.
    in.endObject();
    return builder.build();
  }
}
