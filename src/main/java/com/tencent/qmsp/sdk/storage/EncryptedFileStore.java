/*
 * Writes a byte payload to a file, encrypted with DataCipher, behind a 12-byte header of three
 * ints: magic number, version and format flag. It reads such files back by checking each header
 * field before decrypting the rest. Both directions turn the key string into bytes with getBytes()
 * and fall back to the encoded default key when the key is null, so save and load need the same
 * key. Failures come back as false or null, and I/O exceptions are printed rather than thrown.
 */
package com.tencent.qmsp.sdk.storage;

import com.tencent.qmsp.sdk.crypto.ByteCodec;
import com.tencent.qmsp.sdk.crypto.DataCipher;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EncryptedFileStore {
    private static final byte[] defaultKey = new byte[]{ 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0 };

    public String encodeToString(byte[] bytes) {
        return ByteCodec.encode(bytes);
    }

    /**
     * Returns true only after all four writes succeed. A null cipher result returns false before
     * the file is opened, so no existing file is touched.
     */
    public boolean saveEncrypted(String filepath, byte[] source, String stringKey, int version) {
        boolean ret = false;
        DataOutputStream out = null;

        try {
            String keyBase64 = stringKey;
            if (keyBase64 == null) {
                keyBase64 = encodeToString(defaultKey);
            }

            // getBytes() uses the platform default charset, so the loading side must produce the
            // same bytes from the same string.
            byte[] encryptedData = new DataCipher().encrypt(source, keyBase64.getBytes());
            if (encryptedData == null) {
                return false;
            }

            out = new DataOutputStream(new FileOutputStream(filepath));
            // Header: magic number, version, format flag; then the encrypted payload.
            out.writeInt(0x12345678);
            // The version is not checked here. loadEncrypted rejects versions of 0 or below, so
            // saving such a version gives a file that never loads.
            out.writeInt(version);
            out.writeInt(1);
            out.write(encryptedData);
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return ret;
    }

    /**
     * Loads and decrypts a file written by saveEncrypted.
     * Returns null if the file is missing, malformed, or its version is outside 1..maxVersion.
     */
    public byte[] loadEncrypted(String filepath, String stringKey, int maxVersion) {
        byte[] ret = null;
        File file = new File(filepath);
        if (!file.exists()) {
            return null;
        }

        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            // available() is taken as the whole file size before any read. It must exceed 12
            // (header plus at least one payload byte) and be at most 102400. Example: a 112-byte
            // file passes and yields 100 payload bytes.
            int size = in.available();
            if (size <= 12 || size > 100*1024) {
                // Early returns inside try still reach the finally block, so the stream is closed
                // on every path.
                return null;
            }

            if (in.readInt() != 0x12345678) {
                return null;
            }

            int version = in.readInt();
            if (version <= 0 || version > maxVersion) {
                return null;
            }

            // The format flag must be 1, matching what saveEncrypted writes.
            if (in.readInt() != 1) {
                return null;
            }

            byte[] encryptData = new byte[size-12];
            // A single read must fill the whole buffer; a short read returns null.
            if (encryptData.length != in.read(encryptData)) {
                return null;
            }

            String keyBase64 = stringKey;
            if (keyBase64 == null) {
                keyBase64 = encodeToString(defaultKey);
            }

            // Decrypts the full payload with the same key fallback that saveEncrypted uses. A null
            // cipher result yields null.
            ret = new DataCipher().decrypt(encryptData, 0, encryptData.length, keyBase64.getBytes());
            if (ret == null) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }
}
