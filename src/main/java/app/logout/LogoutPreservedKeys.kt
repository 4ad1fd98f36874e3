/*
 * Prefixes a namespace to form a key: "cart" becomes "logoutpreserved/cart".
 */
package app.logout

object LogoutPreservedKeys {
    @JvmStatic
    fun preservedKeyFor(domainNamespace: String) = "logoutpreserved/" + domainNamespace
}
