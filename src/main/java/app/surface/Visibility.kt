package app.surface

import android.view.View
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** A view's visibility as the analytics code sees it. */
enum class Visibility {
  VISIBLE,
  INVISIBLE,
  GONE;

  companion object {
    @JvmStatic
    fun of(viewVisibility: Int): Visibility =
        when (viewVisibility) {
          View.VISIBLE -> VISIBLE
          View.INVISIBLE -> INVISIBLE
          else -> GONE
        }

    /** Turns each upstream event into the view's current visibility; nothing while there is none. */
    @JvmStatic
    fun <T> transformer(relay: BehaviorRelay<Visibility>?): ObservableTransformer<T, Visibility> =
        ObservableTransformer { upstream ->
          upstream.flatMap { relay?.value?.let { Observable.just(it) } ?: Observable.empty() }
        }
  }
}
