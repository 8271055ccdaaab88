/*
 * Collects the details of an error report: the request URL and parameters, the user name, device
 * details, a date string, the server's error message and the app version. The full constructor
 * always sets type to "Android", and setType can replace it afterwards.
 */
package com.dratalio.zsyte.student.net.body;

import java.util.Map;

public class BugLogMsgBody {
    private String url;
    private Map<String, Object> params;
    private String userName;
    private PhoneBean phoneBean;
    private String currentDate;
    private String serviceErrorMsg;
    private String type;
    private String apkVersion;

    /**
     * Each argument is stored as given, and the params map is kept by reference rather than
     * copied.
     */
    public BugLogMsgBody(String url, Map<String, Object> params, String userName, PhoneBean phoneBean, String currentDate, String serviceErrorMsg, String apkVersion) {
        this.url = url;
        this.params = params;
        this.userName = userName;
        this.phoneBean = phoneBean;
        this.currentDate = currentDate;
        this.serviceErrorMsg = serviceErrorMsg;
        this.apkVersion = apkVersion;
        // The platform tag is fixed here rather than passed in by the caller.
        this.type = "Android";
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public PhoneBean getPhoneBean() {
        return phoneBean;
    }

    public String getServiceErrorMsg() {
        return serviceErrorMsg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setPhoneBean(PhoneBean phoneBean) {
        this.phoneBean = phoneBean;
    }

    public void setServiceErrorMsg(String serviceErrorMsg) {
        this.serviceErrorMsg = serviceErrorMsg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // The text lists every field. PhoneBean does not override toString, so that part prints
        // the default class name and hash.
        return "BugLogMsgBody{" +
                "url='" + url + '\'' +
                ", params=" + params +
                ", userName='" + userName + '\'' +
                ", phoneBean=" + phoneBean +
                ", currentDate='" + currentDate + '\'' +
                ", serviceErrorMsg='" + serviceErrorMsg + '\'' +
                ", type='" + type + '\'' +
                ", apkVersion='" + apkVersion + '\'' +
                '}';
    }

    /**
     * The no-argument constructor leaves every field null, including type, which is set only by
     * the full constructor.
     */
    public BugLogMsgBody() {
        super();
    }


    /**
     * This nested class holds a single user name, set by its constructor.
     */
    public static class UserBean {
        private String userName;

        public UserBean(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The device details nested inside the error report: model, brand, version and CPU strings.
     */
    public static class PhoneBean {
       private String model;
       private String brand;
       private String version;
       private String cpu;

        public PhoneBean(String model, String brand, String version, String cpu) {
            this.model = model;
            this.brand = brand;
            this.version = version;
            this.cpu = cpu;
        }
    }

}
