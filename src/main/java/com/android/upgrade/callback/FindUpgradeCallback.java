/*
 * Reports the result of a version check, either the entity of a newer version or that none was
 * found.
 */
package com.android.upgrade.callback;

import com.alnevel.library.upgrade.VersionUploadEntity;

public interface FindUpgradeCallback {

    //检测到有新版本
    void  onUpgradeFindNewVersion(VersionUploadEntity entity);
    //检测不到新版本
    void  onUpgradeFindNoVersion();
}
