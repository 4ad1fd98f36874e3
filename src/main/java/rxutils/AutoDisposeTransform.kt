package rxutils

import android.view.View
import com.jakewharton.rxbinding3.view.detaches
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

/**
 * Transformers that end a stream when the view's scope ends.
 */
object AutoDisposeTransform {

  /** Ends the stream when the trackable's scope ends; a no-op when the view turns transformers off. */
  fun <T> forTrackable(trackable: ImpressionTrackable): ObservableTransformer<T, T> =
      ObservableTransformer { upstream ->
        if ((trackable as? AnalyticsAware)?.noopTransformersEnabled() == true) {
          upstream
        } else {
          upstream.takeUntil(
              Observable.defer { Completable.wrap(trackable.requestScope()).toObservable<Any>() })
        }
      }

  /** Ends the stream when the view is next detached (through the trackable scope where it has one). */
  fun <T> forView(view: View): ObservableTransformer<T, T> =
      if (view is ImpressionTrackable) {
        forTrackable(view)
      } else {
        ObservableTransformer { upstream -> upstream.takeUntil(view.detaches()) }
      }
}
