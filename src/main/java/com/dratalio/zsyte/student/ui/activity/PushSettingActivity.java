/*
 * Shows three push-notification switches and keeps them in step with a server setting string.
 * initView builds the list and starts loadSettings through onStatusRetry. loadSettings fills
 * selectedTypes and settingValue from the digits 1, 2 and 3 found in the response, then redraws
 * the rows. bindItem ties row 0 to type 3, row 1 to type 2 and row 2 to type 1, and each switch
 * adds or removes its type in selectedTypes. After every toggle the whole set is posted through
 * saveSettings, so selectedTypes is the state shared by loading and editing.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.PushSettingBody;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapter.ItemAdapter;
import adapter.ItemBinder;
import adapter.LessonMenuItem;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import holder.ItemViewHolder;

import app.api.NetworkManager;

public class PushSettingActivity extends BaseActivity implements ItemBinder<LessonMenuItem> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ItemAdapter<LessonMenuItem> adapter;
    /**
     * Raw setting string from the last non-empty load; only loadSettings writes it, and bindItem
     * reads nothing else to decide whether a switch is checked.
     */
    private String settingValue = "";
    /**
     * Type codes that are currently on, in the range 1 to 3; the toggle handlers edit it and
     * loadSettings replaces it.
     */
    private Set<Integer> selectedTypes = new HashSet<>();

    /**
     * The order of this list fixes each row's adapter position, which bindItem maps to a type
     * code, so reordering rows changes which type a switch controls.
     */
    private List<LessonMenuItem> buildItems() {
        List<LessonMenuItem> settingItems = new ArrayList<>();
        settingItems.add(new LessonMenuItem(-11, 0, "学习宝线上产品信息"));
        settingItems.add(new LessonMenuItem(-11, 1, "线上作业信息"));
        settingItems.add(new LessonMenuItem(-11, 2, "试卷报告信息"));
        return settingItems;
    }

    @Override
    public boolean isFullSpan(int viewType) {
        return false;
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager gridLayoutManager, int position) {
        return 0;
    }

    /**
     * The adapter is assigned before the first load so that onDataLoaded has an adapter to call
     * notifyDataSetChanged on.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(2131821070);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ItemAdapter<>(buildItems())
                .setItemBinder(this)
                .setOnItemClickListener(PushSettingActivity::onItemClick);
        mRecyclerView.setAdapter(adapter);
        onStatusRetry();
    }

    /**
     * The three handlers differ only in the code they edit, and each one sends the whole set
     * rather than the single change. Example: with {1, 3} on, switching row 0 off removes 3, and
     * "[1]" is sent as "1".
     */
    private void toggleSetting(CompoundButton compoundButton, boolean z) {
        if (z) {
            selectedTypes.add(3);
        } else {
            selectedTypes.remove(3);
        }
        saveSettings(selectedTypes.toString());
    }
    private void toggleSetting2(CompoundButton compoundButton, boolean z) {
        if (z) {
            selectedTypes.add(2);
        } else {
            selectedTypes.remove(2);
        }
        saveSettings(selectedTypes.toString());
    }
    private void toggleSetting1(CompoundButton compoundButton, boolean z) {
        if (z) {
            selectedTypes.add(1);
        } else {
            selectedTypes.remove(1);
        }
        saveSettings(selectedTypes.toString());
    }

    @Override
    protected void onStatusRetry() {
        loadSettings();
    }

    /**
     * Flattens the set's text into a comma list; an empty set gives "[]" and so sends an empty
     * string, which means all switches are off. dataMap is rebuilt for each request and handed to
     * the log builder; the empty callbacks leave the UI untouched after the save.
     */
    protected void saveSettings(String value) {
        // Turns the set's text form "[1, 2]" into "1,2"
        value = value.replace("[", "").replace("]", "").replace(" ", "").trim();
        dataMap = null;
        dataMap = new HashMap<>();
        PushSettingBody requestBody = new PushSettingBody(value);
        dataMap.put("body", requestBody);
        sendRequest("student/device-setting-edit", NetworkManager.create(StudentApi.class).editDeviceSetting(requestBody), new StatusDataCallback<String>(BugLogManager.buildBugLog("student/device-setting-edit", dataMap)) {
            @Override
            protected void onDataLoaded(String data) {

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
     * Fetches the current setting; the callback runs later, so the list shows unchecked switches
     * until it arrives.
     */
    protected void loadSettings() {
        dataMap = null;
        dataMap = new HashMap<>();
        sendRequest("student/device-setting", NetworkManager.create(StudentApi.class).getDeviceSetting(), new StatusDataCallback<String>(BugLogManager.buildBugLog("student/device-setting", dataMap)) {
            @Override
            protected void onDataLoaded(String data) {
                // An empty response leaves the switches and the selection as they were. A non-empty
                // response replaces the selection, so a repeated load keeps no earlier entries.
                if (!TextUtils.isEmpty(data)) {
                    selectedTypes.clear();
                    // Each test looks for the digit anywhere in the text, so a reply of "3,1"
                    // gives {3, 1}, and type 2 stays off.
                    if (data.contains("3")) {
                        selectedTypes.add(3);
                    }
                    if (data.contains("2")) {
                        selectedTypes.add(2);
                    }
                    if (data.contains("1")) {
                        selectedTypes.add(1);
                    }
                    settingValue = data;
                    // Rebinding every row makes each switch read the new settingValue.
                    adapter.notifyDataSetChanged();
                }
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

    @Override
    public int getItemLayoutId(int getItemLayoutId) {
        return 2131493173;
    }

    @Override
    public void bindItem(ItemViewHolder itemViewHolder, LessonMenuItem pushSettingItem, int viewType, int position) {
        // A row is clickable only when its view type is -11.
        itemViewHolder.itemView.setEnabled(viewType == -11);
        SwitchCompat switchCompat = (SwitchCompat) itemViewHolder.getView(R.id.setting_switch);
        AppCompatImageView ivArrow = (AppCompatImageView) itemViewHolder.getView(R.id.setting_arrow_right);
        ivArrow.setVisibility(View.GONE);
        itemViewHolder.setText(R.id.setting_push_top_text, pushSettingItem.title);
        // The listener is removed before setChecked so that setting the state from code does not
        // run a toggle handler and post a save.
        switchCompat.setOnCheckedChangeListener(null);
        // Position picks both the digit to test and the handler, reversed against the list:
        // position 2 → type 1, 1 → 2, 0 → 3.
        switch (position) {
            case 2:
                switchCompat.setChecked(!TextUtils.isEmpty(settingValue) && settingValue.contains("1"));
                switchCompat.setOnCheckedChangeListener(this::toggleSetting1);
                break;
            case 1:
                switchCompat.setChecked(!TextUtils.isEmpty(settingValue) && settingValue.contains("2"));
                switchCompat.setOnCheckedChangeListener(this::toggleSetting2);
                break;
            case 0:
                switchCompat.setChecked(!TextUtils.isEmpty(settingValue) && settingValue.contains("3"));
                switchCompat.setOnCheckedChangeListener(this::toggleSetting);
                break;
        }
    }


    /**
     * Does nothing; the only input on this screen comes through the switches.
     */
    private static void onItemClick(View view, int position, LessonMenuItem item) {
    }

    @Override
    protected int getLayoutId() {
        return 2131492963;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
