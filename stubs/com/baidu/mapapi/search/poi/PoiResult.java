// Stand-in for the Baidu search SDK (a server).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.*;

public class PoiResult extends com.baidu.mapapi.search.core.SearchResult {
    final List<PoiInfo> pois = new ArrayList<>();

    public List<PoiInfo> getAllPoi() { return pois; }
}
