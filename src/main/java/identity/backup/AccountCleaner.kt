package identity.backup

/**
 * Signs device accounts out and removes their local data (SsoAccountCleaner; the account
 * switcher calls it).
 */
interface AccountCleaner
