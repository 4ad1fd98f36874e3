package sheetevents

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The app-wide stream of bottom sheet events that the sheet controllers publish to. */
object BottomSheetEvents {
  private val relay = PublishRelay.create<BottomSheetEvent>()

  fun publish(event: BottomSheetEvent) {
    relay.accept(event)
  }

  fun events(): Observable<BottomSheetEvent> = relay.hide()
}
