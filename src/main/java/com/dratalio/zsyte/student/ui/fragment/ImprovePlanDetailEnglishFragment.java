/*
 * Shows one sub-question of an improvement plan, takes the student's answer, and can switch to an
 * analysis and note view. refreshView works out the question kind from basicType and isQxk. It
 * then sets which of the option list, text box, image list, submit button and analysis area are
 * visible. It runs once the arguments are read, if a sub-question is present, and again after each
 * successful submit or show/hide event. A single-choice tap submits option letters at once. A
 * subjective answer is sent as text, or is first uploaded as a picture whose returned URL is then
 * sent the same way. Successful submits post an EventBus event tagged 0x0f, and the sticky
 * subscriber reacts to tags 0x0d, 0x0e and 0x10.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import upload.UploadCallback;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;
import com.dratalio.zsyte.student.net.entity.ImprovePlanBody;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.activity.AddNoteActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.render.TopicHtmlBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.NetworkManager;

import adapter.TagAdapter;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

/**
 * The fragment is its own ItemBinder for the option rows, so optionAdapter calls bindItem for each
 * option. The HomeView methods below are left empty.
 */
public class ImprovePlanDetailEnglishFragment extends BaseFragment implements HomeView , ItemBinder<TopicContentEntity.TopicOptionBean> {

    @BindView(R.id.fragment_improve_plan_english_cwb)
    CustomWebView fragmentImprovePlanEnglishCwb;
    @BindView(R.id.tv_improve_switch_upload)
    AppCompatTextView tvImproveSwitchUpload;
    @BindView(R.id.fragment_improve_plan_english_et)
    AppCompatEditText fragmentImprovePlanEnglishEt;
    @BindView(R.id.fragment_improve_plan_image_rv)
    RecyclerView fragmentImprovePlanImageRv;
    @BindView(R.id.tv_submit_fragment_improve_plan)
    AppCompatTextView tvSubmitFragmentImprovePlan;
    @BindView(R.id.fragment_improve_plan_english_rv)
    RecyclerView fragmentImprovePlanEnglishRv;
    @BindView(R.id.fragment_improve_plan_english_cwb_bottom)
    CustomWebView fragmentImprovePlanEnglishCwbBottom;
    @BindString(R.string.switch_upload_text)
    String switchUploadText;
    @BindString(R.string.switch_upload_image)
    String switchUploadImage;
    /**
     * The sub-question being shown. It is changed in place after a submit or a note change, so a
     * later refreshView shows the new answer and note state.
     */
    private TopicContentEntity.SlaveEntity slaveEntity;
    /**
     * Set by refreshView when the stored answer is non-empty. It hides the upload-mode switch and
     * lets the selection be restored from that answer.
     */
    private boolean hasAnswer;
    private TagAdapter<TopicContentEntity.TopicOptionBean> optionAdapter;
    /**
     * The three kind flags are recomputed on every refreshView from basicType. A basicType that
     * matches none of the lists leaves all three false.
     */
    boolean isSingleChoice;
    boolean isMultipleChoice;
    boolean isSubjective;
    boolean hasNote;
    private String semesterId;
    private String planId;
    private String analysis;//学生解析
    /**
     * Zero-based option indexes, where 0 stands for A. Answer letters are built in list order, so
     * picking C and then A gives "C、A".
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * True when the picture list is the input in use. refreshView resets it from the saved answer
     * URL, which undoes a manual switch.
     */
    private boolean isImageUpload = false;
    private TagAdapter<File> imageAdapter;
    /**
     * Backs imageAdapter. An entry whose path is "" is the placeholder that shows the add button.
     * Every reset path puts at least one entry back, so the list is not left empty.
     */
    private List<File> imageFiles = new ArrayList<>();
    /**
     * Set to true by event 0x0d and to false by event 0x0e. While it is true, input controls are
     * hidden and option taps are ignored.
     */
    private boolean isShowAnalysis = false;
    @BindView(R.id.tv_note_content_improve_new_fragment)
    AppCompatTextView tvNoteContentImproveNewFragment;
    @BindView(R.id.view_improve_new_fragment_top)
    View viewImproveNewFragmentTop;
    @BindView(R.id.iv_note_icon_improve_new_fragment)
    AppCompatImageView ivNoteIconImproveNewFragment;
    @BindView(R.id.ll_layout_improve_new_fragment)
    LinearLayout llLayoutImproveNewFragment;
    @BindView(R.id.ll_layout_add_note_improve_new_fragment)
    LinearLayout llLayoutAddNoteImproveNewFragment;
    private String topicNo;
    private String basicType;
    /**
     * Filled from Bundle.getBoolean, so it holds false rather than null when the key is absent.
     */
    private Boolean isQxk;
    private String stemId;

    /**
     * Android recreates fragments through a public no-argument constructor. All inputs therefore
     * travel in the arguments Bundle built by newInstance.
     */
    public ImprovePlanDetailEnglishFragment() {
    }

    /**
     * The keys written here must match the ones lazyLoadData reads. is_qxk is unboxed by
     * putBoolean, so passing null throws NullPointerException.
     */
    public static ImprovePlanDetailEnglishFragment newInstance(TopicContentEntity.SlaveEntity slaveEntity, String semesterId, String planId, String
            analysis, String topicNo, String basicType, Boolean is_qxk, String stemId) {
        ImprovePlanDetailEnglishFragment improvePlanFragment =
                new ImprovePlanDetailEnglishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("improve_plan_detail", slaveEntity);
        bundle.putString("semester_id", semesterId);
        bundle.putString("plan_id", planId);
        bundle.putString("analysis", analysis);
        bundle.putString("topic_no", topicNo);
        bundle.putString("basic_type", basicType);
        bundle.putBoolean("is_qxk", is_qxk);
        bundle.putString("stem_id", stemId);
        improvePlanFragment.setArguments(bundle);
        return improvePlanFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improve_plan_detail_english;
    }

    /**
     * Registering first means any sticky event already posted is delivered during register, while
     * slaveEntity is still null. The null checks in the subscriber skip the refresh, and the
     * refreshView call below then applies the flag that was set.
     */
    @Override
    protected void lazyLoadData() {
        EventBus.getDefault().register(this);
        slaveEntity = (TopicContentEntity.SlaveEntity) getArguments().getSerializable("improve_plan_detail");
        semesterId = getArguments().getString("semester_id");
        planId = getArguments().getString("plan_id");
        analysis = getArguments().getString("analysis");
        topicNo = getArguments().getString("topic_no");
        basicType = getArguments().getString("basic_type");
        isQxk = getArguments().getBoolean("is_qxk");
        stemId = getArguments().getString("stem_id");

        fragmentImprovePlanImageRv.setNestedScrollingEnabled(false);
        fragmentImprovePlanImageRv.setHasFixedSize(true);
        fragmentImprovePlanImageRv.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // The image list binds each row through convertImageItem.
        imageAdapter = new TagAdapter<File>()
                .bindRecyclerView(fragmentImprovePlanImageRv)
                .setLayoutId(R.layout.item_topic_answer_img)
                .setItemBinder((holder, position, bean) -> ImprovePlanDetailEnglishFragment.this.convertImageItem(holder, position, bean));
        fragmentImprovePlanImageRv.setAdapter(imageAdapter);
        // Seeds the list with the empty-path placeholder, so the first row shows the add button.
        imageFiles.add(new File(""));
        imageAdapter.addData(imageFiles);
        imageAdapter.notifyDataSetChanged();

        if (slaveEntity != null) {
            refreshView();
        }

        // Returns true only for a non-null Enter key event, which marks that editor action as
        // handled. actionId is not checked.
        fragmentImprovePlanEnglishEt.setOnEditorActionListener((v, actionId, event) -> ImprovePlanDetailEnglishFragment.isEnterKey(v, actionId, event));
    }

    /**
     * The HomeView callbacks have no body, so these calls do nothing in this fragment.
     */
    @Override
    public void showStatusLayout(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Expects the last entry to be the placeholder and drops it. The picked files take its place,
     * so no add tile is left afterwards. For example, [placeholder] plus one pick becomes [file].
     */
    private void onPictureSelectorResult(List<LocalMedia> data) {
        imageFiles.remove(imageFiles.size() - 1);
        for (LocalMedia media : data) {
            File imgFile;
            // Path choice runs from first to last: the Android Q copy path when it is present on Q
            // and above, then the real path, then the raw path.
            if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(media.getAndroidQToPath())) {
                imgFile = new File(media.getAndroidQToPath());
            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                imgFile = new File(media.getRealPath());
            } else {
                imgFile = new File(media.getPath());
            }
            imageFiles.add(imgFile);
        }

        imageAdapter.clearData();
        imageAdapter.addData(imageFiles);
        imageAdapter.notifyDataSetChanged();
        Log.i("TAG", "onPictureSelectorResult: data = " + imageFiles.size());
    }

    /**
     * The web views are torn down here. Unregistering matches the register call in lazyLoadData,
     * so the fragment stops getting events after its view is gone.
     */
    @Override
    public void onDestroyView() {
        if (null != fragmentImprovePlanEnglishCwb) {
            fragmentImprovePlanEnglishCwb.destroyWebView();
        }
        if (null != fragmentImprovePlanEnglishCwbBottom) {
            fragmentImprovePlanEnglishCwbBottom.destroyWebView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * One handler serves four views, told apart by view id.
     */
    @OnClick({R.id.tv_improve_switch_upload, R.id.tv_submit_fragment_improve_plan,R.id.ll_layout_add_note_improve_new_fragment,R.id.tv_note_delete_fragment})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_note_delete_fragment:
                confirmDeleteNote();
                break;
            case R.id.ll_layout_add_note_improve_new_fragment:
                Bundle bundle = new Bundle();
                // Returns before the Bundle is used when there is no sub-question, because the
                // topic id comes from it.
                if (AppUtils.isNull(slaveEntity)) return;
                bundle.putString("noteIdentity", planId);
                bundle.putString("topicNo", topicNo);
                bundle.putString("topicId", slaveEntity.getTopicSlaveId());
                bundle.putString("className", getClass().getSimpleName());
                // Opens the note editor with request code 0x65. The note views are updated when an
                // event tagged 0x10 carries a note for this topic.
                AppUtils.startActivityForResult(this, AddNoteActivity.class, 0x65, bundle);
                break;
            case R.id.tv_improve_switch_upload:
                // Flips between text and picture input. The label always names the mode the user
                // can switch to next.
                if (isImageUpload) {
                    isImageUpload = false;
                    tvImproveSwitchUpload.setText(switchUploadImage);
                    fragmentImprovePlanImageRv.setVisibility(View.GONE);
                    fragmentImprovePlanEnglishEt.setVisibility(View.VISIBLE);
                } else {
                    isImageUpload = true;
                    tvImproveSwitchUpload.setText(switchUploadText);
                    fragmentImprovePlanImageRv.setVisibility(View.VISIBLE);
                    fragmentImprovePlanEnglishEt.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_submit_fragment_improve_plan:
                // Text is sent only in text mode with a non-empty box. Otherwise control falls to
                // the image branch. File.getPath does not return null, so that branch runs
                // whenever the first one does not. For example, an empty text box leaves
                // [placeholder], and uploadAnswerFiles shows the empty-answer toast.
                if (!TextUtils.isEmpty(fragmentImprovePlanEnglishEt.getText()) && !isImageUpload) {
                    String english = "";
                    if (fragmentImprovePlanEnglishEt.getText() != null)
                        english = fragmentImprovePlanEnglishEt.getText().toString();
                    submitTextAnswer(null, english);
                } else if (imageFiles.get(0).getPath() != null) {
                    uploadAnswerFiles(imageFiles);
                }
                break;
        }
    }

    /**
     * Turns selectedPositions into letters A to G joined by "、", with no separator after the last
     * letter. For example, [0, 2] gives "A、C". It does nothing when there are no options.
     */
    private void submitOptionAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        if (AppUtils.isEmpty(optionAdapter.getData())) return;

        for (int i = 0; i < selectedPositions.size(); i++) {
            switch (selectedPositions.get(i)) {
                case 0:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("A");
                    } else {
                        stringBuilder.append("A");
                        stringBuilder.append("、");
                    }
                    break;
                case 1:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("B");
                    } else {
                        stringBuilder.append("B");

                        stringBuilder.append("、");
                    }
                    break;
                case 2:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("C");
                    } else {
                        stringBuilder.append("C");
                        stringBuilder.append("、");
                    }
                    break;
                case 3:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("D");
                    } else {
                        stringBuilder.append("D");
                        stringBuilder.append("、");
                    }
                    break;
                case 4:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("E");
                    } else {
                        stringBuilder.append("E");
                        stringBuilder.append("、");
                    }
                    break;
                case 5:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("F");
                    } else {
                        stringBuilder.append("F");
                        stringBuilder.append("、");
                    }
                    break;
                case 6:
                    if ((selectedPositions.size() - 1) == i) {
                        stringBuilder.append("G");
                    } else {
                        stringBuilder.append("G");
                        stringBuilder.append("、");
                    }
                    break;
            }
        }

        // An empty selection stops here with a prompt, and nothing is sent.
        if (TextUtils.isEmpty(stringBuilder)) {
            ToastUtils.showToast(AppUtils.getString(R.string.please_choose_option));
            return;
        }
        // Integer.valueOf throws NumberFormatException if basicType is null or not numeric. The
        // answer letters go in the third argument.
        SubmitAnswerBody body = new SubmitAnswerBody(planId, slaveEntity.getTopicSlaveId(), stringBuilder.toString(), Integer.valueOf(basicType), semesterId,null, stemId);
        dataMap = new HashMap<>();
        dataMap.put("body", body);

        request("improve/new-submit-answer", NetworkManager.create(StudentApi.class).submitNewImproveAnswer(body), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/new-submit-answer", dataMap)) {
            @Override
            protected void onEmpty() {
                ToastUtils.showToast(AppUtils.getString(R.string.topic_submit_fail));
            }

            @Override
            protected void onDataLoaded(Object data) {
                ToastUtils.showToast(AppUtils.getString(R.string.submit_answer_success));
                // Storing the answer before refreshView lets refreshView rebuild selectedPositions
                // and hasAnswer from it.
                slaveEntity.setAnswer(stringBuilder.toString());
                refreshView();
                //通知答题结果
                boolean isOK = TextUtils.equals(stringBuilder.toString(), slaveEntity.getCorrectAnswer());
                EventBus.getDefault().post(new EventBusEntity(0x0f, new ImprovePlanBody(isOK ? 1 : 2)));
            }
        });
    }

    /**
     * Rebuilds the whole view from slaveEntity and the current flags. It is safe to call again
     * after any state change, and it creates a new option adapter each time.
     */
    private void refreshView() {

        fragmentImprovePlanEnglishCwb.loadHtmlData(slaveEntity.getTopicTitleSlave());
        hasAnswer = !TextUtils.isEmpty(slaveEntity.getAnswer());
        // Picture mode is inferred from the saved answer, which submitTextAnswer stores in
        // answerUrl. A value containing "http" counts as an uploaded picture.
        isImageUpload = !TextUtils.isEmpty(slaveEntity.getAnswerUrl()) && slaveEntity.getAnswerUrl().contains("http");

        //按题型判断单选、多选、主观题
        if (isQxk) {
            isSingleChoice = (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "1") || (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "2")));
        } else {
            isSingleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "1");
        }

        if (isQxk) {
            isMultipleChoice = (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "3") || (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "4")));
        } else {
            isMultipleChoice = (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "2") || (TextUtils.equals(AppUtils.defaultIfEmpty(basicType, "0"), "11")));
        }


        if (isQxk) {
            isSubjective = TextUtils.equals(basicType, "5") || TextUtils.equals(basicType, "6") || TextUtils.equals(basicType, "7") || TextUtils.equals(basicType, "8") || TextUtils.equals(basicType, "9") || TextUtils.equals(basicType, "10") || TextUtils.equals(basicType, "11") || TextUtils.equals(basicType, "13") || TextUtils.equals(basicType, "12");
        } else {
            isSubjective = TextUtils.equals(basicType, "5") || TextUtils.equals(basicType, "7") || TextUtils.equals(basicType, "18");
        }

        hasNote = TextUtils.equals(slaveEntity.getHaveNote(), "1");
        tvSubmitFragmentImprovePlan.setText("上传答案");

        // The text box and the picture list are visible only for subjective questions, one at a
        // time depending on the mode. The mode switch is shown only while no answer exists.
        fragmentImprovePlanEnglishEt.setVisibility(isSubjective ? isImageUpload ? View.GONE : View.VISIBLE : View.GONE);
        fragmentImprovePlanImageRv.setVisibility((isImageUpload && isSubjective) ? View.VISIBLE : View.GONE);
        tvImproveSwitchUpload.setVisibility((isSubjective && !hasAnswer)? View.VISIBLE : View.GONE);


        // In picture mode the list is replaced by a single entry for the saved URL, with no
        // placeholder. Its delete button then goes through confirmDeleteAnswer, because the path
        // contains "http".
        if (isImageUpload) {
            tvImproveSwitchUpload.setText(switchUploadText);
            imageFiles.clear();
            imageAdapter.clearData();
            // A File path folds the "//" after the URL's scheme, so this entry keeps the URL as its path.
            String answerUrl = slaveEntity.getAnswerUrl();
            imageFiles.add(new File(answerUrl) {
                @Override
                public String getPath() {
                    return answerUrl;
                }
            });
            imageAdapter.addData(imageFiles);
            imageAdapter.notifyDataSetChanged();
        } else {
            // In text mode the saved answer text is put back into the box.
            if (!TextUtils.isEmpty(slaveEntity.getAnswerUrl())) {
                fragmentImprovePlanEnglishEt.setText(slaveEntity.getAnswerUrl());
            }
            tvImproveSwitchUpload.setText(switchUploadImage);
        }
        // Single choice needs no submit button because a tap submits it.
        tvSubmitFragmentImprovePlan.setVisibility((isSubjective || isMultipleChoice) ? View.VISIBLE : View.GONE);

        fragmentImprovePlanEnglishRv.setHasFixedSize(true);
        // Vertical scrolling is turned off so the option list does not scroll by itself inside the
        // page.
        fragmentImprovePlanEnglishRv.setLayoutManager(new LinearLayoutManager(AppUtils.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The option adapter is rebuilt on every refresh and binds its rows through bindItem.
        optionAdapter = new TagAdapter<TopicContentEntity.TopicOptionBean>()
                .bindRecyclerView(fragmentImprovePlanEnglishRv)
                .setLayoutId(R.layout.item_topic_single_option)
                .setItemBinder(ImprovePlanDetailEnglishFragment.this);
        fragmentImprovePlanEnglishRv.setAdapter(optionAdapter);
        optionAdapter.clearData();
        if (slaveEntity.getTopicOption() != null) {
            optionAdapter.addData(slaveEntity.getTopicOption());

            // Restores the selection from the saved answer only for choice questions. Letters A to
            // F map to 0 to 5, and any other piece is skipped. For example, "B、D" gives [1, 3].
            // Without an answer, the previous selection is kept.
            if (hasAnswer) {
                if (isSingleChoice || isMultipleChoice) {
                    selectedPositions.clear();
                    String[] answers = slaveEntity.getAnswer().split("、");
                    for (String answer : answers) {
                        switch (answer) {
                            case "A":
                                selectedPositions.add(0);
                                break;
                            case "B":
                                selectedPositions.add(1);
                                break;
                            case "C":
                                selectedPositions.add(2);
                                break;
                            case "D":
                                selectedPositions.add(3);
                                break;
                            case "E":
                                selectedPositions.add(4);
                                break;
                            case "F":
                                selectedPositions.add(5);
                                break;
                        }
                    }
                }
            }
        }

        optionAdapter.notifyDataSetChanged();

        fragmentImprovePlanEnglishRv.setVisibility((isSingleChoice || isMultipleChoice) ? View.VISIBLE : View.GONE);

        // The click listener is attached again because optionAdapter was just recreated.
        optionAdapter.setOnItemClickListener((itemView, position, bean) -> ImprovePlanDetailEnglishFragment.this.onOptionClick(itemView, position, bean));
        //显示解析和笔记
        if (isShowAnalysis) {
            fragmentImprovePlanEnglishEt.setVisibility(View.GONE);
            fragmentImprovePlanImageRv.setVisibility(View.GONE);
            tvImproveSwitchUpload.setVisibility(View.GONE);
            tvSubmitFragmentImprovePlan.setVisibility(View.GONE);

            if (!isSingleChoice && !isMultipleChoice) {
                fragmentImprovePlanEnglishRv.setVisibility(View.GONE);
            } else {
                fragmentImprovePlanEnglishRv.setVisibility(View.VISIBLE);
            }

            // hasNote picks between the add-note link and the saved note text and image.
            if (!hasNote) {
                ViewVisibilityUtils.gone(llLayoutImproveNewFragment,viewImproveNewFragmentTop,tvNoteContentImproveNewFragment,ivNoteIconImproveNewFragment);
                llLayoutAddNoteImproveNewFragment.setVisibility(View.VISIBLE);
            } else {
                ViewVisibilityUtils.visible(llLayoutImproveNewFragment,viewImproveNewFragmentTop,tvNoteContentImproveNewFragment,ivNoteIconImproveNewFragment);
                llLayoutAddNoteImproveNewFragment.setVisibility(View.GONE);
                tvNoteContentImproveNewFragment.setText(TextUtils.isEmpty(slaveEntity.getNoteDetail()) ? "" : slaveEntity.getNoteDetail());
                if (!TextUtils.isEmpty(slaveEntity.getNoteImage())) {
                        ImageLoader.loadUrl(ivNoteIconImproveNewFragment,slaveEntity.getNoteImage());
                }
            }
            fragmentImprovePlanEnglishCwbBottom.setVisibility(View.VISIBLE);
            // The bottom web view shows the analysis page built from the sub-question and the
            // analysis argument.
            fragmentImprovePlanEnglishCwbBottom.loadHtmlData(TopicHtmlBuilder.buildSlaveAnalysisPage(slaveEntity, analysis));
        } else {
            ViewVisibilityUtils.gone(fragmentImprovePlanEnglishCwbBottom,llLayoutAddNoteImproveNewFragment,llLayoutImproveNewFragment,viewImproveNewFragmentTop,tvNoteContentImproveNewFragment,ivNoteIconImproveNewFragment);
        }
    }

    /**
     * This is the confirm callback for the delete-note dialog. The same three values go into both
     * the request and the bug-log map.
     */
    private void deleteNote(MaterialDialog dialog, DialogAction which) {
        dataMap = new HashMap<>();
        dataMap.put("noteIdentity", planId);
        dataMap.put("topicId", slaveEntity.getTopicSlaveId());
        dataMap.put("type", 2);
        request("note/del-note" + planId + slaveEntity.getTopicSlaveId(),
                NetworkManager.create(StudentApi.class).deleteNoteByTopic(planId, slaveEntity.getTopicSlaveId(), 2),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", dataMap)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        // On success the local copy is cleared and haveNote is set to "0". A later
                        // refreshView then shows the add-note link instead of the deleted note.
                        ViewVisibilityUtils.gone(llLayoutImproveNewFragment,viewImproveNewFragmentTop,tvNoteContentImproveNewFragment,ivNoteIconImproveNewFragment);
                        llLayoutAddNoteImproveNewFragment.setVisibility(View.VISIBLE);
                        slaveEntity.setNoteImage(null);
                        slaveEntity.setNoteDetail(null);
                        slaveEntity.setHaveNote("0");
                        ToastUtils.showToast(AppUtils.getString(R.string.delete_note_success));
                    }

                    @Override
                    protected void onEmpty() {

                    }
                });
    }

    /**
     * Each row loads its option HTML and gets a letter label from its position, 0 to 6 mapping to
     * A to G. It is drawn as selected when its position is in selectedPositions.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, TopicContentEntity.TopicOptionBean bean) {
        AppCompatTextView tvOption = holder.getView(R.id.item_improve_plan_detail_english_tv);
        CustomWebView customWebView = holder.getView(R.id.item_improve_plan_detail_english_cwb);
        customWebView.loadHtmlData(bean.getOptionContent());

        switch (position) {
            case 0:
                tvOption.setText("A");
                break;
            case 1:
                tvOption.setText("B");
                break;
            case 2:
                tvOption.setText("C");
                break;
            case 3:
                tvOption.setText("D");
                break;
            case 4:
                tvOption.setText("E");
                break;
            case 5:
                tvOption.setText("F");
                break;
            case 6:
                tvOption.setText("G");
                break;
        }
        tvOption.setSelected(selectedPositions.contains(position));
    }

    /**
     * Single choice replaces the selection and submits at once. Multiple choice only toggles, and
     * the notify call redraws the selected states.
     */
    private void onOptionClick(View view, int position, TopicContentEntity.TopicOptionBean bean) {
        if (!isShowAnalysis) {
            if (isSingleChoice) {
                selectedPositions.clear();
                selectedPositions.add(position);
                submitOptionAnswer();
            }
            if (this.isMultipleChoice) {
                if (selectedPositions.contains(position)) {
                    // The Integer cast makes remove work by value rather than by index. For
                    // example, with [2], tapping option 2 removes the value 2, whereas remove(2)
                    // would be out of bounds.
                    selectedPositions.remove((Integer) position);
                } else {
                    selectedPositions.add(position);
                }
            }
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pick limit is 2 minus the current list size. With only the placeholder, that allows one
     * picture.
     */
    private void showPictureSelector(View view) {
        PictureHelper.openMultiPickerFragment(this, 2 - imageFiles.size(), new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
                super.onResult(result);
                if (AppUtils.isEmpty(result)) return;
                onPictureSelectorResult(result);
            }
        });
    }

    /**
     * A URL entry is an answer already on the server, so it needs a confirmed delete. A local pick
     * is just reset to the single placeholder.
     */
    private void onImageRemoveClick(File bean, View view) {
        if (bean.getPath().contains("http")) {
            confirmDeleteAnswer();
        } else {
            imageAdapter.clearData();
            imageFiles.clear();
            imageFiles.add(new File(""));
            imageAdapter.addData(imageFiles);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called for each row. An empty path shows only the add button, and any other path is loaded
     * as an image and given a delete button.
     */
    private void convertImageItem(ItemViewHolder holder, int position, File bean) {
        AppCompatImageView ivImage = holder.getView(R.id.iv_item_topic_bottom_layout_option_icon);
        AppCompatImageView ivAdd = holder.getView(R.id.iv_item_topic_active_option_add);
        AppCompatImageView ivDelete = holder.getView(R.id.iv_item_topic_active_option_delete);
        if (bean == null || "".equals(bean.getPath())) {
            ivImage.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(ivImage, bean.getPath());
        }

        ivAdd.setOnClickListener(this::showPictureSelector);
        ivDelete.setOnClickListener(v -> onImageRemoveClick(bean, v));
    }

    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Confirm callback for the delete-answer dialog. On success the list returns to the single
     * placeholder, and answerUrl is cleared so the next refreshView starts in text mode.
     */
    private void deleteAnswer(MaterialDialog dialog, DialogAction which) {
        dataMap = new HashMap<>();
        dataMap.put("planId", planId);
        dataMap.put("topicId", slaveEntity.getTopicSlaveId());
        request("improve/del-answer", NetworkManager.create(StudentApi.class).deleteImproveAnswer(planId, slaveEntity.getTopicSlaveId()),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("improve/del-answer", dataMap)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        ToastUtils.showToast(AppUtils.getString(R.string.delete_note_success));
                        imageAdapter.clearData();
                        imageFiles.clear();
                        imageFiles.add(new File(""));
                        imageAdapter.addData(imageFiles);
                        slaveEntity.setAnswerUrl("");
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onEmpty() {
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                    }
                });
    }

    /**
     * Does nothing without a sub-question. Otherwise deleteAnswer is passed as the dialog's
     * callback.
     */
    public void confirmDeleteAnswer() {
        if (AppUtils.isNull(slaveEntity)) return;
        DialogUtils.showConfirmDialog(activity, this::deleteAnswer);
    }

    /**
     * The two string arguments cover two callers. The submit button passes the box text as
     * inputText, which wins. The upload callback passes the picture URL as english, with inputText
     * null.
     */
    public void submitTextAnswer(String english, String inputText) {
        if (inputText != null) {
            english = inputText;
        }
        if (TextUtils.isEmpty(english)) {
            ToastUtils.showToast("答案不能为空");
            return;
        }
        // parseIntSafe is used for the numeric type here. The answer text goes in the sixth
        // argument, and basicType takes the third.
        SubmitAnswerBody body = new SubmitAnswerBody(planId, slaveEntity.getTopicSlaveId(), basicType, NumberUtil.parseIntSafe(basicType), semesterId, english, stemId);
        String answerUrl = english;

        request("improve/new-submit-answer" + planId + slaveEntity.getTopicSlaveId() + basicType + semesterId, NetworkManager.create(StudentApi.class).submitNewImproveAnswer(body)
                        .map(new ResponseChecker<>()),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/new-submit-answer", dataMap)) {
                    @Override
                    protected void onEmpty() {
                    }

                    @Override
                    protected void onDataLoaded(Object data) {
                        ToastUtils.showToast(AppUtils.getString(R.string.submit_answer_success));
                        // The sent value is stored as answerUrl. refreshView then shows it as
                        // text, or in picture mode when it contains "http".
                        slaveEntity.setAnswerUrl(answerUrl);
                        refreshView();
                        // The event is posted with no result body, unlike the option path, which
                        // reports whether the answer was correct.
                        EventBus.getDefault().post(new EventBusEntity(0x0f, null));
                    }
                });
    }

    /**
     * Checks each entry on its own. A URL means the answer was already sent, an empty path is the
     * placeholder and is skipped with a toast, and anything else is uploaded. Each upload leads to
     * its own submit.
     */
    private void uploadAnswerFiles(List<File> list) {
        for (File f : list) {
            if (f.getPath().contains("http")) {
                ToastUtils.showToast("您已经提交过了");
            } else {
                if (TextUtils.isEmpty(f.getPath())) {
                    ToastUtils.showToast("答案不能为空");
                    continue;
                }
                uploadFile(f, f.getName());
            }
        }
    }

    public void uploadFile(File file, String key) {
        // Each call hands the picture to CloudUploader (type 3, under the plan id) with this callback.

        // 上传文件
        CloudUploader.setUploadCallback(new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urls) {
                // The uploaded picture's URL becomes the answer sent through
                // submitTextAnswer.
                String url = urls.get(0);
                submitTextAnswer(url, null);
            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showToast("提交失败");
            }
        });


        CloudUploader.uploadImages(Collections.singletonList(file), 3, planId);
    }

    private static void onUploadProgress(final long complete, final long target) {

    }

    /**
     * Sticky delivery on the main thread means the latest event is replayed as soon as the
     * fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity updateTopicBody) {
        // Tags 0x0d and 0x0e switch analysis mode on and off. The view is only refreshed once the
        // sub-question is present.
        if (0x0d == updateTopicBody.getTag()) {
            isShowAnalysis = true;
            if (slaveEntity != null) {
                refreshView();
            }
        }

        if (0x0e == updateTopicBody.getTag()) {
            isShowAnalysis = false;
            if (slaveEntity != null) {
                refreshView();
            }
        }
        //添加笔记返回
        if(0x10 == updateTopicBody.getTag()){
            AddNoteBody body = (AddNoteBody) updateTopicBody.getEntity();
            if(body.getTopicId().equals(slaveEntity.getTopicSlaveId())){
                slaveEntity.setHaveNote("1");
                slaveEntity.setNoteDetail(body.getNote());
                slaveEntity.setNoteImage(body.getImgUrl());
                ViewVisibilityUtils.visible(llLayoutImproveNewFragment,viewImproveNewFragmentTop,tvNoteContentImproveNewFragment,ivNoteIconImproveNewFragment);
                llLayoutAddNoteImproveNewFragment.setVisibility(View.GONE);
                tvNoteContentImproveNewFragment.setText(TextUtils.isEmpty(slaveEntity.getNoteDetail()) ? "" : slaveEntity.getNoteDetail());
                if (!TextUtils.isEmpty(slaveEntity.getNoteImage())) {
                    ImageLoader.loadUrl(ivNoteIconImproveNewFragment,slaveEntity.getNoteImage());
                }else {
                    ivNoteIconImproveNewFragment.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * deleteNote is passed as the dialog's callback.
     */
    public void confirmDeleteNote() {
        DialogUtils.showCancelDialog(activity, this::deleteNote);
    }
}
