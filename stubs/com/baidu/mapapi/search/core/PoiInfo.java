// Stand-in for the Baidu search SDK (a server).
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String uid;
}
