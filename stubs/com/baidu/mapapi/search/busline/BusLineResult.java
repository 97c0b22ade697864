// Stand-in for the Baidu search SDK (a server).
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;

import java.util.*;

/**
 * getSteps here always gives one BusStep in an unmodifiable list, whatever the line.
 */
public class BusLineResult extends com.baidu.mapapi.search.core.SearchResult {
    String name;
    Date startTime, endTime;
    final List<BusStation> stations = new ArrayList<>();
    final List<BusStep> steps = List.of(new BusStep());

    public String getBusLineName() { return name; }

    public Date getStartTime() { return startTime; }

    public Date getEndTime() { return endTime; }

    public List<BusStation> getStations() { return stations; }

    public List<BusStep> getSteps() { return steps; }

    public static class BusStation {
        final String title;
        final LatLng location;

        BusStation(String title, LatLng location) { this.title = title; this.location = location; }

        public String getTitle() { return title; }

        public LatLng getLocation() { return location; }
    }

    public static class BusStep {
        final List<LatLng> wayPoints = new ArrayList<>();

        public List<LatLng> getWayPoints() { return wayPoints; }
    }
}
