// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): a task's states.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
