/*
 * Shows a student's course content as an expandable tree, either a textbook chapter tree or a
 * course-system tree, and opens a video player when a node with content is tapped. Loading runs as
 * a chain: onStatusRetry calls loadTextBooks, whose result becomes an extra grade group for
 * loadModules, which builds the popup data and loads the chapter tree of the first module of the
 * first grade. Picking a module in the popup goes through onDismiss, which picks the textbook or
 * course request by whether the module has a moduleId and records that choice in isTextBookMode
 * for later refreshes and node clicks. The fields loadType, selectedModule and treeView are shared
 * by all requests, and updateStatusView reads loadType to decide how the spinner, progress dialog
 * and error image react. Video lists reach KnowHowVideoPlayActivity through an EventBus post made
 * just before that activity is started.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.init.ChapterTreeAdapter;
import app.init.ReportDataBuilder;
import app.init.TextbookTreeAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;
import app.cache.UserDataCache;

import app.tree.NodeTreeView;
import app.tree.TreeNode;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.body.TextBookBody;
import com.dratalio.zsyte.student.net.body.TextBookChapterBody;
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowTreeEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowVideoEntity;
import com.dratalio.zsyte.student.net.entity.PopupKnowHowEntity;
import com.dratalio.zsyte.student.net.entity.TextBookEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.activity.KnowHowVideoPlayActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.ui.widget.KnowHowPopupWindow;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.ItemActionListener;
import listener.PopupActionListener;

import app.api.ApiException;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.api.NetworkManager;

import config.UrlHelper;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

/**
 * Acts as the tree adapters' node listener, the popup's selection listener, the popup's dismiss
 * listener and the pull-to-refresh listener, so every user action comes back into this class.
 */
public class KnowHowCourseFragment extends BaseFragment implements ItemActionListener, PopupActionListener
        , PopupWindow.OnDismissListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.tv_content)
    AppCompatTextView tvTitle;
    /**
     * Holds the current NodeTreeView; it is shown on success and hidden when a status image takes
     * its place.
     */
    @BindView(R.id.fl_layout_know_how_root)
    FrameLayout flLayoutKnowHowRoot;//树容器
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Set through setPopupSelected by the popup and reset to false each time the popup opens, so
     * onDismiss reloads only after an explicit choice.
     */
    private boolean popupSelected;
    /**
     * 0 for the first load or a retry, 1 for pull-to-refresh, 2 for a popup choice;
     * updateStatusView and the onNetWorkStart hooks branch on it.
     */
    private int loadType = 0;
    private KnowHowPopupWindow popupWindow;
    /**
     * Built in loadModules and passed to the popup each time it is shown.
     */
    private PopupKnowHowEntity popupEntity;
    /**
     * The module whose tree is on screen; refresh, retry and course-node clicks read its ids and
     * do nothing while it is null.
     */
    private KnowHowModuleEntity selectedModule;
    /**
     * Root of the tree last built; replaced on every successful load.
     */
    private TreeNode rootNode;
    private NodeTreeView treeView;//管理器
    //教材目录树页面回调
    private TextbookTreeAdapter textBookListener;
    //课程体系树页面回调
    private ChapterTreeAdapter knowHowListener;
    /**
     * Grade group made from the textbook versions in loadTextBooks and merged into the popup data
     * by loadModules.
     */
    private PopupKnowHowEntity.GradeBean gradeBean;
    /**
     * Starts true because the first load always fetches a textbook tree; onDismiss changes it when
     * another module is picked.
     */
    private boolean isTextBookMode = true;

    @Override
    protected int getLayoutId() {
        return 2131493056;
    }

    //递归创建子节点
    private void addTextBookChildren(TextBookEntity textBookEntity, TreeNode parent, int depth) {
        // Builds child nodes depth first: each child's own subtree is filled by the recursive call
        // before the child is attached to its parent.
        for (int i = 0; i < textBookEntity.getChild().size(); i++) {
            TextBookEntity full = textBookEntity.getChild().get(i);
            TreeNode child = new TreeNode(full);
            // Every level below the top starts expanded, so only the top-level nodes decide what
            // is visible at first.
            child.setExpanded(true);
            child.setDepth(depth);
            // Only nodes at depth 1 are clickable; deeper ones are not, for example a section at
            // depth 2 under a chapter at depth 1.
            child.setClickable(depth == 1);
            // 递归添加更深层的子节点
            if (!AppUtils.isEmpty(full.getChild())) {
                addTextBookChildren(full, child, depth + 1);
            }
            parent.addChild(child);
        }
    }

    //创建树（先遍历树）
    private void buildTextBookTree(List<TextBookEntity> allResults) {//遍历所有的一级节点
        // An empty or null result leaves the old tree and container untouched.
        if (AppUtils.isEmpty(allResults)) return;
        flLayoutKnowHowRoot.setVisibility(View.VISIBLE);
        // Drops the old root before a new one is created, so nodes of the previous tree are not
        // kept.
        clearTreeNodes();
        rootNode = TreeNode.createRoot();
        for (int g = 0; g < allResults.size(); g++) {//第一层遍历
            TextBookEntity full = allResults.get(g);//获取当前所遍历对象的所有属性值
            TreeNode grandNode = new TreeNode(full);//尝试创建该对象的节点
            grandNode.setDepth(0);//设置此节点的深度
            // Only the first top-level node starts expanded; the rest start collapsed.
            grandNode.setExpanded(g == 0);//是否展开节点
            //递归所有子节点，都要创建树节点
            if (!AppUtils.isEmpty(full.getChild())) {
                addTextBookChildren(full, grandNode, 1);
            }
            rootNode.addChild(grandNode);//添加到根节点
        }
        // The tree is attached with the textbook adapter, which routes clicks back to onNodeClick.
        showTextBookView(rootNode, activity);
    }

    /**
     * Builds a fixed three-level tree: volumes at depth 0, units at depth 1 and knowledge points
     * at depth 2, which is the only depth onNodeClick turns into a video request.
     */
    private void buildKnowHowTree(List<KnowHowTreeEntity> allResults) {//遍历所有的一级节点
        if (AppUtils.isEmpty(allResults)) {
            return;
        }
        flLayoutKnowHowRoot.setVisibility(View.VISIBLE);
        clearTreeNodes();
        rootNode = TreeNode.createRoot();
        for (int i = 0; i < allResults.size(); i++) {//第一层遍历
            KnowHowTreeEntity allResultsBean = allResults.get(i);//获取当前所遍历对象的所有属性值
            TreeNode volumeNode = new TreeNode(allResultsBean);//尝试创建该对象的Node
            volumeNode.setDepth(0);//设置此节点的等级，0-2三个等级
            volumeNode.setExpanded(i == 0);//设置一级节点展开与关闭，打开第一个一级节点（默认）
            //遍历二级数据
            if (!AppUtils.isEmpty(allResultsBean.getChilds())) {
                for (int j = 0; j < allResultsBean.getChilds().size(); j++) {
                    KnowHowTreeEntity.ChildsBeanX childsBeanX = allResultsBean.getChilds().get(j);

                    // Prefixes each unit name with its position counted from 1, for example the
                    // third unit of the first volume becomes "1.3  " plus its name; the entity
                    // itself is changed, not only the label.
                    childsBeanX.setName((i + 1) + "." + (j + 1) + "  " + childsBeanX.getName());

                    TreeNode unitNode = new TreeNode(childsBeanX);
                    unitNode.setExpanded(true);//二级节点展开
                    unitNode.setDepth(1);
                    // Units are always expanded and cannot be clicked, so only volume and
                    // knowledge-point rows react in the tree.
                    unitNode.setClickable(false);
                    //遍历三级数据
                    if (!AppUtils.isEmpty(childsBeanX.getChilds())) {
                        for (KnowHowTreeEntity.ChildsBeanX.ChildsBean childsBean : childsBeanX.getChilds()) {
                            TreeNode chapterNode = new TreeNode(childsBean);
                            chapterNode.setDepth(2);
                            unitNode.addChild(chapterNode);
                        }
                    }
                    volumeNode.addChild(unitNode);//将二级节点添加到一级节点
                }
            }
            rootNode.addChild(volumeNode);//将创建的一级节点添加到rootNode
        }
        showKnowHowView(rootNode, activity);
    }

    /**
     * Reconciles the page status after a tree request; state 3 is used for network errors, 4 for
     * empty results and 5 for success, and isGone true means the tree is shown and the status
     * image hidden.
     */
    private void updateStatusView(int state, boolean isGone, int loadType) {
        // Any error or empty overlay from the status layout is cleared first, since tree failures
        // are shown with the smaller ivNetStatus image instead.
        if (AppUtils.isNotNull(statusLayout) &&
                !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Success"))
            showStatus("StatusLayout:Success");

        // A pull-to-refresh always stops its spinner; on error or empty it returns at once, so the
        // tree already on screen stays visible.
        if (loadType == 1 && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            if (state == 3 || state == 4) return;
        }
        // Popup choices show a progress dialog while loading, so it is closed here for every
        // outcome.
        if (loadType == 2) dismissProgress();
        // loadModules disables pull-to-refresh while it runs; the first successful tree load turns
        // it back on.
        if (loadType == 0 && state == 5 && swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(true);

        if (!AppUtils.isNull(treeView))
            treeView.getView().setVisibility(isGone ? View.VISIBLE : View.GONE);
        if (ivNetStatus == null) return;
        ivNetStatus.setVisibility(isGone ? View.GONE : View.VISIBLE);
        // The image is picked by state: one resource for a network error and another for every
        // other state.
        ivNetStatus.setImageResource(state == 3 ? 2131231020 : 2131231019);
    }

    //创建树实例
    private void showTextBookView(TreeNode rootNode, Context context) {
        if (flLayoutKnowHowRoot == null) return; // 防御空容器
        //切换时清除旧View（treeView切换时手动删除）
        if (treeView != null && flLayoutKnowHowRoot.getChildCount() > 1) {
            flLayoutKnowHowRoot.removeView(treeView.getView());
            treeView = null;
        }
        // The adapter is created once and reused for every later textbook tree.
        if (textBookListener == null) textBookListener = new TextbookTreeAdapter(this);
        treeView = new NodeTreeView(rootNode, context, textBookListener);
        flLayoutKnowHowRoot.addView(treeView.getView());
    }

    /**
     * Same steps as showTextBookView, but with the course adapter, so clicks arrive with
     * KnowHowTreeEntity data.
     */
    private void showKnowHowView(TreeNode node, Context context) {
        if (flLayoutKnowHowRoot == null) return; // 防御空容器
        //切换时清除旧View（treeView切换时手动删除）
        if (treeView != null && flLayoutKnowHowRoot.getChildCount() > 1) {
            flLayoutKnowHowRoot.removeView(treeView.getView());
            treeView = null;
        }
        if (knowHowListener == null) knowHowListener = new ChapterTreeAdapter(this);
        treeView = new NodeTreeView(node, context, knowHowListener);
        flLayoutKnowHowRoot.addView(treeView.getView());
    }

    /**
     * Requests the videos for a textbook node's knowledge entries and, if any come back, opens the
     * player.
     */
    private void loadKnowledgeVideos(ArrayList<TextBookEntity.KnowledgeEntity> knowledge) {
        ArrayList<String> list = new ArrayList<>();
        for (TextBookEntity.KnowledgeEntity entity : knowledge)
            list.add(entity.getKnowledgeId());

        // params is a shared field reused by every request; it holds the raw knowledge list only
        // for the bug log built just below.
        params = null;
        params = new HashMap<>();
        params.put("knowledge", knowledge);
        // The body gets subject "3" and the knowledge ids in the same order as the node's
        // knowledge list.
        TextBookChapterBody body = new TextBookChapterBody("3", list);
        NetworkManager.getInstance().request(NetworkManager.create(StudentApi.class).getChapterVideos(body),
                new StatusDataCallback<ArrayList<ChapterVideoEntity>>(
                        BugLogManager.buildBugLog(UrlHelper.getBaseUrl() + "all_content/contentDetail", params)) {
                    @Override
                    protected void onEmpty() {
                        dismissProgress();
                        ToastUtils.showToast("暂无视频");
                    }

                    @Override
                    protected void onDataLoaded(ArrayList<ChapterVideoEntity> data) {
                        dismissProgress();
                        if (AppUtils.isEmpty(data)) {
                            ToastUtils.showToast("暂无视频");
                            return;
                        }
                        // A success here also resets the status view as a successful tree load
                        // would, using the current loadType.
                        updateStatusView(5, true, loadType);
                        // The list goes to the player through EventBus with code 19, posted before
                        // the activity is started.
                        EventBus.getDefault().post(new EventBusEntity(19, data));
                        AppUtils.startActivity(KnowHowVideoPlayActivity.class);
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        dismissProgress();
                        ToastUtils.showToastResId(2131820960);
                    }

                    @Override
                    public void onNetWorkStart() {
                        // The progress dialog is shown only for popup-driven loads, while every
                        // outcome still calls dismissProgress.
                        if (loadType == 2) showProgress();
                    }
                });
    }

    /**
     * Loads the module groups, builds the popup data from them and the textbook grade group, then
     * loads the first module's textbook tree.
     */
    private void loadModules() {
        sendRequest("course/modules",
                NetworkManager.create(StudentApi.class).getKnowHowModules(),
                new StatusDataCallback<List<List<KnowHowModuleEntity>>>(
                        BugLogManager.buildBugLog("course/modules", null)) {
                    @Override
                    protected void onDataLoaded(List<List<KnowHowModuleEntity>> data) {
                        // The response may arrive after the host activity began finishing; then
                        // nothing is touched.
                        if (activity.isFinishing()) return;
                        // Only the first inner list is checked; if it is empty the whole page
                        // shows the empty status and refresh stays off.
                        if (AppUtils.isEmpty(data) || AppUtils.isEmpty(data.get(0))) {
                            showStatus("StatusLayout:Empty");
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setEnabled(false);
                            return;
                        }
                        // The popup is created once and reused; its dismiss listener is what sends
                        // module choices to onDismiss.
                        if (popupWindow == null) {
                            popupWindow = new KnowHowPopupWindow(activity, KnowHowCourseFragment.this);
                            popupWindow.setOnDismissListener(KnowHowCourseFragment.this);
                        }
                        popupEntity = ReportDataBuilder.buildKnowHowPopup(data, gradeBean);
                        // The merged popup data must have a first grade with at least one module,
                        // or the page shows empty.
                        if (AppUtils.isEmpty(popupEntity.getGradeBeanList())
                                || AppUtils.isNull(popupEntity.getGradeBeanList().get(0))
                                || AppUtils.isEmpty(popupEntity.getGradeBeanList().get(0).getKnowHowModuleEntityList())) {
                            showStatus("StatusLayout:Empty");
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setEnabled(false);
                            return;
                        }
                        selectedModule = popupEntity.getGradeBeanList().get(0).getKnowHowModuleEntityList().get(0);
                        if (AppUtils.isNull(selectedModule)) return;
                        tvTitle.setText(AppUtils.isNull(selectedModule.getModuleName()) ?
                                "" : selectedModule.getModuleName());
                        // The first load always asks for the textbook tree, even if the first
                        // module has a moduleId, matching the initial isTextBookMode of true.
                        loadTextBookChapters("3", selectedModule.getTextbookId());
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        showStatus("StatusLayout:Error");
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setEnabled(false);
                    }

                    @Override
                    public void onNetWorkStart() {
                        // Pull-to-refresh stays disabled through loading, empty and error, because
                        // no module is selected yet to refresh.
                        showStatus("StatusLayout:Loading");
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setEnabled(false);
                    }

                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setEnabled(false);
                    }
                });
    }

    //获取单科的所有版本
    private void loadTextBooks(String subjectId) {
        params = null;
        params = new HashMap<>();
        params.put("subjectId", subjectId);
        TextBookBody body = new TextBookBody(subjectId);
        NetworkManager.getInstance()
                .request(NetworkManager.create(StudentApi.class).getTextBookVersions(body),
                        new StatusDataCallback<ArrayList<TextBookEntity>>(
                                BugLogManager.buildBugLog(UrlHelper.getBaseUrl() + "all_textbook/getVersion", params)) {
                            @Override
                            protected void onEmpty() {
                                dismissProgress();
                                ToastUtils.showToast(AppUtils.getString(2131820808));
                            }

                            @Override
                            protected void onDataLoaded(ArrayList<TextBookEntity> data) {
                                dismissProgress();
                                // Each version becomes a KnowHowModuleEntity with only textbook
                                // id, name and unselected state; moduleId is not set here, and
                                // onDismiss sends entries with a null or empty moduleId to the
                                // textbook tree request.
                                if (data != null && !AppUtils.isEmpty(data)) {
                                    List<KnowHowModuleEntity> entities = new ArrayList<>();
                                    for (TextBookEntity book : data) {
                                        KnowHowModuleEntity entity = new KnowHowModuleEntity();
                                        entity.setTextbookId(book.getTextbookId());//教材ID
                                        entity.setSelected(false);
                                        entity.setModuleName(book.getTextbookName());//教材名称
                                        entities.add(entity);
                                    }
                                    // The versions are wrapped as one grade group under a fixed
                                    // label; loadModules adds it through
                                    // ReportDataBuilder.buildKnowHowPopup.
                                    gradeBean = new PopupKnowHowEntity.GradeBean("新版教材", 2, true, entities);
                                    loadModules();
                                } else {
                                    ToastUtils.showToast(AppUtils.getString(2131820808));
                                }
                            }

                            @Override
                            public void onNetWorkError(Throwable throwable) {
                                dismissProgress();
                                if (throwable instanceof ApiException) {
                                    ToastUtils.showToast(throwable.getMessage());
                                    // An ApiException with code "4" clears the user cache and
                                    // opens login; other API errors only show their message.
                                    if (TextUtils.equals(((ApiException) throwable).getCode(), "4"))
                                        UserDataCache.clearCacheAndStartLogin(true);
                                } else {
                                    ToastUtils.showToastResId(2131820960);
                                }
                            }

                            @Override
                            public void onNetWorkStart() {
                                showProgress();
                            }
                        });
    }

    /**
     * Uses the same version endpoint as loadTextBooks, but passes a textbookId as well, and the
     * result is used as the chapter tree.
     */
    private void loadTextBookChapters(String subjectId, String textbookId) {
        params = null;
        params = new HashMap<>();
        params.put("subjectId", subjectId);
        params.put("textbookId", textbookId);
        TextBookBody body = new TextBookBody(subjectId, textbookId);
        NetworkManager.getInstance()
                .request(NetworkManager.create(StudentApi.class).getTextBookVersions(body),
                        new StatusDataCallback<ArrayList<TextBookEntity>>(
                                BugLogManager.buildBugLog(UrlHelper.getBaseUrl() + "all_textbook/getVersion", params)) {
                            @Override
                            protected void onEmpty() {
                                // Empty and error results hide the tree and show the status image,
                                // except on pull-to-refresh, where updateStatusView keeps the old
                                // tree.
                                updateStatusView(4, false, loadType);
                            }

                            @Override
                            protected void onDataLoaded(ArrayList<TextBookEntity> data) {
                                // The callback reads the loadType field when the response arrives,
                                // not when the request was made.
                                if (AppUtils.isEmpty(data)) {
                                    updateStatusView(4, false, loadType);
                                    return;
                                }
                                updateStatusView(5, true, loadType);
                                buildTextBookTree(data);
                            }

                            @Override
                            public void onNetWorkError(Throwable throwable) {
                                updateStatusView(3, false, loadType);
                            }

                            @Override
                            public void onNetWorkStart() {
                                if (loadType == 2) showProgress();
                            }
                        });
    }

    //获取所选模块的课程树
    private void loadTreeByModule(String round, String moduleId, int loadType) {
        // A missing round or moduleId returns before any request, so neither the status view nor
        // the spinner changes.
        if (TextUtils.isEmpty(round) || TextUtils.isEmpty(moduleId)) return;

        params = null;
        params = new HashMap<>();
        params.put("round", round);
        params.put("moduleId", moduleId);
        sendRequest("course/trees",
                NetworkManager.create(StudentApi.class).getKnowHowTrees(2, round, moduleId),
                new StatusDataCallback<List<KnowHowTreeEntity>>(
                        BugLogManager.buildBugLog("course/trees", params)) {
                    @Override
                    protected void onEmpty() {
                        updateStatusView(4, false, loadType);
                    }

                    @Override
                    protected void onDataLoaded(List<KnowHowTreeEntity> data) {
                        if (AppUtils.isEmpty(data)) {
                            updateStatusView(4, false, loadType);
                            return;
                        }
                        updateStatusView(5, true, loadType);
                        buildKnowHowTree(data);
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        super.onNetWorkError(throwable);
                        updateStatusView(3, false, loadType);
                    }

                    @Override
                    public void onNetWorkStart() {
                        if (loadType == 2) showProgress();
                    }
                });
    }

    /**
     * Requests the videos of one knowledge point in the course tree, identified by round, module
     * and three levels of ids.
     */
    private void loadVideos(String round, String moduleId, String unitId,
                            String smallSectionId, String kpId) {
        params = null;
        params = new HashMap<>();
        params.put("round", round);
        params.put("moduleId", moduleId);
        params.put("unitId", unitId);//大章
        params.put("smallSectionId", smallSectionId);//小节
        params.put("kpId", kpId);//知识点
        // This bug log body is kept apart from the one in the callback so the error path can add
        // the service message and upload it.
        BugLogMsgBody data = BugLogManager.buildBugLog("course/videos", params);
        // The first argument concatenates the path with all five ids, so each distinct selection
        // gets its own string.
        sendRequest("course/videos" + round + moduleId + unitId + smallSectionId + kpId,
                NetworkManager.create(StudentApi.class).getKnowHowVideos(1, round, moduleId, unitId,
                        smallSectionId, kpId),
                new StatusDataCallback<KnowHowVideoEntity>(
                        BugLogManager.buildBugLog("course/videos", params)) {
                    @Override
                    protected void onEmpty() {
                        dismissProgress();
                        ToastUtils.showToast(AppUtils.getString(2131820808));
                    }

                    @Override
                    protected void onDataLoaded(KnowHowVideoEntity data) {
                        dismissProgress();
                        if (data == null || AppUtils.isEmpty(data.getDataList())) {
                            ToastUtils.showToast(AppUtils.getString(2131820808));
                            return;
                        }
                        // The video data goes to the player through EventBus with code 1 before
                        // the activity starts.
                        EventBus.getDefault()
                                .post(new EventBusEntity(1, data));
                        AppUtils.startActivity(KnowHowVideoPlayActivity.class);
                    }

                    @Override
                    public void onNetWorkError(Throwable throwable) {
                        dismissProgress();
                        if (throwable instanceof ApiException) {
                            ToastUtils.showToast(throwable.getMessage());
                            // Code "4" forces a fresh login; every ApiException returns here, so
                            // only non-API failures are uploaded to the bug log.
                            if (TextUtils.equals(((ApiException) throwable).getCode(), "4"))
                                UserDataCache.clearCacheAndStartLogin(true);
                            return;
                        }
                        data.setServiceErrorMsg(throwable.getMessage());
                        uploadBugLog(data);
                        ToastUtils.showToastResId(2131820960);
                    }

                    @Override
                    public void onNetWorkStart() {
                        showProgress();
                    }
                });
    }


    /**
     * Detaches children of the current root and drops the reference; it returns early when there
     * is no root or the root has no children.
     */
    private void clearTreeNodes() {
        if (rootNode == null || AppUtils.isEmpty(rootNode.getChildren())) return;

        for (int i = 0; i < rootNode.getChildren().size(); i++) {
            rootNode.removeChild(rootNode.getChildren().get(i));
        }
        rootNode = null;
    }

    @Override
    protected void lazyLoadData() {
        // The refresh listener is set before the first load starts.
        swipeRefreshLayout.setOnRefreshListener(this);

        // The first lazy load takes the same path as a status retry, starting the chain at
        // loadTextBooks.
        onStatusRetry();

    }

    @Override
    public void dismissPopup() {
        if (popupWindow == null) return;
        popupWindow.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        clearTreeNodes();
        super.onDestroyView();
    }

    @Override
    public void onDismiss() {
        // Runs on every popup dismissal; it always clears the title's selected look, but reloads
        // only when popupSelected shows a choice was made.
        tvTitle.setSelected(false);
        if (popupSelected) {
            loadType = 2;
            // loadType 2 makes the next request use the progress dialog; the chosen module
            // replaces selectedModule before the null check.
            selectedModule = popupWindow.getSelectedModule();
            if (selectedModule == null) return;
            tvTitle.setText(selectedModule.getModuleName());

            // The moduleId decides the tree kind, and isTextBookMode records it so refresh, retry
            // and node clicks follow the same kind.
            if (selectedModule.getModuleId() == null || selectedModule.getModuleId().isEmpty()) {
                // 如果 moduleId 为空，走教材树接口
                isTextBookMode = true;
                loadTextBookChapters("3", selectedModule.getTextbookId());
            } else {
                // 如果 moduleId 不为空，走知识树接口
                isTextBookMode = false;
                loadTreeByModule(selectedModule.getRound(), selectedModule.getModuleId(), loadType);
            }
        }
    }

    @Override
    protected void onStatusRetry() {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
        }
        loadType = 0;
        loadTextBooks("3");
    }

    @Override
    public void onRefresh() {
        loadType = 1;
        swipeRefreshLayout.setRefreshing(true);
        if (selectedModule == null) return;
        if (isTextBookMode)
            loadTextBookChapters("3", selectedModule.getTextbookId());
        else
            loadTreeByModule(selectedModule.getRound(), selectedModule.getModuleId(), loadType);
    }

    @OnClick
    public void onViewClick(View view) {
        // A tap on the title toggles the popup: an open popup is closed, otherwise it is opened
        // below viewLine with the current popup data.
        if (view.getId() == R.id.tv_title) {
            if (popupWindow == null) return;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            tvTitle.setSelected(true);
            // Cleared before showing so a dismissal without a choice does not reload.
            popupSelected = false;
            popupWindow.showPopup(popupEntity, viewLine);
        }
        // A tap on the status image retries the current tree with loadType 0, unless a
        // pull-to-refresh is running.
        if (view.getId() == R.id.iv_net_status) {
            if (swipeRefreshLayout != null) {
                if (swipeRefreshLayout.isRefreshing()) {
                    return;
                }
            }
            loadType = 0;
            if (selectedModule == null) return;
            if (isTextBookMode)
                loadTextBookChapters("3", selectedModule.getTextbookId());
            else
                loadTreeByModule(selectedModule.getRound(), selectedModule.getModuleId(), loadType);
        }
    }

    @Override
    public void setPopupSelected(boolean isHeader) {
        this.popupSelected = isHeader;
    }

    /**
     * In course mode, depth 0 with children does nothing here. A childless top-level node only shows a toast.
     */
    @Override
    public void onNodeClick(TreeNode node) {     // 点击的树节点
        if (node.getDepth() == 0 && !isTextBookMode) {
            KnowHowTreeEntity entity = (KnowHowTreeEntity) node.getData();
            if (!AppUtils.isNull(entity) && !AppUtils.isEmpty(entity.getChilds()))
                return;

            ToastUtils.showToast("敬请期待");
            return;
        }

        // In textbook mode any node with a knowledge list opens its videos; depth does not
        // matter.
        if (isTextBookMode) {
            // Textbook node data is always TextBookEntity here, because that tree is built only
            // from textbook results.
            TextBookEntity entityList = (TextBookEntity) node.getData();
            if (!AppUtils.isEmpty(entityList.getKnowledge())) {
                loadKnowledgeVideos(entityList.getKnowledge());
            }
            return;
        }

        //如果不是最后一层
        if (node.getDepth() != 2) {
            return;
        }

        // For a depth-2 node the grandparent is the volume and the parent the unit; for example a
        // point under unit 1.2 sends the first volume's id as unitId, that unit's id as
        // smallSectionId and its own id as kpId.
        KnowHowTreeEntity unitEntity = (KnowHowTreeEntity) node.getParent().getParent().getData();
        KnowHowTreeEntity.ChildsBeanX modulesBean = (KnowHowTreeEntity.ChildsBeanX) node.getParent().getData();
        KnowHowTreeEntity.ChildsBeanX.ChildsBean kpEntity = (KnowHowTreeEntity.ChildsBeanX.ChildsBean) node.getData();
        if (AppUtils.isNull(selectedModule)) return;

        // Any null entity or null id is sent as an empty string rather than stopping the request.
        loadVideos(selectedModule.getRound(), selectedModule.getModuleId(),
                !AppUtils.isNull(unitEntity) && !AppUtils.isNull(unitEntity.getId()) ?
                        unitEntity.getId() : "",
                !AppUtils.isNull(modulesBean) && !AppUtils.isNull(modulesBean.getId()) ?
                        modulesBean.getId() : "",
                !AppUtils.isNull(kpEntity) && !AppUtils.isNull(kpEntity.getId()) ?
                        kpEntity.getId() : "");
    }

    /**
     * Left empty; expanding or collapsing a node needs no work in this fragment.
     */
    @Override
    public void onNodeChanged(TreeNode treeNode) {

    }

}
