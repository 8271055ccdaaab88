/*
 * Shows the safety-center screen as a fixed three-row list: buildSettingItems supplies the rows,
 * the activity binds each row itself through ItemBinder, and a click listener routes by row
 * position to a web page or another activity. The toolbar is shown and titled from a bound string
 * resource. The row order in buildSettingItems and the position cases in onSettingItemClick must
 * stay in step.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemBinder;
import adapter.LessonMenuItem;
import config.UrlHelper;
import utils.AppUtils;
import holder.ItemViewHolder;

/**
 * Description: 安全中心
 */
public class SafetyActivity extends BaseActivity implements ItemBinder<LessonMenuItem> {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindString(2131821080)
    String safetyCenterStr;

    /**
     * Builds the rows in display order; every row passes -11 as its first constructor argument and
     * its own index as the second.
     */
    private List<LessonMenuItem> buildSettingItems() {
        List<LessonMenuItem> lessonMenuItems
                = new ArrayList<>();
        lessonMenuItems.add(new LessonMenuItem(-11, 0, "示例学苑学生端app使用许可及隐私政策", null));
        lessonMenuItems.add(new LessonMenuItem(-11, 1, "修改密码", null));
        lessonMenuItems.add(new LessonMenuItem(-11, 2, "账号注销", null));
        return lessonMenuItems;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Dispatches on the adapter position, not on the item: 0 opens the policy page in
     * AgentWebActivity, 1 opens ChangePwActivity and 2 opens LogoutActivity; any other position
     * does nothing.
     */
    private static void onSettingItemClick(View v, int pos, LessonMenuItem settingEntity) {
        switch (pos) {
            case 0:
                //学生端app使用许可及隐私政策
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("studentpricacy"), AppUtils.getString(2131820834), true, false, true);
                break;
            case 1:
                //修改密码
                AppUtils.startActivity(ChangePwActivity.class);
                break;
            case 2:
                //账号注销
                AppUtils.startActivity(LogoutActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setTitle(safetyCenterStr);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter uses this activity as its binder, so getViewTypeLayoutId and bindItem decide
        // each row's layout and content.
        ItemAdapter adapter = new ItemAdapter<LessonMenuItem>(buildSettingItems())
                .setItemBinder(this)
                .setOnItemClickListener((v, pos, lessonMenuItem) -> SafetyActivity.onSettingItemClick(v, pos, lessonMenuItem));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return 2131492967;
    }

    @Override
    public int getViewTypeLayoutId(int viewType) {
        return 2131493173;
    }

    @Override
    public void bindItem(ItemViewHolder holder, LessonMenuItem item, int viewType, int position) {
        // A row is enabled only when its view type is -11, the same value every row in
        // buildSettingItems is built with.
        holder.itemView.setEnabled(viewType == -11);

        // The sc_setting view in the shared row layout is hidden, so each row shows just its
        // title.
        holder.getView(R.id.sc_setting).setVisibility(View.GONE);
        holder.setText(R.id.tv_setting, item.title);
    }

    @Override
    public int getSpanSize(int i, GridLayoutManager gridLayoutManager, int i1) {
        return 0;
    }

    @Override
    public boolean isFixedWidth(int i) {
        return false;
    }
}
