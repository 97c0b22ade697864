/*
 * Data for one bus line row: the shown names and times, plus the uids and the Baidu result with
 * its steps.
 */
package tai.mengzhu.circle.entity;

import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.List;

public class HomeModel {
    public List<String> uids;
    public String busName, lineName, startTime, endTime;
    public List<BusLineResult.BusStep> mBusSteps;
    public BusLineResult mResult;
}
