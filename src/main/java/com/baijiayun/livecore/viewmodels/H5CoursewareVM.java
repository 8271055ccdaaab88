/*
 * Declares the H5 courseware operations of a live room: sending and receiving courseware
 * broadcasts and their cache, watching the document list for changes, looking up and deleting
 * documents, and reading or moving the shared document view position.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPKVModel;

import io.reactivex.Observable;

import java.util.List;

public interface H5CoursewareVM {

    LPError sendH5CoursewareBroadcast(String json);

    Observable<LPKVModel> getObservableOfCoursewareBroadcastReceive();

    void requestCoursewareBroadcastCache();

    Observable<LPKVModel> getObservableOfCoursewareBroadcastCacheReceive();

    Observable<Integer> getObservableOfCoursewareChange();

    void deleteCourseware(String docId);

    LPDocumentModel getDocInfoByDocId(String docId);

    List<LPDocumentModel> getAllH5Documents();

    Observable<LPDocViewUpdateModel> getObservableOfH5DocViewUpdate();

    void requestH5DocViewPosition();

    void requestDocViewUpdate(LPDocViewUpdateModel lpDocViewUpdateModel);

}
