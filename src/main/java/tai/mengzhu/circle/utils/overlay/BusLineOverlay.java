package tai.mengzhu.circle.utils.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.ArrayList;
import java.util.List;

/** Draws a bus line: a marker per station, titled with its name, and the line through its steps. */
public class BusLineOverlay {
    private final BaiduMap map;
    private final List<Overlay> overlays = new ArrayList<>();
    private BusLineResult line;

    public BusLineOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(BusLineResult line) {
        this.line = line;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        for (BusLineResult.BusStation station : line.getStations()) {
            overlays.add(map.addOverlay(new MarkerOptions().position(station.getLocation()).title(station.getTitle())));
        }
        for (BusLineResult.BusStep step : line.getSteps()) {
            points.addAll(step.getWayPoints());
        }
        overlays.add(map.addOverlay(new PolylineOptions().points(points)));
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (BusLineResult.BusStation station : line.getStations()) {
            bounds.include(station.getLocation());
        }
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }
}
