package com.uber.account_selector

import com.uber.firstpartysso.model.Account

/** Scores an account by how complete its profile data is.  */
fun rank(account: Account?): Int {
    return computeRank(account)
}

/**
 * A null account scores 0. For example, full name (100), verified email (50), unverified phone (9)
 * and no picture score 159. The maximum is 204.
 */
private fun computeRank(account: Account?): Int {
    if (account == null) {
        return 0
    }
    val hasGivenName = !account.givenName.isNullOrEmpty()
    val hasFamilyName = !account.familyName.isNullOrEmpty()
    // Weight for display name: 98-100
    var totalRank = if (hasGivenName && hasFamilyName) 100 else if (hasGivenName) 99 else if (hasFamilyName) 98 else 0
    val hasEmailAddress = !account.email.isNullOrEmpty()
    // Weight for email address: 10, optionally 50.
    totalRank += if (java.lang.Boolean.TRUE == account.isEmailVerified && !account.email.isNullOrEmpty()
    ) {
        50
    } else if (hasEmailAddress) {
        10
    } else {
        0
    }
    val hasPhoneNumber = !account.phoneNumber.isNullOrEmpty()
    // Weight for phone number: 9, optionally 49.
    totalRank += if (java.lang.Boolean.TRUE == account.isPhoneNumberVerified && !account.phoneNumber
            .isNullOrEmpty()
    ) {
        49
    } else if (hasPhoneNumber) {
        9
    } else {
        0
    }
    val hasPicture = !account.profilePictureUrl.isNullOrEmpty()
    // Weight for profile picture: 5.
    totalRank += if (hasPicture) 5 else 0
    return totalRank
}
