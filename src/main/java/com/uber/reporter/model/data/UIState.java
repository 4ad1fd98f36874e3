package com.uber.reporter.model.data;

/**
 * The screen state an analytics event is sent with.
 */
public final class UIState {
}
