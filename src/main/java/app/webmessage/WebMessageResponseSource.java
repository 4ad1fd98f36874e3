package app.webmessage;

import com.uber.presidio_webview.workers.message.models.WebMessageResponse;

import io.reactivex.Observable;

/**
 * Provides a stream of {@link WebMessageResponse}.
 */
public interface WebMessageResponseSource {
    /**
     * Emission timing and threading are left to the implementation.
     */
    Observable<WebMessageResponse> responses();
}
