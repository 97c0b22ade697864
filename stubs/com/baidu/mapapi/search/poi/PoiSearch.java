// Stand-in for the Baidu search SDK (a server): the city's bus lines whose name holds the keyword.
package com.baidu.mapapi.search.poi;

import android.os.*;

import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.core.PoiInfo;

/**
 * The scope option is ignored here, and each match is a bus line with only its uid set.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public void destroy() { listener = null; }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        for (String[] line : BusLineSearch.lines()) {
            if (line[1].equals(option.city) && line[2].contains(option.keyword)) {
                PoiInfo poi = new PoiInfo();
                poi.uid = line[0];
                result.pois.add(poi);
            }
        }
        return new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }
}
