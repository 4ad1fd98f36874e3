// Stand-in for the navigation engine's road furniture of one route step (the native engine is not rebuilt here).
package com.uber.xplorer.model;

import java.util.List;

public class RoadFurnitureInfoData {
    private final List<RoadFurnitureInfo> roadFurnitureInfos;

    public RoadFurnitureInfoData(List<RoadFurnitureInfo> roadFurnitureInfos) {
        this.roadFurnitureInfos = roadFurnitureInfos;
    }

    public List<RoadFurnitureInfo> roadFurnitureInfos() {
        return roadFurnitureInfos;
    }
}
