// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves: the picked media, or cancel.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
