// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): the service a
// TransferManager uploads through - here the stand-in server's upload/ path.
package com.tencent.cos.xml;

public class CosXmlSimpleService {
    private final String uploadUrl;

    /** uploadUrl: where the files are POSTed (multipart, one file a request). */
    public CosXmlSimpleService(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
