/*
 * Collects device and app details plus a student id into one object. The constructor fills seven
 * fields and deviceType is fixed, and toString is the only method that reads them back.
 */
package com.dratalio.zsyte.student.net.entity;

public class PhoneEntity {
    /**
     * Initialized to Android and never reassigned, since neither the constructor nor any setter
     * touches it.
     */
    private String deviceType = "Android";  //设备类型
    private String deviceId; //设备ID
    private String deviceMode; //设备型号
    private String phoneVersion; //系统版本
    private String phoneBrand; //手机品牌：备注xiaomi
    private String apkVersion; //当前APP版本号
    private String apkName; //apk
    private String studentId;

    public PhoneEntity(String deviceId, String deviceMode, String phoneVersion,
                       String phoneBrand, String apkVersion, String apkName, String studentId) {
        this.deviceId = deviceId;
        this.deviceMode = deviceMode;
        this.phoneVersion = phoneVersion;
        this.phoneBrand = phoneBrand;
        this.apkVersion = apkVersion;
        this.apkName = apkName;
        this.studentId = studentId;
    }

    /**
     * Quotes each value, so a null field prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "PhoneEntity{" +
                "deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceMode='" + deviceMode + '\'' +
                ", phoneVersion='" + phoneVersion + '\'' +
                ", phoneBrand='" + phoneBrand + '\'' +
                ", apkVersion='" + apkVersion + '\'' +
                ", apkName='" + apkName + '\'' +
                ", studentId='" + studentId + '\'' +
                '}';
    }
}
