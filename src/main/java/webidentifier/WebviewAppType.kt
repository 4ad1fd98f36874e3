package webidentifier

import app.webviewid.WebviewFeature

/** The web view features that identify themselves to the web page (see WebviewIdentifier). */
enum class WebviewAppType : WebviewFeature {
  IDENTITY_VERIFICATION_BROWSER_VIEW,
  IDENTITY_VERIFICATION_EMBEDDED_VIEW,
}
