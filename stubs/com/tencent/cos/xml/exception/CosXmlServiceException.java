// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): the server refused.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
