/*
 * Channel for web messages: a stream of all messages, a stream selected by worker type, and a way
 * to send responses back.
 */
package app.webmessage;

import com.uber.presidio_webview.workers.message.models.WebMessage;
import com.uber.presidio_webview.workers.message.models.WebMessageResponse;

import io.reactivex.Observable;

/**
 * An interface for web message communication.
 */
public interface WebMessageChannel {
  Observable<WebMessage> messages();

  Observable<WebMessage> messagesFor(String workerType);

  void sendResponse(WebMessageResponse response);
}
