package upload;

import java.util.List;

/**
 * Result of uploading pictures to the file store: the uploaded files' URLs, or failure.
 */
public interface UploadCallback {
    void onUploadSuccess(List<String> urls);

    /** Screens that keep nothing to undo on failure leave it empty. */
    default void onUploadFailed() {
    }
}
