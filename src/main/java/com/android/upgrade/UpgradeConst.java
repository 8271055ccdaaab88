/*
 * String constants for the upgrade feature: request field names, the storage folder name and a
 * device-model flag.
 */
package com.android.upgrade;

public class UpgradeConst {

    /**
     * 版本检测接口请求json字段
     * */
    public static final String SOFTWARE_ID_KEY  = "softwareId";
    public static final String VERSION_NUM_KEY  = "versionNum";
    /**
     * 文件夹名称
     * */
    public static final String UPGRADE_FILE_NAME = "upgrade";
    /**
     * 设备型号标识
     * */
    public static final String VERSION_FLAG = "0";

}
