/*
 * Builds the lists that screens and charts display. Sources are a statistics analysis (chart
 * entries), question options and answer files (option slots), topic results (wrong-topic filter)
 * and fixed data (home, profile, push-setting and account menus), plus the cached user record
 * (labelled info fields). Each function allocates a new list per call, and the object holds no
 * fields of its own. Several functions read app-wide state: string and drawable resources through
 * AppUtils and the extension getters, the cached user from UserDataCache, and a stored timer value
 * from SpUtils, which buildMineMenuItems writes into the cache before building rows.
 */
package app.init

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.cache.UserDataCache
import app.extensions.getDrawable
import app.extensions.getString2
import app.storage.SpUtils
import app.ui.adapter.HomeAdapter
import app.ui.adapter.HomeAdapters
import app.ui.adapter.ProfileMenuAdapter
import com.dratalio.zsyte.student.R
import utils.AppUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.dratalio.zsyte.student.net.entity.ConverterUserInfoEntity
import com.dratalio.zsyte.student.net.entity.HomeEntity
import com.dratalio.zsyte.student.net.entity.LiveLessonEntity
import com.dratalio.zsyte.student.net.entity.OperationHomeEntity
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.alnevel.library.net.entity.FileEntity
import com.alnevel.library.net.entity.paper.OptionEntity
import com.alnevel.library.net.entity.paper.StatisticsAnalysisEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.TopicOptionBean
import com.alnevel.library.net.entity.user.MultiItemEntity
import com.alnevel.library.net.entity.user.PushSettingEntity

object ItemListBuilder {

    /**
     * Places the student, class and grade rates at x positions 1, 2 and 3 in that fixed order.
     */
    fun buildBarEntries(entity: StatisticsAnalysisEntity): List<BarEntry> {
        val v = ArrayList<BarEntry>()
        v.add(BarEntry(1f, entity.studentRate))
        v.add(BarEntry(2f, entity.classRate))
        v.add(BarEntry(3f, entity.gradeRate))
        return v
    }

    fun buildPieEntries(entity: StatisticsAnalysisEntity): List<PieEntry> {
        val v = ArrayList<PieEntry>()
        // Types "1" and "2" use the choice-people label format; every other type, including null,
        // uses the score-people format. Both formats are filled with the topic's result, then its
        // people count.
        val format = if (entity.type == "1" || entity.type == "2") {
            AppUtils.getString(R.string.pie_label_choice_people)
        } else {
            AppUtils.getString(R.string.pie_label_score_people)
        }
        // One slice per topicSum element, in list order. The slice size is the rate as a Float and
        // its label is the formatted string. An empty topicSum gives an empty list.
        for (topicSum in entity.topicSum) {
            val y = topicSum.rate
            val value = String.format(format, topicSum.result, topicSum.peple)
            v.add(PieEntry(y.toFloat(), value))
        }
        return v
    }

    /**
     * Always returns one icon: the exercise header icon when type is 1, the plain header icon for
     * any other value.
     */
    fun buildTypeIcons(type: Int): ArrayList<Drawable> {
        val v = ArrayList<Drawable>()
        if (type == 1) {
            v.add(AppUtils.getDrawable(R.drawable.ic_intellect_work_top_exercise))
        } else {
            v.add(AppUtils.getDrawable(R.drawable.ic_intellect_work_top))
        }
        return v
    }

    fun buildDefaultIcons(): ArrayList<Drawable> {
        val v = ArrayList<Drawable>()
        v.add(AppUtils.getDrawable(R.drawable.ic_intellect_work_detail))
        return v
    }

    /**
     * Produces option slots in one of three modes. With options present and showSelections true,
     * each option gets a letter by position and is marked selected, with the blue background, when
     * results contains that letter. Otherwise, with no answer files, a single text slot holds the
     * first result or an empty string. With answer files, each file path becomes a slot.
     */
    fun buildChoiceOptions(
        beans: ArrayList<TopicOptionBean>?,
        showSelections: Boolean,
        results: ArrayList<String>?,
        answers: ArrayList<FileEntity>?
    ): ArrayList<OptionEntity> {
        val v = ArrayList<OptionEntity>()
        // When showSelections is false, options that are present are ignored and control falls
        // through to the text or image branches.
        if (!beans.isNullOrEmpty() && showSelections) {
            // Option letters are A, B, C... by position
            if (results.isNullOrEmpty()) {
                for (i in beans.indices) {
                    v.add(OptionEntity(false, getDrawable(R.drawable.shape_gray_btn),
                        ('a' + i).uppercaseChar().toString()))
                }
            } else {
                for (i in beans.indices) {
                    // Index 0 maps to "A" and 1 to "B", so results must hold uppercase letters; a
                    // lowercase "a" in results never matches.
                    val selection = ('a' + i).uppercaseChar().toString()
                    val isTrue = results.contains(selection)
                    v.add(OptionEntity(isTrue,
                        if (isTrue) getDrawable(R.drawable.shape_blue_btn) else getDrawable(R.drawable.shape_gray_btn),
                        selection))
                }
            }
        } else if (answers.isNullOrEmpty()) {
            if (results.isNullOrEmpty()) {
                v.add(OptionEntity(false, null, ""))
            } else {
                // Only the first result is shown; any further entries are ignored.
                v.add(OptionEntity(false, null, results[0]))
            }
        } else {
            for (i in answers.indices) {
                v.add(OptionEntity(false, null, answers[i].file.absolutePath))
            }
            // Leave an empty slot for adding another image
            if (v.size < 3) {
                v.add(OptionEntity(false, null, ""))
            }
        }
        return v
    }

    /**
     * Same modes as buildChoiceOptions, with two differences. Options are listed whenever beans is
     * non-empty, with no selection flag. The text mode always holds a single empty slot and
     * ignores results.
     */
    fun buildAnswerOptions(
        beans: ArrayList<TopicOptionBean>?,
        results: ArrayList<String>?,
        answers: ArrayList<FileEntity>?
    ): ArrayList<OptionEntity> {
        val v = ArrayList<OptionEntity>()
        if (!beans.isNullOrEmpty()) {
            if (results.isNullOrEmpty()) {
                for (i in beans.indices) {
                    v.add(OptionEntity(false, getDrawable(R.drawable.shape_gray_btn),
                        ('a' + i).uppercaseChar().toString()))
                }
            } else {
                for (i in beans.indices) {
                    val selection = ('a' + i).uppercaseChar().toString()
                    val isTrue = results.contains(selection)
                    v.add(OptionEntity(isTrue,
                        if (isTrue) getDrawable(R.drawable.shape_blue_btn) else getDrawable(R.drawable.shape_gray_btn),
                        selection))
                }
            }
        } else if (answers.isNullOrEmpty()) {
            v.add(OptionEntity(false, null, ""))
        } else {
            for (i in answers.indices) {
                v.add(OptionEntity(false, null, answers[i].file.absolutePath))
            }
            if (v.size < 3) {
                v.add(OptionEntity(false, null, ""))
            }
        }
        return v
    }

    /**
     * Keeps every topic whose isRight is not exactly "1", so null, empty or any other value counts
     * as wrong. Order is kept and the input list is left unchanged.
     */
    fun filterWrongTopics(beanList: ArrayList<TopicContentEntity>): ArrayList<TopicContentEntity> {
        val v = ArrayList<TopicContentEntity>()
        for (bean in beanList) {
            if (!TextUtils.equals(bean.isRight, "1")) {
                v.add(bean)
            }
        }
        return v
    }

    /**
     * Six fixed cards, each with paired left and right drawables, a title, a numeric code, a
     * subtitle and a false flag. The codes run -1, 2, 3, 4, 5, 1 in list order, so position and
     * code differ.
     */
    fun buildHomeOperations(): ArrayList<OperationHomeEntity> {
        val v = ArrayList<OperationHomeEntity>()
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left5, R.drawable.ic_home_work_detail_right5,
            "晨星教育个性化学习宝", -1, "依据学生知识能力模型，为每个学生规划个人学习路径", false))
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left2, R.drawable.ic_home_work_detail_right2,
            "线上个性化学习宝", 2, "大数据精选考点智能推荐试题", false))
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left3, R.drawable.ic_home_work_detail_right3,
            "智能个性化学习宝", 3, "智能分析学期数据易错考点，章节精炼", false))
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left4, R.drawable.ic_home_work_detail_right4,
            "个性化学习", 4, "海量云题库，个性收藏题库，自定义专属套卷", false))
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left6, R.drawable.ic_home_work_detail_right6,
            "高考学习50招", 5, "每天掌握一招，快速学习，轻松应考", false))
        v.add(OperationHomeEntity(R.drawable.ic_home_work_detail_left1, R.drawable.ic_home_work_detail_right1,
            "寒假练习卷", 1, "大数据分层卷库，名校套卷，精品一网打尽", false))
        return v
    }

    /**
     * Placeholder rows built from blank HomeEntity instances: a report row and a knowledge row,
     * with no banner row.
     */
    fun buildEmptyHomeItems(): ArrayList<Any> {
        val v = ArrayList<Any>()
        v.add(HomeAdapters.ReportNavData(HomeEntity()))
        v.add(HomeAdapters.KnowledgeNavData(HomeEntity()))
        return v
    }

    /**
     * Builds one HomeEntity with the knowledge-bill flag set to 1 and three fixed banners, then
     * wraps it three ways. The banner list comes first, then report and knowledge navigation rows
     * that both refer to the same entity.
     */
    fun buildHomeBannerItems(): ArrayList<Any> {
        val v = ArrayList<Any>()
        val data = HomeEntity()
        data.setIsKnowledgeBill(1)
        // The list must be set before the adds below, since they append through getBannerBean().
        data.setBannerBean(ArrayList())
        data.getBannerBean().add(HomeEntity.BannerBean(20, "1",
            "https://static-one.example/zsy-ufile-service/92d51994-d10a-492c-84e0-80595b87efaa.jpeg",
            "方法宝", "http://www.school-portal.example/copyRight/methodtreasurepage.html?"))
        data.getBannerBean().add(HomeEntity.BannerBean(25, "1",
            "https://static-two.example/zsy-ufile-server/672508ce-b726-4ef2-9e47-2ef6e93a0067.jpeg",
            "e学慧通", "http://www.school-portal.example/copyRight/propaganda.html?"))
        data.getBannerBean().add(HomeEntity.BannerBean(26, "1",
            "https://static-two.example/zsy-ufile-server/2ca278f8-3444-4d46-ac42-aa54c94ee730.png",
            "读后续写大赛开奖", "http://staging.learning-site.example/copyRight/writingcompetition.html?"))
        // The cast requires getBannerBean() to return an ArrayList; otherwise it throws
        // ClassCastException.
        v.add(HomeAdapter.BannerData(data.getBannerBean() as ArrayList<HomeEntity.BannerBean>))
        v.add(HomeAdapter.ReportNavData(data))
        v.add(HomeAdapter.KnowledgeNavData(data))
        return v
    }

    /**
     * Null data gives an empty list. Otherwise there are two rows, typed 0 then 1. The first row's
     * status word depends on practiceClassAfter and the second on practiceClassBrfore: 0 shows the
     * empty text, and any other value, negatives included, shows the to-be-completed text.
     */
    fun buildLiveLessonItems(data: LiveLessonEntity?): ArrayList<MultiItemEntity> {
        val v = ArrayList<MultiItemEntity>()
        if (data != null) {
            val after = data.practiceClassAfter
            val before = data.practiceClassBrfore
            v.add(MultiItemEntity(
                String.format(getString2(R.string.live_lesson_back_practice_format),
                    if (after == 0) getString2(R.string.live_lesson_empty)
                    else getString2(R.string.live_lesson_to_be_completed)),
                R.drawable.ic_live_break_test,
                0))
            v.add(MultiItemEntity(
                String.format(getString2(R.string.live_lesson_evaluation_format),
                    if (before == 0) getString2(R.string.live_lesson_empty)
                    else getString2(R.string.live_lesson_to_be_completed)),
                R.drawable.ic_live_history_practice,
                1))
        }
        return v
    }

    /**
     * Stores the saved "chronometerTimer" value, 0 if absent, into the user cache before building
     * rows. The rows are a user header holding data even when null, three menu rows, an EmptyData
     * spacer, then six more rows. Row codes run 1, 9, 2, 3, 4, 5, 6, 7, 8 in display order.
     */
    fun buildMineMenuItems(data: UserInfoEntity?): ArrayList<Any?> {
        val v = ArrayList<Any?>()
        UserDataCache.updateUserTime(SpUtils.getLong("chronometerTimer", 0))
        v.add(ProfileMenuAdapter.UserInfoData(data))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("我的资料", R.drawable.ic_user_info, 1)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("我的下载文件", R.drawable.ic_user_download, 9)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("试题搜索", R.drawable.ic_user_search, 2)))
        v.add(ProfileMenuAdapter.EmptyData())
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("消息推送管理", R.drawable.ic_user_push, 3)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("护眼模式", R.drawable.ic_user_night_mode, 4)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("关于我们", R.drawable.ic_user_about, 5)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("安全中心", R.drawable.ic_user_change_pw, 6)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("意见反馈", R.drawable.ic_user_fb, 7)))
        v.add(ProfileMenuAdapter.MenuItemData(MultiItemEntity("退出登录", R.drawable.ic_user_logout, 8)))
        return v
    }

    /**
     * All three categories start with the same switchState; their codes run 3, 2, 1 in display
     * order.
     */
    fun buildPushSettings(switchState: Boolean): ArrayList<PushSettingEntity> {
        val v = ArrayList<PushSettingEntity>()
        v.add(PushSettingEntity("个性化学习宝线上产品消息", switchState, 3))
        v.add(PushSettingEntity("线上作业消息消息", switchState, 2))
        v.add(PushSettingEntity("试卷报告消息", switchState, 1))
        return v
    }

    /**
     * Four fixed labels in display order, with no codes attached.
     */
    fun buildAccountMenuItems(): ArrayList<String> {
        val v = ArrayList<String>()
        v.add("晨星教育学生端app使用许可及隐私政策")
        v.add("隐私设置")
        v.add("修改密码")
        v.add("账号注销")
        return v
    }

    /**
     * Reads the cached user once and builds eight labelled rows in a fixed order. Each value falls
     * back to an empty string when AppUtils.isInvalid(data) is true or the field is null or empty,
     * so all eight rows are always present.
     */
    fun buildUserInfoItems(): ArrayList<ConverterUserInfoEntity> {
        val v = ArrayList<ConverterUserInfoEntity>()
        val data = UserDataCache.getUserInfo()
        v.add(ConverterUserInfoEntity("姓　名:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.realName)) data.realName else ""))
        v.add(ConverterUserInfoEntity("登录名:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.username)) data.username else ""))
        v.add(ConverterUserInfoEntity("学　号:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.userNo)) data.userNo else ""))
        v.add(ConverterUserInfoEntity("手机号:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.studentPhone)) data.studentPhone else ""))
        v.add(ConverterUserInfoEntity("家　长:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.familyTel)) data.familyTel else ""))
        v.add(ConverterUserInfoEntity("地　区:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.regionName)) data.regionName else ""))
        v.add(ConverterUserInfoEntity("学　校:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.schoolName)) data.schoolName else ""))
        v.add(ConverterUserInfoEntity("班　级:",
            if (!AppUtils.isInvalid(data) && !TextUtils.isEmpty(data.className)) data.className else ""))
        return v
    }
}
