package app.webmessage;

import com.uber.presidio_webview.workers.message.models.WebMessage;

/**
 * Provides the ability to send messages.
 */
public interface WebMessageSender {
    /**
     * No result is returned; callers get no acknowledgement from this method.
     */
    void sendMessage(WebMessage webMessage);
}
