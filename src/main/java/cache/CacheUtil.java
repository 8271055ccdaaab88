package cache;

import java.io.File;

public class CacheUtil {
    /**
     * Whether the video cache folder holds anything.
     */
    public static boolean hasCache(File dir) {
        String[] names = dir == null ? null : dir.list();
        return names != null && names.length > 0;
    }
}
