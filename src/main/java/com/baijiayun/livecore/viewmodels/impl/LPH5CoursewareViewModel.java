/*
 * Keeps a local list of the room's H5 documents in step with room-server events and wraps the H5
 * courseware broadcasts. The constructor subscribes to full-list, add and delete events, each
 * observed on the Android main thread, and then requests the full list. Each handler edits docList
 * and emits a bare signal on coursewareChangeSubject. Broadcasts go through the global view model
 * under the "h5_doc" key, and view-position updates use "h5_doc_view_update". destroy() cancels
 * the three server subscriptions.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.utils.LPRxUtils;
import com.baijiayun.livecore.viewmodels.H5CoursewareVM;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LPH5CoursewareViewModel extends LPBaseViewModel implements H5CoursewareVM {
    /**
     * Emits 0 after each list change; the value carries nothing, so subscribers re-read
     * getAllH5Documents().
     */
    private PublishSubject<Integer> coursewareChangeSubject;
    private Disposable allDocDisposable, addDocDisposable, deleteDocDisposable;
    /**
     * Changed only by the server event handlers, which run on the main thread because of
     * observeOn.
     */
    private List<LPDocumentModel> docList = new ArrayList<>();

    public LPH5CoursewareViewModel(LPSDKContext LPSDKContext) {
        super(LPSDKContext);
        subscribe();
    }

    private void subscribe() {
        // Created before any subscription is made, since every handler calls onNext on it.
        coursewareChangeSubject = PublishSubject.create();
        allDocDisposable = getLPSDKContext().getRoomServer().getObservableOfH5DocAll()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(LPH5CoursewareViewModel::isValidDocList)
                .subscribe(this::onDocListReceived);

        addDocDisposable = getLPSDKContext().getRoomServer().getObservableOfH5DocAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDocAdded);

        deleteDocDisposable = getLPSDKContext().getRoomServer().getObservableOfH5DocDel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDocDeleted);

        getLPSDKContext().getRoomServer().requestH5DocAll();
    }

    private static boolean isValidDocList(LPResRoomDocAllModel resRoomDocAllModel) {
        return resRoomDocAllModel != null && resRoomDocAllModel.docList != null && resRoomDocAllModel.docList.size() > 0;
    }

    private void onDocListReceived(LPResRoomDocAllModel resRoomDocAllModel) {
        // A full-list reply replaces the whole cached list, so documents held earlier but absent
        // from the reply are dropped.
        docList.clear();
        docList.addAll(resRoomDocAllModel.docList);
        coursewareChangeSubject.onNext(0);
    }

    private void onDocAdded(LPResRoomDocAddModel resRoomDocAddModel) {
        docList.add(resRoomDocAddModel.doc);
        coursewareChangeSubject.onNext(0);
    }

    private void onDocDeleted(LPResRoomDocDelModel resRoomDocDelModel) {
        // Removes only the first document whose id matches. The break right after remove stops the
        // for-each iterator from advancing over the changed list. No signal is emitted when
        // nothing matches.
        for (LPDocumentModel lpDocumentModel : docList) {
            if (resRoomDocDelModel.docId.equals(lpDocumentModel.id)) {
                docList.remove(lpDocumentModel);
                coursewareChangeSubject.onNext(0);
                break;
            }
        }
    }

    @Override
    public LPError sendH5CoursewareBroadcast(String json) {
        // A null payload returns an error object and sends nothing.
        if (json == null) {
            return LPError.getNewError(-26L);
        }

        return getLPSDKContext().getGlobalVM().sendBroadCast("h5_doc", json, true);
    }

    private static boolean isCoursewareBroadcast(LPKVModel model) {
        return model.key.equals("h5_doc");
    }

    @Override
    public Observable<LPKVModel> getObservableOfCoursewareBroadcastReceive() {
        // Passes through only broadcasts keyed "h5_doc", the same key that
        // sendH5CoursewareBroadcast sends on.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev().filter(LPH5CoursewareViewModel::isCoursewareBroadcast);
    }

    private static boolean isCoursewareCacheBroadcast(LPKVModel model) {
        return model.key.equals("h5_doc");
    }

    @Override
    public Observable<LPKVModel> getObservableOfCoursewareBroadcastCacheReceive() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastCacheRev().filter(LPH5CoursewareViewModel::isCoursewareCacheBroadcast);
    }

    @Override
    public void requestCoursewareBroadcastCache() {
        getLPSDKContext().getGlobalVM().requestBroadcastCache("h5_doc");
    }

    @Override
    public LPDocumentModel getDocInfoByDocId(String docId) {
        for (LPDocumentModel lpDocumentModel : docList) {
            // A linear scan that returns the first document with this id, or null when none
            // matches.
            if (lpDocumentModel.id.equals(docId)) {
                return lpDocumentModel;
            }
        }
        return null;
    }

    @Override
    public Observable<Integer> getObservableOfCoursewareChange() {
        return coursewareChangeSubject;
    }

    @Override
    public void deleteCourseware(String docId) {
        // Callers who are neither teacher nor assistant are ignored silently. For the others,
        // docList is not changed here; it changes only when the delete event comes back through
        // onDocDeleted.
        if (!getLPSDKContext().isTeacherOrAssistant()) {
            return;
        }
        getLPSDKContext().getRoomServer().deleteH5Doc(docId);
    }

    @Override
    public List<LPDocumentModel> getAllH5Documents() {
        // Returns the cached list instance itself, so a caller holding it also sees later server
        // updates.
        return docList;
    }

    @Override
    public Observable<LPDocViewUpdateModel> getObservableOfH5DocViewUpdate() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectOfH5DocViewUpdate();
    }

    @Override
    public void requestH5DocViewPosition() {
        // Asks for the cached broadcast under the same key that requestDocViewUpdate sends on.
        getLPSDKContext().getRoomServer().requestBroadcastCache("h5_doc_view_update");
    }

    @Override
    public void requestDocViewUpdate(LPDocViewUpdateModel docViewUpdateModel) {
        // Only a teacher or assistant sends view updates, and the model is converted to JSON
        // first.
        if (getLPSDKContext().isTeacherOrAssistant()) {
            getLPSDKContext().getRoomServer().requestBroadcastSend("h5_doc_view_update", LPJsonUtils.toJsonObject(docViewUpdateModel), true, true);
        }
    }

    public void destroy() {
        LPRxUtils.dispose(allDocDisposable);
        LPRxUtils.dispose(addDocDisposable);
        LPRxUtils.dispose(deleteDocDisposable);
    }
}
