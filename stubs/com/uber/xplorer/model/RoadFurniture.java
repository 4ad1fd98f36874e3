// Stand-in for the navigation engine's kinds of road furniture along a route (the native engine is not rebuilt here).
package com.uber.xplorer.model;

public enum RoadFurniture {
    STOP_SIGN,
    TRAFFIC_LIGHT
}
