/*
 * Republishes each pushed send-list action as an Optional, and late subscribers get the latest one
 * replayed.
 */
package app.analytics.sendlist

import adc.ActionStream
import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.fireball.PushAnalyticsEventsSendListAction
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SendListStream : ActionStream<PushAnalyticsEventsSendListAction>() {

  private val subject: BehaviorSubject<Optional<PushAnalyticsEventsSendListAction>> = BehaviorSubject.create()

  fun observeActions(): Observable<Optional<PushAnalyticsEventsSendListAction>> = subject.hide()

  override fun onAction(action: PushAnalyticsEventsSendListAction?) {
    // Null becomes an absent Optional because RxJava subjects reject null values.
    subject.onNext(Optional.fromNullable(action))
  }
}
