/*
 * Draws one BusLineResult on a BaiduMap. Every overlay it adds is recorded, so removeFromMap takes
 * off exactly those and leaves the map's other overlays. setData must come before addToMap or
 * zoomToSpan, both of which dereference the stored line.
 */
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

/** A marker per station, titled with its name, and the line through the steps' way points. */
public class BusLineOverlay {
    private final BaiduMap map;
    /**
     * Grows with each addToMap call; a second call without removing first tracks both sets, and
     * removal clears them all.
     */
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
        line.getStations().forEach(s -> overlays.add(map.addOverlay(new MarkerOptions().position(s.getLocation()).title(s.getTitle()))));
        // Way points of all steps are joined in step order into a single polyline, added after the
        // station markers.
        line.getSteps().forEach(step -> points.addAll(step.getWayPoints()));
        overlays.add(map.addOverlay(new PolylineOptions().points(points)));
    }

    public void removeFromMap() {
        overlays.forEach(Overlay::remove);
        overlays.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Only the stations frame the view; way points are not included in the bounds.
        line.getStations().forEach(s -> bounds.include(s.getLocation()));
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }
}
