package com.uber.reporter.model.meta

/**
 * The app part of a message's meta. No caller reads its fields yet, so it is written without
 * them.
 */
class App
