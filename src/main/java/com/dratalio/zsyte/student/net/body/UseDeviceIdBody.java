/*
 * Holds a device id, together with a client field that is always set to "android".
 */
package com.dratalio.zsyte.student.net.body;

public class UseDeviceIdBody {
    private String deviceId;
    private String client;
    public UseDeviceIdBody(String deviceId) {
        this.deviceId = deviceId;
        // The client value is fixed by the constructor, and the class has no setter for it.
        this.client = "android";
    }
}
