package tai.mengzhu.circle.entity;

import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.List;

/** One found bus line in the list. */
public class HomeModel {
    public List<String> uids;
    public String busName;
    public String lineName;
    public String startTime;
    public String endTime;
    public List<BusLineResult.BusStep> mBusSteps;
    public BusLineResult mResult;
}
