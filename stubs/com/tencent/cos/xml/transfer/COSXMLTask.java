// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): one upload, run on
// its own thread as a multipart POST (the file named by the key's last segment); the server answers
// the envelope {"status": "1", "data": url}. Listeners are called on that thread; one set after the
// upload ended still gets the outcome.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String uploadUrl;
    private final CosXmlRequest request;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLTask(String uploadUrl, String bucket, String cosPath, String srcPath) {
        this.uploadUrl = uploadUrl;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    void start() {
        new Thread(this::run).start();
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        File file = new File(request.srcPath);
        String name = request.cosPath.substring(request.cosPath.lastIndexOf('/') + 1);
        try {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("key", request.cosPath)
                    .addFormDataPart("file", name.isEmpty() ? file.getName() : name, RequestBody.create(file, MediaType.parse("application/octet-stream")))
                    .build();
            try (Response response = CLIENT.newCall(new Request.Builder().url(uploadUrl).post(body).build()).execute()) {
                JSONObject json = new JSONObject(response.body().string());
                if ("1".equals(json.optString("status"))) {
                    CosXmlResult ok = new CosXmlResult();
                    ok.accessUrl = json.getString("data");
                    synchronized (this) {
                        result = ok;
                    }
                } else {
                    synchronized (this) {
                        serviceException = new CosXmlServiceException(json.optString("message"));
                    }
                }
            }
        } catch (Exception e) {
            synchronized (this) {
                clientException = new CosXmlClientException(e.getMessage(), e);
            }
        }
        CosXmlProgressListener progress;
        synchronized (this) {
            done = true;
            progress = progressListener;
        }
        if (progress != null && result != null) {
            progress.onProgress(file.length(), file.length());
        }
        state(result != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliver();
    }

    private void state(TransferState state) {
        TransferStateListener listener;
        synchronized (this) {
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    /** Hands the outcome to the result listener once both are there, exactly once. */
    private void deliver() {
        CosXmlResultListener listener;
        synchronized (this) {
            if (!done || resultListener == null) {
                return;
            }
            listener = resultListener;
            resultListener = null;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliver();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }
}
