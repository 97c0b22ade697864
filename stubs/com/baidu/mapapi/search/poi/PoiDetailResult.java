// Stand-in for the Baidu search SDK (a server).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
