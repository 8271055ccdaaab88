/*
 * Lists the signed-in user's profile as label and value rows. buildUserInfoList reads the cached
 * user info once and turns it into eight fixed ConverterUserInfoEntity rows. A TagAdapter renders
 * them with one row layout, and bindUserInfoItem copies each title and message into the key and
 * value text views. The list is built only in initCreate, so later changes to the cached user do
 * not show until the screen is created again.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ConverterUserInfoEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import holder.ItemViewHolder;
import adapter.TagAdapter;
import app.cache.UserDataCache;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.tv_user_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        TagAdapter<ConverterUserInfoEntity> adapter = new TagAdapter<>();
        // The adapter's setters chain, so the data, the row layout and the bind callback are all
        // set before the adapter is attached.
        recyclerView.setAdapter(adapter.setData(buildUserInfoList()).setLayoutId(R.layout.recyclerview_item_mine_info).setOnBindListener((holder, position, itemData) -> bindUserInfoItem(holder, position, itemData)));
    }

    /**
     * Static; it reads only the row's title and message and writes them into the two text views of
     * the holder.
     */
    private static void bindUserInfoItem(ItemViewHolder holder, int position, ConverterUserInfoEntity itemData) {
        holder.setText(R.id.ic_user_info_key, itemData.getTitle());
        holder.setText(R.id.ic_user_info_value, itemData.getMessage());
    }

    private List<ConverterUserInfoEntity> buildUserInfoList() {
        List<ConverterUserInfoEntity> infoEntityList = new ArrayList<>();
        // Every row below is read from this one cached object, so it must be present when the
        // screen opens.
        UserInfoEntity entity = UserDataCache.getUserInfo();
        // Only the real name is replaced by an empty string when null; the other values go in
        // exactly as returned.
        infoEntityList.add(new ConverterUserInfoEntity("姓　名:", AppUtils.isNull(entity.getRealName()) ? "" : entity.getRealName()));
        // Two-character labels are padded with a full-width space so they line up with the
        // three-character ones.
        infoEntityList.add(new ConverterUserInfoEntity("登录名:", entity.getUsername()));
        infoEntityList.add(new ConverterUserInfoEntity("学　号:", entity.getUserNo()));
        infoEntityList.add(new ConverterUserInfoEntity("手机号:", entity.getStudentPhone()));
        infoEntityList.add(new ConverterUserInfoEntity("家　长:", entity.getFamilyTel()));
        infoEntityList.add(new ConverterUserInfoEntity("地　区:", entity.getRegionName()));
        infoEntityList.add(new ConverterUserInfoEntity("学　校:", entity.getSchoolName()));
        infoEntityList.add(new ConverterUserInfoEntity("班　级:", entity.getClassName()));
        return infoEntityList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_activit;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


}
