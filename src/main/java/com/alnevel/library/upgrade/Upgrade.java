/*
 * The chained setters configure the check, and start posts a JSON body with the software id and
 * the installed version name to UpDateServer through RxNetWork under TAG. When the reply carries a
 * new version it goes to offer. Otherwise a check the user asked for toasts the server's message.
 * The optional UpgradeCallback hears the start, the error and the success of the request.
 * onDestroy cancels the request by the same TAG, closes any offer dialog and drops the callback,
 * so it belongs in the host's teardown.
 */
package com.alnevel.library.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnevel.library.upgrade.callback.UpgradeCallback;
import com.alnevel.library.upgrade.util.UpgradeUtils;
import com.android.upgrade.UpgradeConst;
import com.android.upgrade.net.UpDateServer;
import com.google.gson.JsonObject;

import io.reactivex.network.RxNetWork;
import io.reactivex.network.RxNetWorkListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Version check: sends the software id and the installed version to the upgrade server. A newer
 * version is offered in a dialog whose button opens its download URL; type 1 (a check the user
 * asked for) also says when the installed version is the newest, type 0 stays silent then.
 */
public class Upgrade {
    /**
     * Serves both as the request's tag and as the key onDestroy cancels by.
     */
    private static final String TAG = "coachio/iointerface_v2/getversion";

    private final Activity activity;
    private int type;
    private int icon;
    private String apkName;
    private String softwareId;
    private String packageName;
    private UpgradeCallback upgradeCallback;
    /**
     * The offer dialog last shown, kept so onDestroy can close it.
     */
    private AlertDialog dialog;

    private Upgrade(Activity activity) {
        this.activity = activity;
    }

    public static Upgrade getInstance(Activity activity) {
        return new Upgrade(activity);
    }

    public Upgrade setType(int type) {
        this.type = type;
        return this;
    }

    public Upgrade setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public Upgrade setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public Upgrade setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
        return this;
    }

    public Upgrade setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public Upgrade setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
        return this;
    }

    public Upgrade start() {
        JsonObject json = new JsonObject();
        json.addProperty(UpgradeConst.SOFTWARE_ID_KEY, softwareId);
        // Sends the version name, which is empty when the package manager cannot find the package.
        json.addProperty(UpgradeConst.VERSION_NUM_KEY, UpgradeUtils.getVersion(activity));
        RequestBody body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
        RxNetWork.getInstance().getApi(TAG, RxNetWork.observable(UpDateServer.class).upload(body), new RxNetWorkListener<VersionUploadEntity>() {
            @Override
            public void onNetWorkStart() {
                if (upgradeCallback != null) upgradeCallback.onUpgradeStart();
            }

            @Override
            public void onNetWorkError(Throwable e) {
                if (upgradeCallback != null) upgradeCallback.onUpgradeError();
            }

            @Override
            public void onNetWorkComplete() {
            }

            @Override
            public void onNetWorkSuccess(VersionUploadEntity entity) {
                // Status "1" with data offers the upgrade. Any other reply toasts the message only
                // for type 1 and only when the message is not empty. For example, status "3" with
                // a message toasts on a manual check and stays silent for type 0. The callback
                // gets the entity in every case.
                if ("1".equals(entity.getStatus()) && entity.getData() != null) {
                    offer(entity.getData());
                } else if (type == 1 && !TextUtils.isEmpty(entity.getMessage())) {
                    Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (upgradeCallback != null) upgradeCallback.onUpgradeSuccess(entity);
            }
        });
        return this;
    }

    private void offer(VersionUploadEntity.DataBean version) {
        if (activity.isFinishing()) return;
        // With isForce 1 the dialog cannot be cancelled and has no cancel button, so the update
        // button is the only way out. Any other value allows both. The update button opens
        // download_url with ACTION_VIEW, leaving the download to whatever app handles the link.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.getVersionName())
                .setMessage(version.getDescription())
                .setCancelable(version.getIsForce() != 1)
                .setPositiveButton("立即更新", (d, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl()))));
        // An icon of 0 means none was set.
        if (icon != 0) builder.setIcon(icon);
        if (version.getIsForce() != 1) builder.setNegativeButton("取消", null);
        dialog = builder.show();
    }

    public void onDestroy() {
        RxNetWork.getInstance().cancel(TAG);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        upgradeCallback = null;
    }
}
