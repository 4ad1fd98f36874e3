/*
 * Sends one UrRequestDto and delivers its UrResponse, or an error, as a Single.
 */
package app.reporter;

import com.uber.reporter.model.internal.UrRequestDto;
import com.uber.reporter.model.internal.UrResponse;

import io.reactivex.Single;

public interface UrRequestSender {
    Single<UrResponse> sendRequest(UrRequestDto body);
}
