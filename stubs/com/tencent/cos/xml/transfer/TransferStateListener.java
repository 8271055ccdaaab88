// Stand-in for the Tencent COS Android SDK (cloud object upload, not served).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
