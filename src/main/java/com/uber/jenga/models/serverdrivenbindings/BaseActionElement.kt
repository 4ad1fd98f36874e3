package com.uber.jenga.models.serverdrivenbindings

/** A server-driven action model. */
interface BaseActionElement
