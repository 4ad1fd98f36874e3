package viewanalytics;

import androidx.annotation.Nullable;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.functions.Function;
import java.util.Map;

/** A view whose impressions are tracked under its analytics ids while its scope lasts. */
public interface ImpressionTrackable extends ScopeProvider {

  @Nullable
  String getAnalyticsId();

  void setAnalyticsId(@Nullable String analyticsId);

  @Nullable
  String getAnalyticsImpressionId();

  void setAnalyticsImpressionId(@Nullable String uuid);

  @Nullable
  Function<String, Map<String, String>> getAnalyticsMetadataFunc();

  void setAnalyticsMetadataFunc(Function<String, Map<String, String>> func);

  void reevaluateVisibilityForImpressionTracking(boolean visible);

  void overrideStandardAnalyticsTracking(boolean isOverride, @Nullable String analyticsId,
      @Nullable String impressionUuid, @Nullable Function<String, Map<String, String>> metadataFunc);
}
