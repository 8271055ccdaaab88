// Stand-in for the Tencent COS Android SDK (cloud object upload, not served): starts uploads
// through its service (the stand-in server's upload/ path).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts uploading the local file srcPath under the key cosPath; uploadId (resume) is not used. */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLTask task = new COSXMLTask(service.getUploadUrl(), bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
