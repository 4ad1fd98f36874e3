package identity.backup

/**
 * Whether account switching is on, and how many accounts it keeps.
 */
interface AccountSwitcherConfiguration {
    val isEnabled: Boolean

    val maxAccounts: Int
}
