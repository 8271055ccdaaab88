// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): a local or network fault.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
