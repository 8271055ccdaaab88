/*
 * Bottom sheet that lets a student answer a list of topics by letter. The outer list has one row
 * per topic, and the dialog itself binds each row. Each row holds a four-column grid of lettered
 * options. Tapping an option reports the topic index and letter through AnswerListener. When the
 * dialog closes, the whole topic list is handed back through onAnswersSaved. showDialog must
 * supply the options and a non-null listener, because both are used without null checks.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import binder.ItemBinder;

public class EnglishAnswerDialog extends BaseDialog implements ItemBinder<LiveEnglishPracticeTopicEntity.OptionsBean> {

    @BindString(R.string.live_english_practice_topic_num_format)
    String topicNumFormat;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_answer)
    AppCompatImageView btnAnswer;

    /**
     * Both this list and listener are set only by showDialog before show, and onActivityCreated
     * hands this list to the outer adapter.
     */
    private List<LiveEnglishPracticeTopicEntity.OptionsBean> options;
    private AnswerListener listener;
    private TagAdapter<LiveEnglishPracticeTopicEntity.OptionsBean> adapter;
    /**
     * Time of the last accepted option click, used to drop clicks that come within 800 ms of it.
     */
    private long lastClickTime = 0L;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStyle() {
        return R.style.DialogAnimationFromBottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_english_answer_layout;
    }


    /**
     * Makes one tag per option, labelled by position: index 0 gives "A" and index 2 gives "C", and
     * the value is the index as text. A tag starts selected when stuAnswer equals its letter, so
     * stuAnswer must not be null.
     */
    private List<TagEntity> createTags(List<String> options, String stuAnswer) {
        List<TagEntity> tags = new ArrayList<>();
        if (options.isEmpty()) {
            return tags;
        }
        for (int index = 0; index < options.size(); index++) {
            String content = String.valueOf(Character.toUpperCase((char) ('a' + index)));
            boolean isSelect = stuAnswer.equals(content);
            tags.add(new TagEntity(isSelect, content, String.valueOf(index), false));
        }
        return tags;
    }


    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onOptionClicked(int topicIndex, TagEntity entity, RecyclerView recyclerView, int position, View v) {
        // Ignore clicks within 800 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime < 800L) {
            return;
        }
        // The time is updated only when a click is accepted. Clicks at 0, 500 and 900 ms are
        // taken, dropped and taken, since 900 - 0 is at least 800.
        lastClickTime = System.currentTimeMillis();
        // Only the letter is reported; this method does not change the topic's data.
        listener.onOptionSelected(topicIndex, entity.getContent());
        if (recyclerView.getAdapter() != null) {
            TagAdapter<TagEntity> adapter = (TagAdapter<TagEntity>) recyclerView.getAdapter();
            // Selects only the tapped position and clears the rest. The full redraw then rebinds
            // every cell, so the new choice loses its click listener and the others regain theirs.
            for (int index = 0; index < adapter.getData().size(); index++) {
                adapter.getData(index).setSelected(position == index);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void bindOption(int topicIndex, RecyclerView recyclerView, ItemViewHolder holder, int position, TagEntity itemData) {
        TextView tvOption = holder.findView(R.id.tv_option);
        tvOption.setText(itemData.getContent());
        tvOption.setSelected(itemData.isSelected());
        // A selected option gets no click handler, so tapping the current answer again does
        // nothing.
        if (!tvOption.isSelected()) {
            tvOption.setOnClickListener(v -> onOptionClicked(topicIndex, itemData, recyclerView, position, v));
        } else {
            tvOption.setOnClickListener(null);
        }
    }

    /**
     * The only place that sets the options and the listener before the dialog is shown.
     */
    public static void showDialog(FragmentManager fragmentManager, List<LiveEnglishPracticeTopicEntity.OptionsBean> options,
                                  AnswerListener listener) {
        EnglishAnswerDialog dialog = new EnglishAnswerDialog();
        dialog.options = options;
        dialog.listener = listener;
        dialog.show(fragmentManager, EnglishAnswerDialog.class.getSimpleName());
    }

    @Override
    public void bindItem(ItemViewHolder holder, int topicIndex, LiveEnglishPracticeTopicEntity.OptionsBean itemData) {
        // topicIndex is the row position, shown one-based, so row 0 prints as 1 in the format.
        holder.setText(R.id.tv_topic_index, String.format(topicNumFormat, topicIndex + 1));

        RecyclerView recyclerView = holder.getView(R.id.rv_options);
        recyclerView.setHasFixedSize(true);
        // Four columns: options A to D fill the first line, and a fifth option wraps to a second
        // line.
        recyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 4));

        // A new inner adapter is built on every bind, so the selection a row shows comes from its
        // data's student answer at bind time.
        recyclerView.setAdapter(new TagAdapter<TagEntity>().attachTo(recyclerView)
                .setData(createTags(itemData.getOption(), itemData.getStuAnswer()))
                .setItemLayout(R.layout.item_view_text_layout)
                .setBinder((vh, position, item) -> bindOption(topicIndex, recyclerView, vh, position, item)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        adapter = new TagAdapter<>();
        // The dialog itself binds each topic row through bindItem.
        adapter = adapter.attachTo(recyclerView).setData(options)
                .setItemLayout(R.layout.item_english_practice_recycler)
                .setBinder(this);
        recyclerView.setAdapter(adapter);
        // Closing goes through dismiss, which reaches onDismiss and reports the answers.
        btnAnswer.setOnClickListener(this::onCloseClicked);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no topics, this calls super.onDismiss and returns before onAnswersSaved.
        if (adapter.getData().isEmpty()) {
            super.onDismiss(dialog);
            return;
        }
        // With at least one topic, the outer adapter's list is handed to the listener before the
        // dialog finishes closing.
        listener.onAnswersSaved(adapter.getData());
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and anchored to the bottom; the height follows the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * onOptionSelected fires on each accepted tap. onAnswersSaved fires once on dismiss, and only
     * when there is at least one topic.
     */
    public interface AnswerListener {
        void onAnswersSaved(List<LiveEnglishPracticeTopicEntity.OptionsBean> options);

        void onOptionSelected(int topicIndex, String option);

    }
}
