/*
 * An identifier whose string form and equality both depend on appType and feature.
 */
package app.webviewid

import app.webviewclient.ClientIdentifier

class WebviewIdentifier(private val appType: String, private val feature: WebviewFeature): ClientIdentifier {
  /**
   * The whole result is lowercased, including the text from feature's toString.
   */
  override fun toString(): String = "${appType}_$feature".lowercase()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebviewIdentifier) return false

    if (appType != other.appType) return false
    if (feature != other.feature) return false

    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal identifiers get equal hashes.
   */
  override fun hashCode(): Int {
    var result = appType.hashCode()
    result = 31 * result + feature.hashCode()
    return result
  }
}
