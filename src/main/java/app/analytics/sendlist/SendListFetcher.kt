package app.analytics.sendlist

import app.analytics.util.isEmpty
import app.push.ActionFetcher
import app.push.ClientProtocol
import app.push.ProtoStore
import app.push.Store
import com.uber.model.core.generated.edge.services.fireball.PushAnalyticsEventsSendListAction
import io.reactivex.Single

/**
 * ActionFetcher for [PushAnalyticsEventsSendListAction].
 *
 * When a push arrives, [receivePayload] stores it.
 * On the next [fetch], the stored action is emitted if its send list is not empty.
 */
internal class SendListFetcher : ActionFetcher<Store<PushAnalyticsEventsSendListAction>, PushAnalyticsEventsSendListAction>() {

  val store: Store<PushAnalyticsEventsSendListAction> = ProtoStore(PushAnalyticsEventsSendListAction::class.java)

  private var pendingAction: PushAnalyticsEventsSendListAction? = null

  override fun clientProtocol(): ClientProtocol = store

  override fun receivePayload(payload: PushAnalyticsEventsSendListAction) {
    // Only the latest payload is kept; a newer push replaces one not yet fetched.
    pendingAction = payload
  }

  /**
   * An empty send list yields an empty list. pendingAction is never cleared, so every later fetch
   * re-emits the same action.
   */
  override fun fetch(): Single<List<PushAnalyticsEventsSendListAction>> = pendingAction?.takeIf { !it.analyticsEventsSendList().isEmpty() }
    ?.let { action -> Single.fromCallable { listOf(action) } }
    ?: Single.fromCallable { listOf() }
}
