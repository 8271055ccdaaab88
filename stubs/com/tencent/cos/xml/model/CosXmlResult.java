// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): an upload's result.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** Where the uploaded file can be fetched. */
    public String accessUrl;
}
