// Stand-in for the navigation engine's label of a route (the native engine is not rebuilt here).
package com.uber.xplorer.model;

public class RouteLabel {
}
