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

/** Draws a bus line on the map: a marker per station and the line through its steps. */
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
        if (line == null) {
            return;
        }
        for (BusLineResult.BusStation station : line.getStations()) {
            overlays.add(map.addOverlay(new MarkerOptions().position(station.getLocation()).title(station.getTitle())));
        }
        List<LatLng> points = new ArrayList<>();
        for (BusLineResult.BusStep step : line.getSteps()) {
            points.addAll(step.getWayPoints());
        }
        if (points.size() >= 2) {
            overlays.add(map.addOverlay(new PolylineOptions().points(points)));
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /** Moves the camera so the whole line is in view. */
    public void zoomToSpan() {
        if (line == null || line.getStations().isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (BusLineResult.BusStation station : line.getStations()) {
            bounds.include(station.getLocation());
        }
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }
}
