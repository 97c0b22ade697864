// Stand-in for the Baidu search SDK (a server).
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {
    String uid;

    public BusLineSearchOption city(String city) { return this; }

    public BusLineSearchOption uid(String uid) { this.uid = uid; return this; }
}
