// Stand-in for the navigation engine's road camera on a route (the native engine is not rebuilt here).
package com.uber.xplorer.model;

public class RoadCamera {
}
