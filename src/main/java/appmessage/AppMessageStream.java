/*
 * Read side of app messages, exposed as an Observable of GetAppMessageRes.
 */
package appmessage;

import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;

import io.reactivex.Observable;

public interface AppMessageStream {
    Observable<GetAppMessageRes> getStream();
}
