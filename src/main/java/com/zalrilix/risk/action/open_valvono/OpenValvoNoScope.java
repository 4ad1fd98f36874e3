package com.zalrilix.risk.action.open_valvono;

import com.uber.rib.core.Router;

/**
 * Scope of the VALVONO risk action.
 */
public interface OpenValvoNoScope {
    Router<?> router();
}
