/*
 * Hands every WebView permission request to the injected handler, which must grant or deny it.
 */
package app.validation

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class WebViewPermissionChromeClient(
  private val requestAppPermissions: PermissionRequestHandler,
) : WebChromeClient() {
  
  override fun onPermissionRequest(request: PermissionRequest) {
    requestAppPermissions.handle(request)
  }
  
  /**
   * Implementations must answer or deny the request.
   */
  interface PermissionRequestHandler {
    fun handle(request: PermissionRequest)
  }
}
