/*
 * Converts ReportInfo values to and from JSON through Gson, and supplies the concrete value class
 * whose constructor hands all thirteen properties to its superclass. The nested adapter's write
 * emits every property under a fixed key in a fixed order, writing JSON null for absent values.
 * Its read walks the object's keys in any order and feeds each recognised value into a ReportInfo
 * builder before building. Both directions share one set of per-type delegate adapters. Each
 * delegate is fetched from the Gson instance on first need and cached in a volatile field for
 * later calls, so the adapter holds no other state between calls.
 */
package com.zalrilix.bugreporter.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ReportInfo extends $AutoValue_ReportInfo {

  /**
   * Forwards the thirteen values unchanged and in declaration order to the superclass, so the
   * argument order here must match the superclass constructor's parameter order exactly.
   */
  AutoValue_ReportInfo(
      String id,
      String userId,
      Long reportTimeInMs,
      ReportState reportState,
      BaseInfo baseInfo,
      MetaInfo metaInfo,
      ImmutableList<FileInfo> attachments,
      ImmutableList<FileInfo> fileAttachments,
      ImmutableMap<String, SimilarityInfo> similarReports,
      ImmutableMap<String, String> customParams,
      EatInfo eatInfo,
      JumpInfo jumpInfo,
      ViewBoundsInfo viewBoundsInfo) {
    super(
        id,
        userId,
        reportTimeInMs,
        reportState,
        baseInfo,
        metaInfo,
        attachments,
        fileAttachments,
        similarReports,
        customParams,
        eatInfo,
        jumpInfo,
        viewBoundsInfo);
  }

  /**
   * Gson TypeAdapter for ReportInfo. It holds the Gson instance it was built with and, for each
   * property type, a lazily filled cache of the delegate adapter that Gson returns for that type.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ReportInfo> {

    /**
     * Source of every delegate adapter. Within one thread, getAdapter is called for a cache field
     * only while that field is still null.
     */
    private final Gson gson;
    /**
     * Shared by id and userId, since both are strings, so whichever of them is handled first fills
     * it. Being volatile, an adapter stored by one thread is seen by others; two threads meeting
     * an empty field at once may each call getAdapter and store their own result, and each uses
     * the adapter it fetched.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<ReportState> reportState_adapter;
    private volatile TypeAdapter<BaseInfo> baseInfo_adapter;
    private volatile TypeAdapter<MetaInfo> metaInfo_adapter;
    /**
     * Serves both attachments and fileAttachments, which have the same ImmutableList<FileInfo>
     * type, so either key can be the one that fills it.
     */
    private volatile TypeAdapter<ImmutableList<FileInfo>> immutableList__fileInfo_adapter;
    private volatile TypeAdapter<ImmutableMap<String, SimilarityInfo>>
        immutableMap__string_similarityInfo_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private volatile TypeAdapter<EatInfo> eatInfo_adapter;
    private volatile TypeAdapter<JumpInfo> jumpInfo_adapter;
    private volatile TypeAdapter<ViewBoundsInfo> viewBoundsInfo_adapter;

    /**
     * Only stores the Gson reference. No delegate is looked up until write or read first needs it,
     * so types that never appear in the data are never asked for.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ReportInfo object) throws IOException {
      // A null report is written as a bare JSON null instead of an object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once so the null check and the write use the
        // same reference. If the copy is still null, Gson is asked and the result is stored for
        // later calls; the same pattern repeats for every property below.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("userId");
      if (object.getuserId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the string cache that id may just have filled, so the lookup happens here only
        // when id was null and skipped its branch.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getuserId());
      }
      jsonWriter.name("reportTimeInMs");
      if (object.getReportTimeInMs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.getReportTimeInMs());
      }
      jsonWriter.name("reportState");
      if (object.getReportState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ReportState> reportState_adapter = this.reportState_adapter;
        if (reportState_adapter == null) {
          reportState_adapter = gson.getAdapter(ReportState.class);
          this.reportState_adapter = reportState_adapter;
        }
        reportState_adapter.write(jsonWriter, object.getReportState());
      }
      jsonWriter.name("baseInfo");
      if (object.getBaseInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BaseInfo> baseInfo_adapter = this.baseInfo_adapter;
        if (baseInfo_adapter == null) {
          baseInfo_adapter = gson.getAdapter(BaseInfo.class);
          this.baseInfo_adapter = baseInfo_adapter;
        }
        baseInfo_adapter.write(jsonWriter, object.getBaseInfo());
      }
      jsonWriter.name("metaInfo");
      if (object.getMetaInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MetaInfo> metaInfo_adapter = this.metaInfo_adapter;
        if (metaInfo_adapter == null) {
          metaInfo_adapter = gson.getAdapter(MetaInfo.class);
          this.metaInfo_adapter = metaInfo_adapter;
        }
        metaInfo_adapter.write(jsonWriter, object.getMetaInfo());
      }
      jsonWriter.name("attachments");
      if (object.getAttachments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImmutableList<FileInfo>> immutableList__fileInfo_adapter = this.immutableList__fileInfo_adapter;
        if (immutableList__fileInfo_adapter == null) {
          // TypeToken.getParameterized builds the runtime type ImmutableList<FileInfo> so Gson can
          // choose an adapter that knows the element type. Its result is wildcard-typed, hence the
          // unchecked cast and the SuppressWarnings on the method.
          immutableList__fileInfo_adapter = (TypeAdapter<ImmutableList<FileInfo>>) gson.getAdapter(TypeToken.getParameterized(
                  ImmutableList.class,
                  FileInfo.class)
              );
          this.immutableList__fileInfo_adapter = immutableList__fileInfo_adapter;
        }
        immutableList__fileInfo_adapter.write(jsonWriter, object.getAttachments());
      }
      jsonWriter.name("fileAttachments");
      if (object.getFileAttachments() == null) {
        jsonWriter.nullValue();
      } else {
        // Same cache as attachments: when attachments was non-null, the adapter is already here
        // and no second lookup is made.
        TypeAdapter<ImmutableList<FileInfo>> immutableList__fileInfo_adapter = this.immutableList__fileInfo_adapter;
        if (immutableList__fileInfo_adapter == null) {
          immutableList__fileInfo_adapter = (TypeAdapter<ImmutableList<FileInfo>>) gson.getAdapter(TypeToken.getParameterized(
                  ImmutableList.class,
                  FileInfo.class)
              );
          this.immutableList__fileInfo_adapter = immutableList__fileInfo_adapter;
        }
        immutableList__fileInfo_adapter.write(jsonWriter, object.getFileAttachments());
      }
      jsonWriter.name("similarReports");
      if (object.getSimilarReports() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImmutableMap<String, SimilarityInfo>> immutableMap__string_similarityInfo_adapter = this.immutableMap__string_similarityInfo_adapter;
        if (immutableMap__string_similarityInfo_adapter == null) {
          // Parameterized with both String and SimilarityInfo so Gson sees the key type and the
          // value type of the map.
          immutableMap__string_similarityInfo_adapter = (TypeAdapter<ImmutableMap<String, SimilarityInfo>>) gson.getAdapter(TypeToken.getParameterized(
                  ImmutableMap.class,
                  String.class,
                  SimilarityInfo.class)
              );
          this.immutableMap__string_similarityInfo_adapter = immutableMap__string_similarityInfo_adapter;
        }
        immutableMap__string_similarityInfo_adapter.write(jsonWriter, object.getSimilarReports());
      }
      jsonWriter.name("customParams");
      if (object.getCustomParams() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter = this.immutableMap__string_string_adapter;
        if (immutableMap__string_string_adapter == null) {
          // Its own cache field, separate from the similarReports one, because the value type here
          // is String.
          immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(
                  ImmutableMap.class,
                  String.class,
                  String.class)
              );
          this.immutableMap__string_string_adapter = immutableMap__string_string_adapter;
        }
        immutableMap__string_string_adapter.write(jsonWriter, object.getCustomParams());
      }
      jsonWriter.name("eatInfo");
      if (object.getEatInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<EatInfo> eatInfo_adapter = this.eatInfo_adapter;
        if (eatInfo_adapter == null) {
          eatInfo_adapter = gson.getAdapter(EatInfo.class);
          this.eatInfo_adapter = eatInfo_adapter;
        }
        eatInfo_adapter.write(jsonWriter, object.getEatInfo());
      }
      jsonWriter.name("jumpInfo");
      if (object.getJumpInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<JumpInfo> jumpInfo_adapter = this.jumpInfo_adapter;
        if (jumpInfo_adapter == null) {
          jumpInfo_adapter = gson.getAdapter(JumpInfo.class);
          this.jumpInfo_adapter = jumpInfo_adapter;
        }
        jumpInfo_adapter.write(jsonWriter, object.getJumpInfo());
      }
      jsonWriter.name("viewBoundsInfo");
      if (object.getViewBoundsInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ViewBoundsInfo> viewBoundsInfo_adapter = this.viewBoundsInfo_adapter;
        if (viewBoundsInfo_adapter == null) {
          viewBoundsInfo_adapter = gson.getAdapter(ViewBoundsInfo.class);
          this.viewBoundsInfo_adapter = viewBoundsInfo_adapter;
        }
        viewBoundsInfo_adapter.write(jsonWriter, object.getViewBoundsInfo());
      }
      // Closes the object opened above, so begin and end pair on every path that gets past the
      // null check without an exception.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null ReportInfo, mirroring write's
      // handling of a null report.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder comes straight from the superclass's nested Builder. Every recognised key is
      // applied to it, and nothing is built until the closing brace has been read.
      ReportInfo.Builder builder = new $AutoValue_ReportInfo.Builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped. The builder therefore never
        // receives a null through its setters, and that property stays as the builder holds it
        // when unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case both reads the value and advances the reader past it. A key that appears twice
        // calls its setter twice, with the later value passed last.
        switch (name) {
          case "id":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setId(string_adapter.read(jsonReader));
            break;
          case "userId":
            // A second local name is used only because the switch cases share one scope; it reads
            // and fills the same string cache field as id.
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              string_adapter2 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter2;
            }
            builder.setUserId(string_adapter2.read(jsonReader));
            break;
          case "reportTimeInMs":
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              long__adapter = gson.getAdapter(Long.class);
              this.long__adapter = long__adapter;
            }
            builder.setReportTimeInMs(long__adapter.read(jsonReader));
            break;
          case "reportState":
            TypeAdapter<ReportState> reportState_adapter = this.reportState_adapter;
            if (reportState_adapter == null) {
              reportState_adapter = gson.getAdapter(ReportState.class);
              this.reportState_adapter = reportState_adapter;
            }
            builder.setReportState(reportState_adapter.read(jsonReader));
            break;
          case "baseInfo":
            TypeAdapter<BaseInfo> baseInfo_adapter = this.baseInfo_adapter;
            if (baseInfo_adapter == null) {
              baseInfo_adapter = gson.getAdapter(BaseInfo.class);
              this.baseInfo_adapter = baseInfo_adapter;
            }
            builder.setBaseInfo(baseInfo_adapter.read(jsonReader));
            break;
          case "metaInfo":
            TypeAdapter<MetaInfo> metaInfo_adapter = this.metaInfo_adapter;
            if (metaInfo_adapter == null) {
              metaInfo_adapter = gson.getAdapter(MetaInfo.class);
              this.metaInfo_adapter = metaInfo_adapter;
            }
            builder.setMetaInfo(metaInfo_adapter.read(jsonReader));
            break;
          case "attachments":
            TypeAdapter<ImmutableList<FileInfo>> immutableList__fileInfo_adapter = this.immutableList__fileInfo_adapter;
            if (immutableList__fileInfo_adapter == null) {
              immutableList__fileInfo_adapter = (TypeAdapter<ImmutableList<FileInfo>>) gson.getAdapter(TypeToken.getParameterized(
                      ImmutableList.class,
                      FileInfo.class)
                  );
              this.immutableList__fileInfo_adapter = immutableList__fileInfo_adapter;
            }
            builder.setAttachments(immutableList__fileInfo_adapter.read(jsonReader));
            break;
          case "fileAttachments":
            // Like userId, it uses a renamed local but the same shared list cache that attachments
            // fills.
            TypeAdapter<ImmutableList<FileInfo>> immutableList__fileInfo_adapter2 = this.immutableList__fileInfo_adapter;
            if (immutableList__fileInfo_adapter2 == null) {
              immutableList__fileInfo_adapter2 = (TypeAdapter<ImmutableList<FileInfo>>) gson.getAdapter(TypeToken.getParameterized(
                      ImmutableList.class,
                      FileInfo.class)
                  );
              this.immutableList__fileInfo_adapter = immutableList__fileInfo_adapter2;
            }
            builder.setFileAttachments(immutableList__fileInfo_adapter2.read(jsonReader));
            break;
          case "similarReports":
            TypeAdapter<ImmutableMap<String, SimilarityInfo>> immutableMap__string_similarityInfo_adapter = this.immutableMap__string_similarityInfo_adapter;
            if (immutableMap__string_similarityInfo_adapter == null) {
              immutableMap__string_similarityInfo_adapter = (TypeAdapter<ImmutableMap<String, SimilarityInfo>>) gson.getAdapter(TypeToken.getParameterized(
                      ImmutableMap.class,
                      String.class,
                      SimilarityInfo.class)
                  );
              this.immutableMap__string_similarityInfo_adapter = immutableMap__string_similarityInfo_adapter;
            }
            builder.setSimilarReports(immutableMap__string_similarityInfo_adapter.read(jsonReader));
            break;
          case "customParams":
            TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter = this.immutableMap__string_string_adapter;
            if (immutableMap__string_string_adapter == null) {
              immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(
                      ImmutableMap.class,
                      String.class,
                      String.class)
                  );
              this.immutableMap__string_string_adapter = immutableMap__string_string_adapter;
            }
            builder.setCustomParams(immutableMap__string_string_adapter.read(jsonReader));
            break;
          case "eatInfo":
            TypeAdapter<EatInfo> eatInfo_adapter = this.eatInfo_adapter;
            if (eatInfo_adapter == null) {
              eatInfo_adapter = gson.getAdapter(EatInfo.class);
              this.eatInfo_adapter = eatInfo_adapter;
            }
            builder.setEatInfo(eatInfo_adapter.read(jsonReader));
            break;
          case "jumpInfo":
            TypeAdapter<JumpInfo> jumpInfo_adapter = this.jumpInfo_adapter;
            if (jumpInfo_adapter == null) {
              jumpInfo_adapter = gson.getAdapter(JumpInfo.class);
              this.jumpInfo_adapter = jumpInfo_adapter;
            }
            builder.setJumpInfo(jumpInfo_adapter.read(jsonReader));
            break;
          case "viewBoundsInfo":
            TypeAdapter<ViewBoundsInfo> viewBoundsInfo_adapter = this.viewBoundsInfo_adapter;
            if (viewBoundsInfo_adapter == null) {
              viewBoundsInfo_adapter = gson.getAdapter(ViewBoundsInfo.class);
              this.viewBoundsInfo_adapter = viewBoundsInfo_adapter;
            }
            builder.setViewBoundsInfo(viewBoundsInfo_adapter.read(jsonReader));
            break;
          // Unknown keys are passed to skipValue, which consumes the whole value, including nested
          // objects or arrays, so extra fields do not break reading.
          default:
            jsonReader.skipValue();
        }
      }
      // Must follow the loop so the reader is left just after this object for whatever encloses
      // it.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ReportInfo" + ")";
    }

  }

}
