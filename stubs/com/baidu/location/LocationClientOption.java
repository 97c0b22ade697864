// Stand-in for the Baidu location SDK (a device); only the scan span changes what it does.
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps, location_change_notify, isNeedAptag, isNeedAptagd, isNeedPoiRegion, isNeedRegular;
    int scanSpan;

    public enum LocationMode { Hight_Accuracy }

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public void setCoorType(String coorType) {}

    public void setLocationMode(LocationMode mode) {}

    public void setIsNeedAltitude(boolean need) {}

    public void setIsNeedAddress(boolean need) {}

    public void setIsNeedLocationDescribe(boolean need) {}

    public void setEnableSimulateGps(boolean enable) {}

    public void setNeedDeviceDirect(boolean need) {}
}
