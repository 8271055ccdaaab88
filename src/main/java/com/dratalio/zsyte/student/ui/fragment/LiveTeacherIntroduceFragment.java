/*
 * Shows a live-course teacher's name, photo and three introduction sections, taken from a
 * LiveCourseDetailEntity passed as a parcelable argument. lazyLoadData fills the header and gives
 * a TagAdapter the strings built by buildIntroduceItems, with this fragment as the item binder.
 * Each string packs a section label and its text joined by a comma, and bindItem splits it back
 * into the two text views.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveCourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import app.storage.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import binder.ItemBinder;

/**
 * 功能：直播课程老师介绍页面
 */
public class LiveTeacherIntroduceFragment extends BaseFragment implements ItemBinder<String> {
    @BindView(R.id.iv_teacher_head)
    CircleImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    AppCompatTextView tvTeacherName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Labels for the three sections in order; at least three entries are needed, and no label may
     * contain a comma.
     */
    @BindArray(R.array.array_teacher_introduce_tag)
    String[] introduceTags;
    /**
     * Shown for any section whose text is missing or empty.
     */
    @BindString(R.string.text_teacher_no_intro)
    String emptyContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_teacher_introduce;
    }

    @Override
    protected void lazyLoadData() {
        // Nothing is shown when the arguments or the entity are missing.
        if (arguments == null) return;

        final LiveCourseDetailEntity liveCourseDetailEntity = arguments.getParcelable("liveCourseDetailEntity");
        if (liveCourseDetailEntity == null) return;

        tvTeacherName.setText(liveCourseDetailEntity.getTeName());
        ImageLoader.loadObjectFallback(ivTeacherHead, liveCourseDetailEntity.getTePhoto());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        TagAdapter<String> tagAdapter = new TagAdapter<String>()
                .setData(buildIntroduceItems(liveCourseDetailEntity))
                .attachRecycler(recyclerView)
                .setEmptyLayout(R.layout.layout_simple_empty)
                .setItemBinder(this);
        recyclerView.setAdapter(tagAdapter);
    }

    /**
     * Returns exactly three items for a non-null entity and an empty list otherwise; lazyLoadData
     * has already ruled out null.
     */
    private List<String> buildIntroduceItems(LiveCourseDetailEntity liveCourseDetailEntity){
        List<String> items = new ArrayList<>();
        if (AppUtils.isNull(liveCourseDetailEntity)) return items;

        // A missing teIntroduce object and an empty text both fall back to emptyContent, so a null
        // teIntroduce gives emptyContent in all three sections.
        final String personIntro = AppUtils.isNull(liveCourseDetailEntity.getTeIntroduce()) || TextUtils.isEmpty(liveCourseDetailEntity.getTeIntroduce().getPersonalIntro()) ?
                emptyContent : liveCourseDetailEntity.getTeIntroduce().getPersonalIntro();
        final String idea = AppUtils.isNull(liveCourseDetailEntity.getTeIntroduce()) || TextUtils.isEmpty(liveCourseDetailEntity.getTeIntroduce().getTeIdea()) ?
                emptyContent : liveCourseDetailEntity.getTeIntroduce().getTeIdea();
        final String character = AppUtils.isNull(liveCourseDetailEntity.getTeIntroduce()) || TextUtils.isEmpty(liveCourseDetailEntity.getTeIntroduce().getTeChara()) ?
                emptyContent : liveCourseDetailEntity.getTeIntroduce().getTeChara();

        // Label and text are joined by a comma, e.g. label "A" and text "x, y" give "A,x, y".
        items.add(introduceTags[0] + "," + personIntro);
        items.add(introduceTags[1] + "," + idea);
        items.add(introduceTags[2] + "," + character);
        return items;
    }

    /**
     * The entity is stored under the key that lazyLoadData reads back.
     */
    public static LiveTeacherIntroduceFragment newInstance(LiveCourseDetailEntity liveCourseDetailEntity) {
        final LiveTeacherIntroduceFragment liveTeacherIntroduceFragment = new LiveTeacherIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveCourseDetailEntity", liveCourseDetailEntity);
        liveTeacherIntroduceFragment.setArguments(bundle);
        return liveTeacherIntroduceFragment;
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, String data) {
        // split only at the first comma so commas inside the content are kept
        final String[] split = data.split(",", 2);
        // split[1] always exists because every item built here contains a comma.
        holder.setText(R.id.tv_introduce_tag, split[0]);
        holder.setText(R.id.tv_introduce_content, split[1]);
    }
}
