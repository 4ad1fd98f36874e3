package com.uber.reporter

/**
 * The source of the app details a message's meta carries.
 */
interface AppProvider
