/*
 * Declares an English homework detail screen that binds the topic detail layout to
 * HomeWorkViewModel; its initView sets nothing up.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.home.viewmodel.HomeWorkViewModel
import com.dratalio.zsyte.student.databinding.ActivityHomeWorkTopicDetailBinding
import com.alnevel.library.jetpack.base.BaseVbActivity

class HomeWorkEnglishDetailActivity :
    BaseVbActivity<HomeWorkViewModel, ActivityHomeWorkTopicDetailBinding>() {

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {

    }
}
