package app.freight.inactive

import api.ApiResult
import add.HttpErrorException
import com.uber.model.core.generated.edge.services.freight.carrier.GetInactiveInfoErrors
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes
import io.reactivex.Observable
import pa.c_2

class InactiveInfoRelay : InactiveInfoRepository {
  private val infoRelay: c_2<GetInactiveInfoErrors> = c_2.a()
  private val errorRelay: c_2<HttpErrorException> = c_2.a()

  override fun getInfoStream(): Observable<GetInactiveInfoErrors?> = infoRelay.hide()

  override fun getErrorStream(): Observable<HttpErrorException?> = errorRelay.hide()

  /**
   * Each non-null part of the response goes to its own stream, and the two checks run
   * independently; a null part emits nothing.
   */
  override fun setInfoListener(response: ApiResult<GetInactiveInfoRes?, GetInactiveInfoErrors?>) {
    response.c()?.also(infoRelay::accept)
    response.b()?.also(errorRelay::accept)
  }
}
