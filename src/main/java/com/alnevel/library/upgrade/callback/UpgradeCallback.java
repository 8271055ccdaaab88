package com.alnevel.library.upgrade.callback;

import com.alnevel.library.upgrade.VersionUploadEntity;

/**
 * Reports a version check starting, failing or finishing with the server's reply.
 */
public interface UpgradeCallback {

    void onUpgradeStart();

    void onUpgradeError();

    void onUpgradeSuccess(VersionUploadEntity entity);
}
