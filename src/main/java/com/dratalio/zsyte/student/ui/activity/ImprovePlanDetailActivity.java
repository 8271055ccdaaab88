/*
 * Hosts a two-page topic detail pager whose data arrives through a sticky EventBus event rather
 * than intent extras. initView adds the mode button and registers for events. A sticky event with
 * tag 7 carries the topic number, subject id and exam id, which are stored for the getters before
 * the pager adapter is installed. The popup menu then switches between page 0 and page 1 and
 * updates the label, and onDestroy unregisters to pair with the register in initView.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailAnswerModeFragment;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailSeeModeFragment;
import com.alnevel.library.common.widget.CustomViewPager;

import app.report.TopicDetailPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;

import java.util.List;

public class ImprovePlanDetailActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    private PopupMenu popupMenu;
    private AppCompatTextView modeTextView;

    /**
     * Set only by the tag-7 event; null until that event arrives.
     */
    private String topicNo;
    private String subjectId;
    private String examId;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_view_pager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        addToolbarMenuButton();
        // Registering here delivers any matching sticky event already posted, so the pager can be
        // built right away.
        EventBus.getDefault().register(this);
    }

    /**
     * 创建模式切换按钮
     */
    private void addToolbarMenuButton() {
        toolbar.setTitle(R.string.app_name_improve_plan);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        View actionBtnView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.item_class_detail_toolbar_about_menu, null);
        modeTextView = actionBtnView.findViewById(R.id.tv_toolbar_end_mode);
        modeTextView.setOnClickListener(this::showPopupMenu);
        params.gravity = Gravity.END;
        toolbar.addView(actionBtnView, params);
    }

    /**
     * 显示下拉菜单
     */
    private void showPopupMenu(View v) {
        // The popup is built on the first tap and reused after that, with this activity handling
        // item clicks.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, toolbar, Gravity.END);
            popupMenu.inflate(R.menu.menu_improve_plan_detail);
            popupMenu.setOnMenuItemClickListener(this);
        }
        popupMenu.show();
    }

    /**
     * 获取从上个页面传递过来的值
     */
    public String getSubjectId() {
        return subjectId;
    }

  /**
   * Returns null until the event handler has run.
   */
  public String getTopicNo() {
            return topicNo;
        }

  public String getExamId() {
           return examId;
        }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in initView, so the bus keeps
        // no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImprovePlanDetailActivity(EventBusEntity eventBusEntity) {
        // Events with other tags are ignored. A tag-7 event with no entity shows the empty status
        // and leaves the pager without an adapter.
        if (7 == eventBusEntity.getTag()) {
            TopicDetailBundleEntity bundleEntity = (TopicDetailBundleEntity) eventBusEntity.getEntity();
            if (bundleEntity == null) {
                showStatus("StatusLayout:Empty");
                return;
            }
            // The ids are stored before the adapter is set, so pages created by the adapter can
            // read them through the getters.
            setTopicNo(bundleEntity.getTopicNo());
            //设置科目ID
            setSubjectId(bundleEntity.getSubjectId());
            //设置试卷ID
            setExamId(bundleEntity.getExamId());
            TopicDetailPagerAdapter adapter = new TopicDetailPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // Keeps every page alive, so switching modes does not recreate the pages.
            viewPager.setOffscreenPageLimit(adapter.getCount());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Looked up on each click. The fragment at position 0 or 1 is cast only after an
        // instanceof check, so a fragment of another type at that position is left alone.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The answer-mode item selects page 0; every other item selects page 1.
        if (item.getItemId() == R.id.menu_answer_mode) {
            modeTextView.setText(AppUtils.getString(R.string.topic_detail_mode_answer));
            viewPager.setCurrentItem(0);
            if (!AppUtils.isEmpty(fragmentList)) {
                Fragment fragment = fragmentList.get(0);
                if (AppUtils.isNotNull(fragment) && fragment instanceof TopicDetailAnswerModeFragment) {
                    ((TopicDetailAnswerModeFragment) fragment).setUserVisibleHint(true);
                }
            }
        } else {
            modeTextView.setText(AppUtils.getString(R.string.topic_detail_mode_see));
            viewPager.setCurrentItem(1);
            if (!AppUtils.isEmpty(fragmentList)) {
                Fragment fragment = fragmentList.get(1);
                if (AppUtils.isNotNull(fragment) && fragment instanceof TopicDetailSeeModeFragment) {
                    ((TopicDetailSeeModeFragment) fragment).setUserVisibleHint(true);
                }
            }
        }
        if (popupMenu != null) popupMenu.dismiss();
        return true;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
