/*
 * Implements LinkingClientCredentialManager, keeping a client id, secret and name as private
 * mutable strings.
 */
package auth.linking

import signin.LinkingClientCredentialManager

class LinkingCredentials : LinkingClientCredentialManager {

    private var clientId: String = ""
    private var clientSecret: String = ""
    private var clientName: String = ""

    companion object
}
