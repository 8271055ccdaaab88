/*
 * Callback requesting a topic list refresh for the given Fragment.
 */
package com.dratalio.zsyte.student.listener;

import androidx.fragment.app.Fragment;

public interface OnTopicListRefreshListener {
    void refresh(Fragment fragment);
}
