/*
 * Holds facts about the app and the device, set one at a time at start-up. Only processName is
 * read back, by Logger, to name the log file; the other fields reach the log through toString.
 */
package io.agora.logger;

/**
 * The app and device a log was written on; Logger puts it at the head of each log file it opens.
 */
public class AppInfo {
    private String appVersionName;
    private int appVersionCode;
    private String processName;
    private String brand;
    private String model;
    private String sdkVersionName;

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    @Override
    public String toString() {
        // E.g. version 2.1 with code 21 in process app:push gives "app 2.1 (21), process app:push,
        // device …"; a field never set prints as null.
        return "app " + appVersionName + " (" + appVersionCode + "), process " + processName + ", device " + brand
                + " " + model + ", sdk " + sdkVersionName;
    }
}
