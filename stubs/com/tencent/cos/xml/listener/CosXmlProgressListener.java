// Stand-in for the Tencent COS Android SDK (cloud object upload, not served).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
