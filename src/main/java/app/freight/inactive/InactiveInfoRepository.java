/*
 * Contract exposing a stream of GetInactiveInfoErrors, a stream of HttpErrorException values, and
 * setInfoListener, which takes the ApiResult pairing a GetInactiveInfoRes response with those
 * errors.
 */
package app.freight.inactive;

import realtime.ApiResult;

import add.HttpErrorException;

import com.uber.model.core.generated.edge.services.freight.carrier.GetInactiveInfoErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes;

import io.reactivex.Observable;

public interface InactiveInfoRepository {
    Observable<GetInactiveInfoErrors> getErrorStream();

    Observable<HttpErrorException> getInfoStream();

    void setInfoListener(ApiResult<GetInactiveInfoRes, GetInactiveInfoErrors> apiResult);
}
