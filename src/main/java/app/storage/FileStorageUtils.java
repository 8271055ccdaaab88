package app.storage;

import java.io.File;

public class FileStorageUtils {
    /**
     * The file name that a list shows for a path.
     */
    public static String displayName(String path) {
        return path == null ? "" : new File(path).getName();
    }
}
