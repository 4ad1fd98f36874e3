/*
 * Contract for a probe whose run() emits one ProbeResult through a Single.
 */
package com.uber.network.probe.service;

import io.reactivex.Single;

import kotlin.Unit;

public interface ProbeRunner {
    Single<ProbeResult<Unit>> run();
}
