/*
 * Shows one wrong-answer topic, taken from a WrongTopicDetailEntity at a given slave position. It
 * renders the topic's HTML in a web view, lists wrong-analysis tags in a four-column grid, and
 * shows either the student's note or an add-note icon. lazyLoadData does all setup: it registers
 * with EventBus, reads the arguments packed by newInstance, and copies the topic id, paper id and
 * the two status values into fields. Tag taps and the mastery icon both go through
 * requestWrongAnalys, which sends only the changed value and, on success, reselects the tag that
 * matches the wrongAnalys field. A note is deleted after a confirm dialog, and a sticky EventBus
 * event can refill the note section; onDestroy releases the web view and unregisters.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.AddNoteActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.ToastUtils;
import app.storage.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import org.greenrobot.eventbus.ThreadMode;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import adapter.TagAdapter;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

public class WrongBookDetailsFragment extends BaseFragment implements HomeView, ItemBinder<TagEntity> {

    @BindView(R.id.cgv_fragment_wrong_book_details_cwb)
    ExtendedWebView fragmentWrongBookDetailsCwb;
    @BindView(R.id.rv_fragment_wrong_book_details_tag)
    RecyclerView fragmentWrongBookDetailsRv;
    @BindView(R.id.iv_fragment_wrong_book_details)
    ImageView fragmentWrongBookDetailsIv;
    @BindView(R.id.tv_layout_wrong_book_details_note_content)
    TextView tvWrongBookDetailsNoteContent;
    @BindView(R.id.iv_layout_wrong_book_details_note_img)
    ImageView ivWrongBookDetailsNoteIcon;
    @BindView(R.id.ll_layout_wrong_book_details_note)
    LinearLayout llLayoutWrongBookDetailsNote;
    @BindView(R.id.ivFragmentWrongBookDetailsDeta)
    ImageView ivFragmentWrongBookDetailsDeta;

    private TagAdapter<TagEntity> tagAdapter;
    /**
     * Holds the deserialized "bean" argument; set in lazyLoadData and read by every later handler.
     */
    WrongTopicDetailEntity topicDetail;
    /**
     * Index into the topic's slave list; every per-question lookup uses it.
     */
    private int topicPosition;

    private String topicSlaveId;
    private String paperId;
    private String topicNo;
    /**
     * A 1-based index into getWrongAnalysisList(), so it matches the adapter position plus one;
     * lazyLoadData overwrites it with the server value.
     */
    private int wrongAnalys = 4;
    /**
     * Takes only the values 1 and 2 from the toggle; 2 selects the "yes" drawable.
     */
    private int isMester = 2;
    private boolean hasNote = false;
    /**
     * Index 0 of the list is skipped, so adapter position p shows list item p+1, and that tag is
     * selected when p+1 equals wrongAnalys; a list with one item or none gives no tags.
     */
    private List<TagEntity> createTagEntities(List<String> list) {
        List<TagEntity> temp = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            temp.add(new TagEntity(i == wrongAnalys, list.get(i), null, false));
        }
        return temp;
    }

    /**
     * The three argument keys must match the ones lazyLoadData reads back.
     */
    public static WrongBookDetailsFragment newInstance(WrongTopicDetailEntity bean, int topicPosition, String topicNo) {
        WrongBookDetailsFragment fragment = new WrongBookDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("Wrong_Book_topic_position", topicPosition);
        bundle.putString("Wrong_Book_topic_topicNo", topicNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerView() {
        fragmentWrongBookDetailsRv.setHasFixedSize(true);
        fragmentWrongBookDetailsRv.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 4));
        // The 4 here matches the span count of the GridLayoutManager.
        fragmentWrongBookDetailsRv.addItemDecoration(new GridSpacingDecoration(30, 4, true));
        tagAdapter = new TagAdapter<TagEntity>().bindRecyclerView(fragmentWrongBookDetailsRv).setItemLayoutId(R.layout.item_layout_tag_view).setItemBinder(this);
        fragmentWrongBookDetailsRv.setAdapter(tagAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wrong_book_details;
    }

    @Override
    protected void lazyLoadData() {
        EventBus.getDefault().register(this);
        topicDetail = (WrongTopicDetailEntity) getArguments().getSerializable("bean");
        topicPosition = getArguments().getInt("Wrong_Book_topic_position", 0);
        topicNo = getArguments().getString("Wrong_Book_topic_topicNo", "");
        // The arguments are kept, so a recreated instance can read "bean" again.

        initRecyclerView();

        // Only the exact string "1" counts as having a note; any other value, including null,
        // leaves the note section hidden.
        hasNote = TextUtils.equals(topicDetail.getTopicContentBean().getSlave().get(topicPosition).getHaveNote(), "1");

        if (AppUtils.isNotNull(topicDetail) && AppUtils.isNotNull(topicDetail.getTopicContentBean())) {
            topicSlaveId = topicDetail.getTopicContentBean().getSlave().get(topicPosition).getTopicSlaveId();
            paperId = topicDetail.getTopicContentBean().getPaperId();
            wrongAnalys = topicDetail.getTopicContentBean().getSlave().get(topicPosition).getWrongAnalys();
            isMester = topicDetail.getTopicContentBean().getSlave().get(topicPosition).getIsMester();
            ivFragmentWrongBookDetailsDeta.setImageResource(isMester == 2 ? R.drawable.ic_wrong_book_ddeta_yes : R.drawable.ic_wrong_book_ddeta_no);
            // Clears any old tags first, so running setup again does not add the tags twice.
            tagAdapter.removeAll();
            tagAdapter.addAll(createTagEntities(topicDetail.getWrongAnalysisList()));
        }

        if (AppUtils.isNotNull(fragmentWrongBookDetailsCwb) && AppUtils.isNotNull(topicDetail)) {
            // The HTML is built for the slave at topicPosition only, not for the whole topic.
            fragmentWrongBookDetailsCwb.loadContent(TopicHtmlBuilder.buildWrongTopicHtml(topicDetail, topicPosition));

            //视频回调
            if (!TextUtils.isEmpty(topicDetail.getTopicContentBean().getParseVideo())){
                VideoPlayEntity videoPlayEntity = new VideoPlayEntity(topicDetail.getTopicContentBean().getParseVideo(), "", topicDetail.getTopicContentBean().getTopicId());
                // The bridge is added under the name "JsTopicListener", but only when a parse
                // video URL exists.
                fragmentWrongBookDetailsCwb.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, getActivity()), "JsTopicListener");
            }
        }
        // The note section and the add-note icon are never shown together; each branch shows one
        // and hides the other.
        if (!hasNote) {
            ViewVisibilityUtils.gone(tvWrongBookDetailsNoteContent, ivWrongBookDetailsNoteIcon, llLayoutWrongBookDetailsNote);
            fragmentWrongBookDetailsIv.setVisibility(View.VISIBLE);
        } else {
            ViewVisibilityUtils.visible(tvWrongBookDetailsNoteContent, ivWrongBookDetailsNoteIcon, llLayoutWrongBookDetailsNote);
            fragmentWrongBookDetailsIv.setVisibility(View.GONE);
            tvWrongBookDetailsNoteContent.setText(topicDetail.getTopicContentBean().getSlave().get(topicPosition).getNoteDetail());
            ImageLoader.loadUrl(ivWrongBookDetailsNoteIcon, topicDetail.getTopicContentBean().getSlave().get(topicPosition).getNoteImage());
            // The image view is hidden after loadUrl when the URL is empty, so an empty note image
            // takes no space.
            ivWrongBookDetailsNoteIcon.setVisibility(TextUtils.isEmpty(topicDetail.getTopicContentBean().getSlave().get(topicPosition).getNoteImage()) ? View.GONE : View.VISIBLE);
        }
        // This click only opens AddNoteActivity; the note section is refilled from an AddNoteBody
        // event with tag 12, not from this listener.
        fragmentWrongBookDetailsIv.setOnClickListener(this::onNoteIconClick);
    }

    /**
     * The binding class routes clicks on two views here: the mastery icon and the delete-note
     * icon.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivFragmentWrongBookDetailsDeta:
                // toggles between 1 and 2 and sends the new value
                if (isMester == 2) {
                    isMester = 1;
                } else {
                    isMester = 2;
                }
                // The icon is updated before the request is sent, so the UI shows the new state
                // even while the server call is still pending.
                ivFragmentWrongBookDetailsDeta.setImageResource(isMester == 2 ? R.drawable.ic_wrong_book_ddeta_yes : R.drawable.ic_wrong_book_ddeta_no);
                // Passing -1 leaves wrongAnalys out, so only isMester is sent.
                requestWrongAnalys(isMester, -1);
                break;
            case R.id.iv_fragment_wrong_book_details_delete_note:
                onDeleteNoteClick();
                break;
        }
    }

    public void onDeleteNoteClick() {
        // The deletion runs only from the dialog callback; deleteNote ignores both of the
        // callback's arguments.
        DialogUtils.showCancelDialog(getActivity(), (dialog, action) -> deleteNote(dialog, action));
    }
    private void deleteNote(MaterialDialog dialog, DialogAction action) {
        if (topicDetail == null || topicDetail.getTopicContentBean() == null){
            return;
        }

        // The params map is used only for the bug log here; the API call gets the paper id, the
        // slave id and 1 directly.
        params = null;
        params = new HashMap<>();
        params.put("noteIdentity", topicDetail.getTopicContentBean().getPaperId());
        params.put("topicId", topicDetail.getTopicContentBean().getSlave().get(topicPosition).getTopicSlaveId());
        params.put("type",topicDetail.getTopicContentBean().getSlave().get(topicPosition).getTopicType());
        // Adding the note id to the request key makes it unique for each note.
        request("note/del-note" + topicDetail.getTopicContentBean().getNoteId(),
                NetworkManager.create(StudentApi.class).deleteNoteByTopic(
                        topicDetail.getTopicContentBean().getPaperId(),
                        topicDetail.getTopicContentBean().getSlave().get(topicPosition).getTopicSlaveId(),
                        1),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", params)) {

                    @Override
                    protected void onEmpty() {

                    }

                    // On success the view returns to the same state as the no-note branch of
                    // lazyLoadData.
                    @Override
                    protected void onDataLoaded(Object data) {
                        ViewVisibilityUtils.gone(tvWrongBookDetailsNoteContent, ivWrongBookDetailsNoteIcon, llLayoutWrongBookDetailsNote);
                        fragmentWrongBookDetailsIv.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(AppUtils.getString(R.string.delete_note_success_text));
                    }
                });
    }

    // a value of -1 leaves that field out of the request
    private void requestWrongAnalys(int isMester, int wrongAnalys) {
        // params is shared with other requests, so a new map is made for each call to stop values
        // from leaking between requests.
        params = null;
        params = new HashMap<>();
        params.put("topicId", topicSlaveId);
        params.put("paperId", paperId);

        if (wrongAnalys != -1) {
            params.put("wrongAnalys", wrongAnalys);
        }
        if (isMester != -1) {
            params.put("isMester", isMester);
        }

        // The key joins the arguments, so a mastery toggle on topic "t" in paper "p" gives
        // "wrong/analys-mestertp-12".
        request("wrong/analys-mester" + topicSlaveId + paperId + wrongAnalys + isMester,
                NetworkManager.create(StudentApi.class).getWrongAnalysis(params),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("wrong/analys-mester", params)) {

                    @Override
                    protected void onEmpty() {

                    }

                    @Override
                    protected void onDataLoaded(Object data) {
                        // This reads the field, not the shadowing parameter, which is -1 for a
                        // toggle. After a tap at position 2, wrongAnalys is 3, so index 2 becomes
                        // selected; after a toggle the selection stays the same.
                        for (int i = 0; i < tagAdapter.getData().size(); i++) {
                            tagAdapter.getData().get(i).setSelected((i == (WrongBookDetailsFragment.this.wrongAnalys - 1)));
                        }
                        tagAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(AppUtils.getString(R.string.optin_success_text));
                    }
                });
    }

    /**
     * The three HomeView methods simply pass through to the base fragment's loading and status
     * helpers.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showStatus(String msg) {
        showStatusLayout(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Because the subscription is sticky, an event posted before register() still arrives when
     * lazyLoadData registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWrongBookDetailsFragmentEntity(EventBusEntity event) {
        if (12 == event.getTag()) {
            AddNoteBody body = (AddNoteBody) event.getEntity();
            if (body == null) {
                // A null body shows the empty status layout and returns, so nothing below runs.
                showStatus("StatusLayout:Empty");
                return;
            }
            Log.i("", "onActivityResult fragment: 添加笔记返回");
            // Every registered instance gets the event, so this id check limits the update to the
            // fragment that shows that topic.
            if (body.getTopicId().equals(topicDetail.getTopicContentBean().getSlave().get(topicPosition).getTopicSlaveId())) {
                ViewVisibilityUtils.visible(tvWrongBookDetailsNoteContent, ivWrongBookDetailsNoteIcon, llLayoutWrongBookDetailsNote);
                fragmentWrongBookDetailsIv.setVisibility(View.GONE);
                tvWrongBookDetailsNoteContent.setText(body.getNote());
                ImageLoader.loadUrl(ivWrongBookDetailsNoteIcon, body.getImgUrl());
                ivWrongBookDetailsNoteIcon.setVisibility(TextUtils.isEmpty(body.getImgUrl()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void onNoteIconClick(View view) {
        AddNoteActivity.start(getActivity(), paperId, topicNo, topicSlaveId, "WrongBookDetailsActivity");
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, TagEntity entity) {
        // Holders are reused, so the listener is set or cleared on every bind; otherwise a
        // recycled view would keep an old listener.
        AppCompatTextView textView = holder.getView(R.id.tvLayoutTagView);
        textView.setText(entity.getContent());
        textView.setSelected(entity.isSelected());
        // The selected tag gets no listener, so tapping the current choice sends nothing.
        if (!entity.isSelected()) {
            textView.setOnClickListener(v -> onTagClick(position, v));
        } else {
            textView.setOnClickListener(null);
        }
    }


    private void onTagClick(int position, View view) {

        // Converts the 0-based adapter position into the 1-based list index; for example, position
        // 0 gives wrongAnalys 1.
        wrongAnalys = position + 1;
        requestWrongAnalys(-1, wrongAnalys);
    }

    @Override
    public void onDestroy() {
        // The web view is released and EventBus is unregistered before super.onDestroy().
        if (fragmentWrongBookDetailsCwb != null){
            fragmentWrongBookDetailsCwb.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
