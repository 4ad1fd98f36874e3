package viewanalytics;

import com.jakewharton.rxbinding3.view.ViewAttachEvent;
import io.reactivex.Observable;
import kotlin.Unit;

/** A view that sends analytics events for its taps and attach events. */
public interface AnalyticsAware {

  boolean isInAdapterView();

  boolean noopTransformersEnabled();

  Observable<ViewAttachEvent> attachEvents();

  boolean analyticsEnabled();

  void setAnalyticsEnabled(boolean enabled);

  Observable<Unit> clicks();
}
