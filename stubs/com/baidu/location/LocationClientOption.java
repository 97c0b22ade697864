// Stand-in for the Baidu location SDK (a device, not served): how the client locates.
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps, location_change_notify, isNeedAptag, isNeedAptagd, isNeedPoiRegion, isNeedRegular;
    int scanSpan;
    boolean needAddress;

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setCoorType(String coorType) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    /** Milliseconds between fixes; under 1000 means one fix only. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }
}
