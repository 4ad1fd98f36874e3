package com.uber.reporter.model.data;

/**
 * The completion task an analytics event is sent with.
 */
public final class CompletionTask {
}
