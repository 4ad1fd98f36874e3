package com.uber.firstpartysso.model

/**
 * One person on the device: the accounts the apps hold for the same user, under that user's uuid.
 */
data class DeviceAccount(val uuid: String, val sourceAccounts: List<Account>)
