// Stand-in for the Baidu search SDK (a server, not served): finds the bus lines of a city whose
// name holds the keyword.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.BusLineData;
import com.baidu.mapapi.search.core.PoiInfo;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        for (String[] line : BusLineData.lines()) {
            if (line[1].equals(option.city) && line[2].contains(option.keyword)) {
                PoiInfo poi = new PoiInfo();
                poi.uid = line[0];
                poi.city = line[1];
                poi.name = line[2];
                result.pois.add(poi);
            }
        }
        BusLineData.answerLater(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
