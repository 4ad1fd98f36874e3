/*
 * Routes the error parts of each inactive-info result into two hot relays. The server error
 * payload goes to the stream from getErrorStream, and the network exception goes to the one from
 * getInfoStream. Success data is ignored, and neither relay replays, so subscribers only see later
 * results.
 */
package app.freight.inactive

import realtime.ApiResult
import add.HttpErrorException
import com.uber.model.core.generated.edge.services.freight.carrier.GetInactiveInfoErrors
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class InactiveInfoRelay : InactiveInfoRepository {
  private val infoRelay: PublishRelay<GetInactiveInfoErrors> = PublishRelay.create()
  private val errorRelay: PublishRelay<HttpErrorException> = PublishRelay.create()

  override fun getErrorStream(): Observable<GetInactiveInfoErrors> = infoRelay.hide()

  override fun getInfoStream(): Observable<HttpErrorException> = errorRelay.hide()

  override fun setInfoListener(response: ApiResult<GetInactiveInfoRes, GetInactiveInfoErrors>) {
    response.serverError()?.also(infoRelay::accept)
    response.networkError()?.also(errorRelay::accept)
  }
}
