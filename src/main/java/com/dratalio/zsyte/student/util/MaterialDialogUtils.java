/*
 * Builds and immediately shows MaterialDialog dialogs for the given Activity: confirmation prompts
 * and an answer-card grid of topic numbers. The confirmation builders share one shape: content
 * text, a cancel button, a confirm button, and the caller's callback attached only to the positive
 * button, so cancelling runs no caller code. answerCard differs: it returns the shown dialog so
 * the caller can hold on to it. Its grid reads the math list whenever that list is non-null and
 * otherwise the English list.
 */
package com.dratalio.zsyte.student.util;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.listener.OnAnswerCardListener;

import java.util.List;

public class MaterialDialogUtils {
    /**
     * 退出登录Dialog
     */
    public static void logout(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        // Nothing is returned, so the positive callback is the caller's only hook into this
        // dialog.
        new MaterialDialog.Builder(activity)
                .content(R.string.dialog_loginout_title)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(callback)
                .show();
    }

    /**
     * 试题详情删除答案
     */
    public static void deleteAnswer(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .content(R.string.dialog_delete_answer)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(callback)
                .show();
    }

    /**
     * 删除笔记
     */
    public static void deleteNote(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .content(R.string.dialog_delete_note)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(callback)
                .show();
    }


    /**
     * 答题卡
     */
    public static MaterialDialog answerCard(final Activity activity, final List<LiveMathPracticeTopicEntity> mathValue, final List<LiveEnglishPracticeTopicEntity> englishValue, final OnAnswerCardListener listener) {
        // Items are laid out four per row by the GridLayoutManager. The dialog is shown first and
        // its RecyclerView is adjusted afterwards, so the margin changes below apply to a list
        // that is already displayed.
        MaterialDialog answerCard = new MaterialDialog.Builder(activity)
                .title(R.string.dialog_answer_card)
                .adapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // Inflating with a null parent means the item root's own layout_
                        // attributes are ignored, and the RecyclerView supplies default layout
                        // params instead.
                        return new AnswerCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_practice_answer_card, null));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                        // The cast holds because onCreateViewHolder only ever creates
                        // AnswerCardHolder instances.
                        final AppCompatTextView view = ((AnswerCardHolder) holder).textView;
                        // Labels are 1-based: position 0 shows "1", position 3 shows "4".
                        view.setText(String.valueOf(position + 1));
                        // A number is shown as selected only when its topic's getIsComplate()
                        // equals 1. The list is chosen with the same null test that getItemCount
                        // uses.
                        view.setSelected(
                                mathValue == null
                                        ? englishValue.get(position).getIsComplate() == 1
                                        : mathValue.get(position).getIsComplate() == 1);
                        // The listener receives the zero-based position, not the displayed label.
                        view.setOnClickListener(v -> listener.onTopicNumClick(position));
                    }

                    @Override
                    public int getItemCount() {
                        // Count and binding always read the same list. If both lists are null this
                        // throws a NullPointerException when the dialog first lays out.
                        return mathValue == null ? englishValue.size() : mathValue.size();
                    }

                    class AnswerCardHolder extends RecyclerView.ViewHolder {
                        private AppCompatTextView textView;

                        AnswerCardHolder(View itemView) {
                            super(itemView);
                            this.textView = itemView.findViewById(R.id.item_tv_topic_num_practice_answer_card);
                        }
                    }
                }, new GridLayoutManager(AppUtils.getContext(), 4))
                .icon(AppUtils.getDrawable(R.mipmap.ic_launcher))
                .negativeFocus(true)
                .show();

        // The cast assumes the RecyclerView sits in a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) answerCard.getRecyclerView().getLayoutParams();
        // Converts 20dp to pixels, with +0.5 rounding to nearest. For example, density 2.625 gives
        // 52.5 + 0.5 = 53.0, which becomes 53px.
        layoutParams.setMarginStart((int) (20 * answerCard.getContext().getResources().getDisplayMetrics().density + 0.5));
        layoutParams.setMarginEnd((int) (20 * answerCard.getContext().getResources().getDisplayMetrics().density + 0.5));
        // Setting the params again requests a layout pass so the new margins take effect.
        answerCard.getRecyclerView().setLayoutParams(layoutParams);
        answerCard.getRecyclerView().setVerticalScrollBarEnabled(false);
        // Asks the dialog to refresh its list so the items are laid out again within the new
        // margins.
        answerCard.notifyItemsChanged();

        return answerCard;
    }


    /**
     * 提交练习
     */
    public static void submitAnswer(Activity activity, int sum, MaterialDialog.SingleButtonCallback callback) {
        // sum is substituted into the format resource. The confirm label comes from an app string
        // instead of android's ok.
        new MaterialDialog.Builder(activity)
                .content(String.format(AppUtils.getString(R.string.dialog_practice_topic_not_submit_format), sum))
                .negativeText(android.R.string.cancel)
                .positiveText(AppUtils.getString(R.string.dialog_assess_submit))
                .onPositive(callback)
                .show();
    }
}
