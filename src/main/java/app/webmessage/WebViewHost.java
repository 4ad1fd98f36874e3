/*
 * Exposes a bridge, typed as WebMessageType, through getBridge.
 */
package app.webmessage;

public interface WebViewHost {

  WebMessageType getBridge();
}
