// Stand-in for the Baidu search SDK (a server, not served): one place found.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String uid;
    public String name;
    public String city;
}
