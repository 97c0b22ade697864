// Stand-in for the Baidu search SDK (a server, not served): answers a bus line by its uid; the
// route is one step through the stations.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusLineData;
import com.baidu.mapapi.search.core.SearchResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        BusLineResult result = new BusLineResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (String[] line : BusLineData.lines()) {
            if (line[0].equals(option.uid)) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.name = line[2];
                try {
                    result.startTime = new SimpleDateFormat("HH:mm").parse(line[3]);
                    result.endTime = new SimpleDateFormat("HH:mm").parse(line[4]);
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
                BusLineResult.BusStep step = new BusLineResult.BusStep();
                for (String station : line[5].split(";")) {
                    String[] s = station.split(",");
                    LatLng location = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[2]));
                    result.stations.add(new BusLineResult.BusStation(s[0], location));
                    step.wayPoints.add(location);
                }
                result.steps.add(step);
            }
        }
        BusLineData.answerLater(() -> {
            if (listener != null) {
                listener.onGetBusLineResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
