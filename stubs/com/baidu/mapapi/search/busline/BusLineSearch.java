// Stand-in for the Baidu search SDK (a server): answers a line of buslines.txt by uid, later on the
// main thread, with one step through its stations.
package com.baidu.mapapi.search.busline;

import android.os.*;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.sql.Time;
import java.util.*;

public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() { return new BusLineSearch(); }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) { this.listener = listener; }

    public void destroy() { listener = null; }

    /** uid|city|name|first|last|stations (name,lat,lng;...) */
    public static List<String[]> lines() {
        List<String[]> lines = new ArrayList<>();
        Scanner in = new Scanner(BusLineSearch.class.getResourceAsStream("/com/baidu/mapapi/search/buslines.txt"), "UTF-8");
        while (in.hasNextLine()) {
            lines.add(in.nextLine().split("\\|"));
        }
        return lines;
    }

    /**
     * The SDK queries Baidu's servers; this reads a resource and compares only option.uid, and an
     * unknown uid still reaches the listener as RESULT_NOT_FOUND.
     */
    public boolean searchBusLine(BusLineSearchOption option) {
        BusLineResult result = new BusLineResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (String[] line : lines()) {
            if (line[0].equals(option.uid)) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.name = line[2];
                result.startTime = Time.valueOf(line[3] + ":00");
                result.endTime = Time.valueOf(line[4] + ":00");
                for (String station : line[5].split(";")) {
                    String[] s = station.split(",");
                    LatLng location = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[2]));
                    result.stations.add(new BusLineResult.BusStation(s[0], location));
                    result.steps.get(0).wayPoints.add(location);
                }
            }
        }
        return new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetBusLineResult(result);
            }
        });
    }
}
