/*
 * Hosts the main screen: a bottom navigation bar whose items switch pages in a ViewPager2, a
 * segmented toolbar for sub-pages, and a semester selector added to the toolbar. initView handles
 * any push redirect, picks the author or student menu from cached user info, then onStatusRetry
 * starts the loads. Once onRequestSuccess runs, observers on the view model apply user info,
 * semesters and little-video data; the little-video result builds the pager adapter. currentTab
 * records which bottom item is active, so onSelectTab knows whether a segment click maps to the
 * center1 pages or the study pages. A picked semester id goes to the app view model, and its
 * observer forwards the id to sendDeviceId.
 */
package com.dratalio.zsyte.student.ktx.activity

import app.ui.adapter.TabPagerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.cache.UserDataCache
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityNewMainBinding
import com.dratalio.zsyte.student.databinding.LayoutMainPaperToolbarBinding
import com.dratalio.zsyte.student.net.entity.SemesterEntity
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.ui.widget.SemesterPopupView
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.upgrade.Upgrade
import app.utils.CryptoUtils
import javax.crypto.Cipher
import app.extensions.finishAll
import app.extensions.getString2
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.startActivityNewTask
import app.extensions.startActivityWithExtras
import app.extensions.setVisible
import app.student.loading.LoadStatusEntity
import navigation.MainTabNavigator
import app.push.PushJumpRouter
import app.push.PushManager
import com.gyf.immersionbar.ImmersionBar
import app.storage.GsonUtils
import app.storage.SpUtils
import toast.ToastUtil
import app.home.viewmodel.MainViewModel

class MainActivity : BaseVbActivity<MainViewModel, ActivityNewMainBinding>(), MainTabNavigator {
    /**
     * Active bottom item: 0 top, 1 center1, 2 study, 3 mine; onSelectTab reads it to route segment
     * clicks.
     */
    private var currentTab = 0
    /**
     * Last segment chosen on the study item, restored as the toolbar default each time study is
     * reselected.
     */
    private var selectedTab = 0
    /**
     * Time of the last back press that showed the exit toast, for the two-second double-press
     * exit.
     */
    private var lastBackPressTime: Long = 0
    private var upgrade: Upgrade? = null
    // 0：无，1：有
    private var littleVideoType = 0
    /**
     * True when createType is 1; picks the author menu and the author page numbering.
     */
    private var isCreator = false
    /**
     * Inflated lazily without a parent, then attached to the toolbar by addPaperToolbar; the
     * semester selector inside it is visible only on center1.
     */
    private val paperToolbarBinding by lazy { LayoutMainPaperToolbarBinding.bind(LayoutInflater.from(this).inflate(R.layout.layout_main_paper_toolbar, null)) }
    private var semesters = ArrayList<SemesterEntity>()
    /**
     * Starts as an empty entity, so indexOf gives -1 until a status-1 semester arrives or one is
     * picked.
     */
    private var currentSemester = SemesterEntity()


    companion object {
        fun start() {
            startActivityNewTask(MainActivity::class.java)
        }

        fun startWithBundle(bundle: Bundle) {
            startActivityWithExtras(MainActivity::class.java, bundle)
        }
    }

    /**
     * When no user info is cached, the student menu is used for now and onUserInfoChanged rebuilds
     * the menu once loadUserInfo delivers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        PushManager.showNotifyDialog()
        bundle?.let { bundle ->
            bundle.getString("redirectType", "").takeIf { it.isNotEmpty() }?.let { redirectType ->
                PushJumpRouter.handleJumpKotlin(this, redirectType, bundle)
            }
        }
        addPaperToolbar()

        val userInfo = UserDataCache.getUserInfo()

        if (userInfo == null) {
            mViewModel.loadUserInfo()
        }

        isCreator = userInfo?.let {
            it.createType == 1
        } ?: false
        if (isCreator) {
            mBind.mainNavigation2.inflateMenu(R.menu.menu_main_author)
        } else {
            mBind.mainNavigation2.inflateMenu(R.menu.menu_main_student)
        }
        mBind.mainNavigation2.setOnItemSelectedListener {
            onNavigationItemSelected(it)
        }


        // Creators open on the study item with segment 0.
        if (isCreator) {
            selectStudyTab(0, 2)
        }
        onStatusRetry()

    }

    private fun addPaperToolbar() {
        // Gravity.END keeps the semester selector at the trailing edge of the toolbar.
        val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        }
        mToolbar.addView(paperToolbarBinding.root, layoutParams)
    }

    /**
     * Returns true for every item. Study segments depend on role: creators get portfolio and
     * question bank; students get question bank and analysis, or three segments with the course
     * layout when littleVideoType is 1.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_Study    -> {
                currentTab = 2
                mToolbar.setDefaultSelectTab(selectedTab)
                if (isCreator) {
                    mToolbar.setTab(arrayOf(getString2(R.string.text_portfolio), getString2(R.string.text_question_bank)))
                    mToolbar.setSegmentedGroupId(R.layout.layout_exam_segmented_group)
                } else {
                    if (littleVideoType != 1) {
                        mToolbar.setTab(arrayOf(getString2(R.string.text_question_bank), getString2(R.string.text_analy)))
                        mToolbar.setSegmentedGroupId(R.layout.layout_exam_segmented_group)
                    } else {
                        mToolbar.setTab(arrayOf(getString2(R.string.text_portfolio), getString2(R.string.text_question_bank), getString2(R.string.text_analy)))
                        mToolbar.setSegmentedGroupId(R.layout.layout_coures_segmented_group)
                    }
                }
                mToolbar.setType(2)
                mToolbar.setVisible()
                paperToolbarBinding.toolbarPaper.setGone()
                selectTabPage(selectedTab)
            }
            R.id.menu_Top -> {
                currentTab = 0
                mToolbar.setGone()
                paperToolbarBinding.toolbarPaper.setGone()
                mBind.mainViewPager2.setCurrentItem(0, false)
            }
            R.id.menu_mine     -> {
                currentTab = 3
                mToolbar.setGone()
                paperToolbarBinding.toolbarPaper.setGone()
                // The mine page is index 2 for creators and 6 for students, matching the page
                // numbers used in selectTabPage.
                if (isCreator) {
                    mBind.mainViewPager2.setCurrentItem(2, false)
                } else {
                    mBind.mainViewPager2.setCurrentItem(6, false)
                }
            }
            R.id.menu_center1  -> {
                currentTab = 1
                // Restores the last center1 segment and is the only branch that shows the semester
                // selector.
                mToolbar.setDefaultSelectTab(selectedSubTab)
                mToolbar.setTab(arrayOf(getString2(R.string.text_article), getString2(R.string.text_video)))
                mToolbar.setSegmentedGroupId(R.layout.layout_exam_segmented_group)
                mToolbar.setType(2)
                mToolbar.setVisible()
                paperToolbarBinding.toolbarPaper.setVisible()
                selectSubTabPage(selectedSubTab)
            }
        }
        return true
    }

    /**
     * Set by selectDefaultTab and by onSelectTab while center1 is active.
     */
    var selectedSubTab = 0

    /**
     * Maps a study segment to a pager page: creators 0→0 and 1→1, students 0→3, 1→4 and 2→5; other
     * positions leave the page unchanged.
     */
    private fun selectTabPage(position: Int) {
        if (position < 0) {
            return
        }
        if (mBind.mainViewPager2 != null) {

            if (isCreator) {
                when (position) {
                    0 -> mBind.mainViewPager2.setCurrentItem(0, false)
                    1 -> mBind.mainViewPager2.setCurrentItem(1, false)
                }
            } else {
                when (position) {
                    0 -> mBind.mainViewPager2.setCurrentItem(3, false)
                    1 -> mBind.mainViewPager2.setCurrentItem(4, false)
                    2 -> mBind.mainViewPager2.setCurrentItem(5, false)
                }
            }
        }
    }

    /**
     * Both roles map center1 segment 0 to page 1 and segment 1 to page 2.
     */
    private fun selectSubTabPage(position: Int) {
        if (position < 0) {
            return
        }
        if (mBind.mainViewPager2 != null) {
            when (position) {
                0 -> mBind.mainViewPager2.setCurrentItem(1, false)
                1 -> mBind.mainViewPager2.setCurrentItem(2, false)
            }
        }
    }

    /**
     * Stores the user info as encrypted JSON under "userInfo". A null value keeps the previous
     * isCreator. The menu is cleared first because inflateMenu adds items to the existing menu.
     */
    private fun onUserInfoChanged(userInfo: UserInfoEntity?) {
        SpUtils.putString2("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(userInfo), "com.dratalio.zsyte.student", Cipher.ENCRYPT_MODE))
        userInfo?.let {
            isCreator = it.createType == 1
        }
        mBind.mainNavigation2.menu.clear()
        if (isCreator) {
            mBind.mainNavigation2.inflateMenu(R.menu.menu_main_author)
        } else {
            mBind.mainNavigation2.inflateMenu(R.menu.menu_main_student)
        }
    }

    /**
     * subPosition is not used; position is recorded as center1's tab before center1 is selected.
     */
    override fun selectDefaultTab(position: Int, subPosition: Int) {
        selectedSubTab = position
        mBind.mainNavigation2.selectedItemId = R.id.menu_center1
    }

    override fun navigate(tab: Int, subTab: Int) = selectDefaultTab(tab, subTab)

    /**
     * selectedTab is set before the item is selected, so the study branch of
     * onNavigationItemSelected uses it as the default segment.
     */
    override fun selectStudyTab(position: Int, subPosition: Int) {
        selectedTab = position
        mBind.mainNavigation2.selectedItemId = R.id.menu_Study
    }

    override fun onBackPressed() {
        // First press shows a toast; a second press within 2000 ms finishes every activity.
        // Example: presses at 0 and 1500 ms exit, but a press at 2500 ms shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtil.show(getString2(R.string.text_exit_toast))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
            finishAll()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewClick() {
        setOnClickListeners(paperToolbarBinding.toolbarPaper) {
            when (it.id) {
                paperToolbarBinding.toolbarPaper.id -> {
                    // With no semesters yet, this click only starts a load; the list arrives
                    // through onSemestersChanged, and a later click opens the popup.
                    if (semesters.isEmpty()) {
                        mViewModel.loadAllSemester()
                    } else {
                        SemesterPopupView(this, semesters, semesters.indexOf(currentSemester)) {
                            currentSemester = it
                            val semesterId = it.semesterId
                            val semesterName = it.semesterName
                            if (!semesterName.isNullOrEmpty()) {
                                paperToolbarBinding.tvToolbarPaper.text = abbreviateSemesterName(semesterName)
                            }
                            if (!semesterId.isNullOrEmpty()) {
                                // Setting the id triggers the observer registered in
                                // onRequestSuccess, which calls onSemesterNameChanged.
                                AppContext.getAppViewModel().setSemesterId(it.semesterId)
                            }
                        }.showPopup(mToolbar)
                    }
                }
            }
        }
    }

    /**
     * Names of four or more characters keep the first four and the last two: "ABCDEFGH" becomes
     * "ABCD...GH", and "ABCD" becomes "ABCD...CD". Shorter names are returned unchanged, and null
     * gives "".
     */
    private fun abbreviateSemesterName(semesterName: String?): String {
        return semesterName?.let {
            if (semesterName.length >= 4) {
                semesterName.substring(0, 4) + "..." + semesterName.substring(semesterName.length - 2)
            } else semesterName
        } ?: ""
    }

    /**
     * 检查应用更新
     * @param isSilence 为 true 时才检查
     */
    private fun checkUpgrade(isSilence: Boolean) {
        // The instance is kept so onDestroy can release it; onResume calls this with true on every
        // resume.
        if (isSilence) {
            upgrade = Upgrade.getInstance(this).setType(0).setIcon(R.mipmap.app_icon).setApkName("zsy-student").setSoftwareId("7").setPackageName("com.dratalio.zsyte.student").start()
        }
    }

    override fun onDestroy() {
        upgrade?.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras; the redirect is then handled
        // the same way as in initView.
        setIntent(intent)
        intent.extras?.let { bundle ->
            bundle.getString("redirectType", "").takeIf { it.isNotEmpty() }?.let { redirectType ->
                PushJumpRouter.handleJumpKotlin(this, redirectType, bundle)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Resets the stored usage timer to zero.
        SpUtils.putLong2("chronometerTimer", 0)
    }

    override fun onRequestSuccess() {
        // Registers the observers after a successful request.
        mViewModel.getUserInfo().observe(this) { onUserInfoChanged(it) }
        mViewModel.getSemesters().observe(this) { onSemestersChanged(it) }
        mViewModel.getLittleVideo().observe(this) {
            littleVideoType = it.student_little_video
            SpUtils.putInt2("studentLittleVideo", littleVideoType)
            // Swiping is disabled, so pages change only through the navigation code. The adapter
            // is rebuilt on each little-video emission from the current isCreator, and
            // offscreenPageLimit equal to the item count keeps every page alive.
            mBind.mainViewPager2.apply {
                isUserInputEnabled = false
                adapter = TabPagerAdapter(this@MainActivity, isCreator, littleVideoType)
                offscreenPageLimit = (this.adapter as TabPagerAdapter).itemCount
            }
        }
        AppContext.getAppViewModel().getSemesterId().observe(this) { onSemesterNameChanged(it) }
        // Resets the stored usage timer that onStatusRetry reported through sendUseTime.
        SpUtils.putLong2("chronometerTimer", 0)
    }

    private fun onSemestersChanged(semesters: ArrayList<SemesterEntity>) {
        this.semesters = semesters
        if (semesters.isNotEmpty()) {
            // Applies every semester with status 1 in list order. If several match, the last one
            // sets currentSemester and the label, while each non-empty id is pushed in turn.
            for (semester in semesters) {
                if (semester.status == 1) {
                    currentSemester = semester
                    val semesterId = semester.semesterId
                    val semesterName = semester.semesterName
                    if (!semesterName.isNullOrEmpty()) {
                        paperToolbarBinding.tvToolbarPaper.text = abbreviateSemesterName(semesterName)
                    }
                    if (!semesterId.isNullOrEmpty()) {
                        AppContext.getAppViewModel().setSemesterId(semester.semesterId)
                    }
                }
            }
        }

    }

    /**
     * Empty or null ids are not sent.
     */
    private fun onSemesterNameChanged(semesterId: String?) {
        if (!semesterId.isNullOrEmpty()) {
            mViewModel.sendDeviceId(semesterId)
        }
    }

    override fun onResume() {
        super.onResume()
        checkUpgrade(true)
        // Makes the status bar transparent and uses titleBar so the toolbar is laid out clear of
        // the status bar.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            titleBar(mToolbar)
            init()
        }

    }

    /**
     * Segment clicks on center1 (currentTab 1) go to the sub-tab pages; any other state goes to
     * the study pages.
     */
    override fun onSelectTab(currentTab: View?, lastTab: View?, newPosition: Int) {
        if (this.currentTab == 1) {
            selectedSubTab = newPosition
            selectSubTabPage(newPosition)
        } else {
            selectedTab = newPosition
            selectTabPage(newPosition)
        }
    }

    override fun onStatusRetry() {
        // Sends the stored usage time as an Int. Semesters load only for students here, with
        // isCreator as known at this call; creators load them from the selector click. The
        // little-video load leads to the pager adapter being built.
        mViewModel.sendUseTime(SpUtils.getLong("chronometerTimer", 0).toInt())
        if (!isCreator) {
            mViewModel.loadAllSemester()

        }
        mViewModel.loadLittleVideoData()
    }

    override fun showToolBar(): Boolean = false
}
