/*
 * Static helpers that turn server entities, resource arrays and flags into the lists and beans
 * that home, report and analysis screens bind: navigation items, filter tags, option rows, chart
 * entries and per-question tag groups. No state is kept between calls, and each method builds a
 * new list or bean per call, reading strings, drawables and colours through AppUtils. Several
 * methods convert loosely typed data by writing it to JSON with GsonUtils and parsing it back with
 * a Gson TypeToken. The four topic-parsing methods all send each question number through
 * buildTagBean, which picks the tag's background and text colour from the right/wrong status. Some
 * methods change the objects passed in, such as the selection flags set in buildKnowHowPopup.
 */
package app.init;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.user.MultiItemEntity;
import com.dratalio.zsyte.student.net.entity.IntellectWorkEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity;
import com.dratalio.zsyte.student.net.entity.OptionEntity;
import com.dratalio.zsyte.student.net.entity.PopupKnowHowEntity;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.ScreenEntity;
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TLSAChartEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.TopicLoseScoreAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.WorkTopicContentEntity;
import com.alnevel.library.net.entity.paper.TopicIndexBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.storage.GsonUtils;
import utils.AppUtils;

/**
 * 报告页面数据构建工具。
 *
 * <p>提供报告与分析相关页面使用的导航数据、筛选标签、选项数据、图表数据以及题目解析对象的构建方法。
 */
public class ReportDataBuilder {

    /**
     * 获取默认的标签集合。
     *
     * <p>该方法返回预设标签列表，用于填充筛选标签或默认界面标签信息。
     *
     * @return 返回默认标签字符串列表。
     */
    public static List<String> getDefaultLabels() {
        // The resource array is copied into an ArrayList because Arrays.asList alone gives a
        // fixed-size list, and callers may then add or remove labels.
        List<String> labels = new ArrayList<>();
        labels.addAll(Arrays.asList(AppUtils.getStringArray(R.array.labels)));
        return labels;
    }

    /**
     * 构建成绩分析相关的条形图数据集合。
     *
     * <p>该方法根据统计分析结果构建柱状图条目列表，用于分析页面的图表展示。
     *
     * @param bean 包含统计分析结果的数据实体。
     * @return 返回构建完成的条形图数据集合。
     */
    public static List<BarEntry> buildRateBarEntries(StatisticsAnalysisEntity bean) {
        // X positions 1, 2 and 3 place the student, class and grade rates as three bars in that
        // order, starting at 1 rather than 0.
        List<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(1f, bean.getStudentRate()));
        values.add(new BarEntry(2f, bean.getClassRate()));
        values.add(new BarEntry(3f, bean.getGradeRate()));
        return values;
    }

    /**
     * 构建首页顶部导航数据。
     *
     * <p>该方法根据是否显示学期知识账单入口，生成首页顶部导航列表。
     *
     * @param hasVacationLearn 表示是否包含学期知识账单导航项。
     * @return 返回首页顶部导航数据列表。
     */
    public static List<MultiItemEntity> buildHomeNavEntities(boolean hasVacationLearn) {
        // Display order follows the order of adds. The trailing numbers do not: the optional first
        // entry carries 5 and the next one 4, so those numbers are not list positions.
        List<MultiItemEntity> homeTopNavEntityList = new ArrayList<>();
        if (hasVacationLearn) {
            homeTopNavEntityList.add(new MultiItemEntity("学期知识账单", R.mipmap.home_knowledge_ic, 5));
        }
        homeTopNavEntityList.add(new MultiItemEntity("e学慧通", R.mipmap.index_e_learning_hui_tong, 4));
        homeTopNavEntityList.add(new MultiItemEntity("视频课程", R.mipmap.instructional_video, 6));
        homeTopNavEntityList.add(new MultiItemEntity("高考50招", R.mipmap.home_exam_work_50_ic, 7));
        homeTopNavEntityList.add(new MultiItemEntity("精准教学", R.mipmap.precise_teaching, 8));

        return homeTopNavEntityList;
    }

    /**
     * 构建考试筛选标签列表。
     *
     * <p>该方法根据当前考试 ID 和筛选数据，生成用于考试筛选的标签集合。
     *
     * @param currentSemesterId 表示当前选中的考试 ID。
     * @param objects 表示考试筛选原始数据列表。
     * @return 返回考试筛选标签列表。
     */
    public static List<TagEntity> buildExamTags(String currentSemesterId, List<Object> objects) {
        // Writing the untyped list to JSON and parsing it back with a TypeToken is how the raw
        // objects become typed ListBean values.
        List<ScreenEntity.ListBean> dict = GsonUtils.fromJsonList(GsonUtils.toJson(objects), new TypeToken<List<ScreenEntity.ListBean>>() {});
        // An empty parse result gives a new empty list rather than a list of zero tags built
        // below.
        if (AppUtils.isEmpty(dict)) {
            return new ArrayList<>();
        }
        List<TagEntity> tagList = new ArrayList<>();
        for (ScreenEntity.ListBean entity : dict) {
            // currentSemesterId is dereferenced here, so it must not be null (buildSemesterTags
            // guards this case, this method does not). The label is date, two tabs, then exam
            // name, e.g. date "D" and name "N" give "D\t\tN"; the last flag is true only when
            // isBuy equals 1.
            tagList.add(new TagEntity(currentSemesterId.equals(entity.getExamId()), entity.getDate() + "\t\t" + entity.getExamName(), entity.getExamId(), entity.getIsBuy() == 1));
        }

        return tagList;
    }

    /**
     * 构建作业题目的选项列表。
     *
     * <p>该方法根据题目选项和学生答案信息，将数据封装为选项展示所需的对象列表。
     *
     * @param topicOption 表示题目选项列表。
     * @param optionAnswer 表示学生选择的答案列表。
     * @param optionTrails 表示无选项时使用的作答文件列表。
     * @return 返回构建完成的选项数据列表。
     */
    public static List<OptionEntity> buildOptionEntities(List<WorkTopicContentEntity.TopicOptionBean> topicOption, List<String> optionAnswer, List<FileEntity> optionTrails) {
        // Three cases: with options, one row per option, checked from the answers; with no options
        // but answer files, one row per file path; with neither, one blank row.
        List<OptionEntity> optionList = new ArrayList<>();
        if (!AppUtils.isEmpty(topicOption)) {
            if (AppUtils.isEmpty(optionAnswer)) {
                for (int i = 0; i < topicOption.size(); i++) {
                    // Option codes come from position, not from the option text: index 0 becomes
                    // 'a' and is upper-cased to "A", index 2 becomes "C". With no answers,
                    // every option is shown unchecked.
                    optionList.add(new OptionEntity(false, AppUtils.getDrawable(R.mipmap.ic_hw_border), String.valueOf(Character.toUpperCase((char) ('a' + i)))));
                }
            } else {
                // Codes come from position, not option text, so the answers must hold upper-case
                // letters to match.
                for (int i = 0; i < topicOption.size(); i++) {
                    String optionCode = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                    // Matching uses contains, so several options can be checked at once. For
                    // example, four options with answers ["B", "D"] check positions 1 and 3, which
                    // get the multi_select_success drawable, while A and C keep the border
                    // drawable.
                    boolean checked = optionAnswer.contains(optionCode);
                    optionList.add(new OptionEntity(checked, checked ? AppUtils.getDrawable(R.mipmap.multi_select_success) : AppUtils.getDrawable(R.mipmap.ic_hw_border), optionCode));
                }
            }
        } else {
            // No options and no answer files still yields one unchecked blank row, so the result
            // is never empty.
            if (AppUtils.isEmpty(optionTrails)) {
                optionList.add(new OptionEntity(false, null, ""));
            } else {
                for (int i = 0; i < optionTrails.size(); i++) {
                    // Each answer file becomes a row whose text is the file's absolute path, with
                    // no drawable.
                    optionList.add(new OptionEntity(false, null, optionTrails.get(i).getFile().getAbsolutePath()));
                }
                // One blank row is appended while there are fewer than three rows: one file gives
                // two rows, two files give three, and three or more files add no blank.
                if (optionList.size() < 3) {
                    optionList.add(new OptionEntity(false, null, ""));
                }
            }
        }

        return optionList;
    }

    /**
     * 构建智能作业列表实体。
     *
     * <p>该方法构建智能化作业模块所需的数据对象。
     *
     * @return 返回智能作业实体对象。
     */
    public static IntellectWorkEntity buildIntellectWorkEntity() {
        // One label drawable and six items make up the entity; the item list order is the display
        // order.
        IntellectWorkEntity workEntity = new IntellectWorkEntity();
        List<Drawable> intellectWorkLabels = new ArrayList<>();
        intellectWorkLabels.add(AppUtils.getDrawable(R.mipmap.index_learning_lable));
        workEntity.setDrawable(intellectWorkLabels);

        List<IntellectWorkEntity.IntellectWorkItemEntity> intellectWorkItemList = new ArrayList<>();

        // The fourth argument of each item does not follow list order: the first item carries -1
        // and the last carries 1.
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.index_work_bg, R.mipmap.index_ic_1, "星辰个性化学习宝", -1, "依据学生知识能力模型，为每个学生规划个人学习路径", false));
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.winter_bg, R.mipmap.index_ic_2, "线上个性化学习宝", 2, "大数据精选考点智能推荐试题", false));
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.learning_recomend_bg, R.mipmap.index_ic_3, "智能个性化学习宝", 3, "智能分析学期数据易错考点，章节精炼", false));
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.zy, R.mipmap.index_ic_4, "个性化学习", 4, "海量云题库，个性收藏题库，自定义专属套卷", false));
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.index_high_exam_work_50_bg, R.mipmap.index_ic_5, "高考学习50招", 5, "每天掌握一招，快速学习，轻松应考", false));
        intellectWorkItemList.add(new IntellectWorkEntity.IntellectWorkItemEntity(R.mipmap.lesson_bg, R.mipmap.index_ic_6, "寒假练习卷", 1, "大数据分层卷库，名校套卷，精品一网打尽", false));
        workEntity.setItemEntity(intellectWorkItemList);

        return workEntity;
    }

    /**
     * 构建题目作答统计饼图数据。
     *
     * <p>该方法根据统计分析结果生成饼图数据集合，用于展示各作答结果的人数占比。
     *
     * @param bean 包含统计分析结果的数据实体。
     * @return 返回构建完成的饼图数据列表。
     */
    public static List<PieEntry> buildTopicSumPieEntries(StatisticsAnalysisEntity bean) {
        List<PieEntry> pieEntryList = new ArrayList<>();
        // 设置数据
        String tipTxt = (bean.getType().equals("1") || bean.getType().equals("2")) ? AppUtils.getString(R.string.report_option_pie_chart_tips_txt) : AppUtils.getString(R.string.report_topic_pie_chart_tips_txt);
        for (StatisticsAnalysisEntity.TopicSumBean data : bean.getTopicSum()) {
            // The slice value is the rate; the label fills the chosen format string with the
            // result and then the person count, in that order.
            pieEntryList.add(new PieEntry(data.getRate(), String.format(tipTxt, data.getResult(), data.getPeple())));
        }

        return pieEntryList;
    }

    /**
     * 构建学情速览弹窗对应的数据实体。
     *
     * <p>该方法根据年级模块数据列表和优先展示的年级数据，生成学情速览 Popup 所需的数据对象。
     *
     * @param moduleEntityList 表示按年级分组的模块数据列表。
     * @param knwoEntity 表示优先展示的年级数据。
     * @return 返回学情速览 Popup 对应的数据实体对象。
     */
    public static PopupKnowHowEntity buildKnowHowPopup(List<List<KnowHowModuleEntity>> moduleEntityList, PopupKnowHowEntity.GradeBean knwoEntity) {
        // The caller's grade bean is always first, so index 0 of the returned list is knwoEntity,
        // not the one built from moduleEntityList.get(0).
        List<PopupKnowHowEntity.GradeBean> gradeEntityList = new ArrayList<>();
        gradeEntityList.add(knwoEntity);
        // moduleEntityList must hold at least one group, because its first group is read without a
        // size check.
        gradeEntityList.add(new PopupKnowHowEntity.GradeBean("高一高二", 0, false, moduleEntityList.get(0)));
        if (moduleEntityList.size() > 1) {
            // When a second group exists, its first module is preselected, so the list at index 1
            // must not be empty.
            moduleEntityList.get(1).get(0).setSelected(true);
            gradeEntityList.add(new PopupKnowHowEntity.GradeBean("高三", 1, false, moduleEntityList.get(1)));
        }
        // The first module of knwoEntity is marked selected. These flags are set on the caller's
        // objects, not on copies.
        gradeEntityList.get(0).getKnowHowModuleEntityList().get(0).setSelected(true);
        return new PopupKnowHowEntity(gradeEntityList);
    }

    /**
     * 构建题目选项对应的筛选标签列表。
     *
     * <p>该方法根据题目类型、原始选项以及当前答案信息，生成用于选项筛选的标签数据。
     *
     * @param optionList 表示题目选项列表。
     * @param thisPos 表示当前题目类型，用于决定标签生成方式。
     * @param answers 表示当前已选中的答案内容。
     * @param thisAnswer 表示非选择题时使用的答案列表。
     * @return 返回构建完成的标签列表。
     */
    public static List<TagEntity> buildOptionTags(List<String> optionList, int thisPos, String answers, List<String> thisAnswer) {
        List<TagEntity> tagList = new ArrayList<>();
        // Types 1 and 2 build letter tags. Any other value turns each entry of thisAnswer into a
        // tag instead.
        if (thisPos == 1 || thisPos == 2) {
            List<String> options = optionList;
            if (AppUtils.isEmpty(options)) {
                // Only the number of options is used, so an empty list falls back to the resource
                // array just to get a count of letters.
                options = Arrays.asList(AppUtils.getStringArray(R.array.question_options));
            }
            for (int i = 0; i < options.size(); i++) {
                String option = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                // A tag is selected only when answers equals its letter exactly. For example,
                // answers "B" selects the B tag, while "AB" selects none. answers must not be
                // null.
                tagList.add(new TagEntity(answers.equals(option), option, option, true));
            }
        } else {
            if (thisAnswer != null && !thisAnswer.isEmpty()) {
                for (int i = 0; i < thisAnswer.size(); i++) {
                    // Tags from thisAnswer use the same text as label and id and are never
                    // preselected; a null or empty thisAnswer gives an empty list.
                    tagList.add(new TagEntity(false, thisAnswer.get(i), thisAnswer.get(i), true));
                }
            }
        }

        return tagList;
    }

    /**
     * 提取课程名称中的后缀文本。
     *
     * <p>该方法从列表中每项课程名称的第一个空格处拆分，并提取空格之后的部分；不含空格时保留完整名称。
     *
     * @param entityList 表示课程数据集合。
     * @return 返回提取后的课程名称后缀列表。
     */
    public static List<String> getPcNameSuffixes(List<SnatchPointsListEntity> entityList) {
        List<String> pcNameList = new ArrayList<>();
        if (!AppUtils.isEmpty(entityList)) {
            for (SnatchPointsListEntity entity : entityList) {
                // getPcName() is read on every entity, so it must not be null.
                if (entity.getPcName().contains(" ")) {
                    // Everything after the first space is kept. For example, "A B C" gives "B C",
                    // and " X" gives "X".
                    pcNameList.add(entity.getPcName().substring(entity.getPcName().indexOf(" ") + 1, entity.getPcName().length()));
                } else {
                    pcNameList.add(entity.getPcName());
                }
            }
        }

        return pcNameList;
    }

    /**
     * 将字符串列表拼接为单个字符串。
     *
     * <p>该方法对输入的字符串列表进行顺序拼接，并返回拼接后的完整结果。
     *
     * @param pcNames 表示待拼接的字符串列表。
     * @return 返回字符串列表拼接后的结果。
     */
    public static String joinStrings(List<String> pcNames) {
        // Values are joined with no separator, e.g. ["a", "b"] gives "ab"; an empty input gives
        // "".
        String joined = "";
        if (!AppUtils.isEmpty(pcNames)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String value : pcNames) {
                stringBuilder.append(value);
            }
            joined = stringBuilder.toString();
        }

        return joined;
    }

    /**
     * 提取课程名称中的前缀文本。
     *
     * <p>该方法从列表中每项课程名称的第一个空格处拆分，并提取空格之前的部分；不含空格时保留完整名称。
     *
     * @param entityList 表示课程数据集合。
     * @return 返回提取后的课程名称前缀列表。
     */
    public static List<String> getPcNamePrefixes(List<SnatchPointsListEntity> entityList) {
        List<String> pcNameList = new ArrayList<>();
        if (!AppUtils.isEmpty(entityList)) {
            for (SnatchPointsListEntity entity : entityList) {
                if (entity.getPcName().contains(" ")) {
                    // Everything before the first space is kept. For example, "A B C" gives "A",
                    // and " X" gives an empty string.
                    pcNameList.add(entity.getPcName().substring(0, entity.getPcName().indexOf(" ")));
                } else {
                    pcNameList.add(entity.getPcName());
                }
            }
        }

        return pcNameList;
    }

    /**
     * 构建学期信息筛选标签列表。
     *
     * <p>该方法根据当前学期 ID 和学期原始数据，生成用于学期信息筛选的标签集合。
     *
     * @param currentSemesterId 表示当前选中的学期 ID。
     * @param objects 表示所有学期的数据列表。
     * @return 返回学期信息的标签列表。
     */
    public static List<TagEntity> buildSemesterTags(String currentSemesterId, List<Object> objects) {
        // The list is serialized to JSON and parsed back, as in buildExamTags.
        List<ScreenEntity.ListBean> dict = GsonUtils.fromJsonList(GsonUtils.toJson(objects),
                new TypeToken<List<ScreenEntity.ListBean>>() {
                });
        if (AppUtils.isEmpty(dict)) {
            return new ArrayList<>();
        }
        List<TagEntity> tagList = new ArrayList<>();
        for (ScreenEntity.ListBean entity : dict) {
            // The null check keeps a missing current id from throwing; it just leaves every tag
            // unselected. The last flag is true for every semester.
            tagList.add(new TagEntity(currentSemesterId != null && currentSemesterId.equals(entity.getSemesterId()), entity.getSemesterName(), entity.getSemesterId(), true));
        }

        return tagList;
    }

    /**
     * 按正确性状态构建题目标签对象。
     *
     * <p>该方法根据传入的作答状态和题号，生成带背景和文字颜色的题号标签，用于结果标识展示。
     *
     * @param rightWrongStatus 表示题目作答正确性的状态值。
     * @param topicNumberCode 表示题目编号对应的标签编码。
     * @return 返回构建完成的标签数据对象。
     */
    private static TopicLoseScoreAnalysisEntity.TopicBean.TagBean buildTagBean(String rightWrongStatus, String topicNumberCode) {
        // The status is switched on as a String, so a null status throws NullPointerException. "0"
        // gets the gray style and "1" the blue style; any other value, including "" or "2", falls
        // to the red style.
        switch (rightWrongStatus) {
            case "0":
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNumberCode, AppUtils.getDrawable(R.drawable.bg_report_exam_error_gray1_shape), AppUtils.getColor(R.color.report_gray_text));
            case "1":
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNumberCode, AppUtils.getDrawable(R.drawable.bg_report_exam_success_shape), AppUtils.getColor(R.color.report_blue_text));
            default:
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNumberCode, AppUtils.getDrawable(R.drawable.bg_report_exam_error_shape), AppUtils.getColor(R.color.report_red_text));
        }
    }

    /**
     * 构建报告首页导航数据。
     *
     * <p>该方法根据假期作业可用状态等条件，生成报告模块首页使用的导航菜单列表，用于展示成绩报告、错题本、阶段错题等入口。
     *
     * @param homeWorkVacation 表示是否启用假期作业导航入口。
     * @return 返回报告首页导航数据列表。
     */
    public static List<MultiItemEntity> buildReportNavItems(boolean homeWorkVacation) {
        // The four fixed entries always come first with type codes 0 to 3, so the optional holiday
        // entry, when present, is last with code 4.
        List<MultiItemEntity> reportList = new ArrayList<>();
        reportList.add(new MultiItemEntity("成绩报告", R.mipmap.report_ic_0, 0));
        reportList.add(new MultiItemEntity("个性化学习宝", R.mipmap.report_ic_10, 1));
        reportList.add(new MultiItemEntity("错题本", R.mipmap.report_ic_3, 2));
        reportList.add(new MultiItemEntity("阶段错题", R.mipmap.report_ic_9, 3));

        if (homeWorkVacation) {
            reportList.add(new MultiItemEntity("假期作业", R.mipmap.report_ic_2, 4));
        }

        return reportList;
    }

    /**
     * 构建题目的选项列表。
     *
     * <p>该方法根据题目选项和学生答案信息，将数据封装为选项展示所需的对象列表。
     *
     * @param topicOption 表示题目选项列表。
     * @param isChoice 表示是否按选择题构建选项。
     * @param choiceAnswer 表示学生选择的答案列表。
     * @param optionTrails 表示非选择题时使用的作答文件列表。
     * @return 返回构建完成的选项数据列表。
     */
    public static List<OptionEntity> buildTopicOptionEntities(List<TopicContentEntity.TopicOptionBean> topicOption, boolean isChoice, List<String> choiceAnswer, List<FileEntity> optionTrails) {
        List<OptionEntity> optionList = new ArrayList<>();
        // Option rows are built only when options exist and isChoice is true. Otherwise the
        // answer-file branch runs, even if options are present.
        if (!AppUtils.isEmpty(topicOption) && isChoice) {
            if (AppUtils.isEmpty(choiceAnswer)) {
                for (int i = 0; i < topicOption.size(); i++) {
                    optionList.add(new OptionEntity(false, AppUtils.getDrawable(R.mipmap.ic_hw_border), String.valueOf(Character.toUpperCase((char) ('a' + i)))));
                }
            } else {
                for (int i = 0; i < topicOption.size(); i++) {
                    String optionCode = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                    boolean checked = choiceAnswer.contains(optionCode);
                    optionList.add(new OptionEntity(checked, checked ? AppUtils.getDrawable(R.mipmap.multi_select_success) : AppUtils.getDrawable(R.mipmap.ic_hw_border), optionCode));
                }
            }
        } else {
            if (AppUtils.isEmpty(optionTrails)) {
                if (AppUtils.isEmpty(choiceAnswer)) {
                    optionList.add(new OptionEntity(false, null, ""));
                } else {
                    // When there are no answer files, only the first entry of choiceAnswer is
                    // shown as the row text; any further answers are ignored.
                    optionList.add(new OptionEntity(false, null, choiceAnswer.get(0)));
                }
            } else {
                for (int i = 0; i < optionTrails.size(); i++) {
                    optionList.add(new OptionEntity(false, null, optionTrails.get(i).getFile().getAbsolutePath()));
                }
                // As in buildOptionEntities, one blank row is appended when there are fewer than
                // three file rows.
                if (optionList.size() < 3) {
                    optionList.add(new OptionEntity(false, null, ""));
                }
            }
        }

        return optionList;
    }

    /**
     * 构建带索引的筛选标签列表。
     *
     * <p>该方法根据当前选中项以及标签原始数据，生成带索引信息的筛选标签集合。
     *
     * @param index 表示当前选中的索引值。
     * @param objects 表示用于生成筛选标签的原始数据列表。
     * @return 返回构建完成的带索引标签列表。
     */
    public static List<TagEntity> buildIndexedTags(String index, List<Object> objects) {
        if (AppUtils.isEmpty(objects)) {
            return new ArrayList<>();
        }

        List<TagEntity> dict = new ArrayList<>();

        long currentIndex;
        try {
            // A non-numeric index, or a null one (Long.valueOf(null) throws
            // NumberFormatException), becomes -1. Because the loop starts at 1, this leaves every
            // tag unselected.
            currentIndex = Long.valueOf(index);
        } catch (NumberFormatException e) {
            currentIndex = -1;
        }
        // 从第 1 项开始，第 0 项不生成标签
        for (int i = 1; i < objects.size(); i++) {
            // Each tag's label is String.valueOf of the element and its id is its position. For
            // example, objects ["all", "x", "y"] with index "2" give "x" (id "1") and "y" (id "2",
            // selected).
            dict.add(new TagEntity(currentIndex == i, String.valueOf(objects.get(i)), String.valueOf(i), true));
        }

        return dict;
    }

    /**
     * 构建风险指标柱状图对应的数据实体。
     *
     * <p>该方法根据班级风险指标数据和学生风险指标数据，生成风险对比柱状图所需的 Chart 数据对象。
     *
     * @param chartEntity 表示包含班级与学生风险指标的图表数据。
     * @return 返回风险指标柱状图对应的 BarChartBean 数据对象。
     */
    public static TopicLoseScoreAnalysisEntity.BarChartBean buildRiskBarChart(TLSAChartEntity chartEntity) {
        List<String> nameList = new ArrayList<>();
        // The risk values are turned into text with toString and parsed as a String-to-Float map,
        // so that text must be JSON that Gson can read as such a map.
        Map<String, Float> classRiskMap = GsonUtils.fromJsonMap(chartEntity.getClassRisk().toString(), new com.google.gson.reflect.TypeToken<Map<String, Float>>() {
        });
        Map<String, Float> studentRiskMap = GsonUtils.fromJsonMap(chartEntity.getStudentRisk().toString(), new com.google.gson.reflect.TypeToken<Map<String, Float>>() {
        });
        if (classRiskMap != null && !classRiskMap.keySet().isEmpty()) {
            // Names come only from the class map's keys, so a key present only in the student map
            // produces no bar.
            nameList.addAll(classRiskMap.keySet());
        }
        List<Float> classList = new ArrayList<>();
        List<Float> studentList = new ArrayList<>();
        if (!nameList.isEmpty() && classRiskMap != null && studentRiskMap != null) {
            for (int i = 0; i < nameList.size(); i++) {
                // Each ratio is scaled by 100 and rounded, e.g. 0.256 gives 25.6 and then 26.
                // Every class key must have a non-null value, since it is unboxed here.
                classList.add((float) Math.round(classRiskMap.get(nameList.get(i)) * 100));
                if (studentRiskMap.get(nameList.get(i)) == null) {
                    // A name missing from the student map gets a 0 student bar, which keeps the
                    // two value lists the same length as the names.
                    studentList.add(0f);
                } else {
                    studentList.add((float) Math.round(studentRiskMap.get(nameList.get(i)) * 100));
                }
            }
        }

        return new TopicLoseScoreAnalysisEntity.BarChartBean(nameList, classList, studentList);
    }

    /**
     * 将题目索引数据转换为题目展示实体列表。
     *
     * <p>该方法解析题型与题目索引信息的映射 JSON，构建题目展示对象列表，并按题型排序。
     *
     * @param topicNumberMap 表示题型与题目索引信息映射的 JSON 字符串。
     * @return 返回转换后的题目展示实体列表。
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> parseTopicBeans(String topicNumberMap) {
        // The JSON must be an object whose keys are topic types and whose values parse as
        // TopicIndexBean.
        Map<String, TopicIndexBean> dict = GsonUtils.fromJsonMap(topicNumberMap, new com.google.gson.reflect.TypeToken<Map<String, TopicIndexBean>>() {});
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicIndexBeans = new ArrayList<>();
        if (dict != null && !dict.entrySet().isEmpty()) {
            for (Map.Entry<String, TopicIndexBean> entry : dict.entrySet()) {
                TopicIndexBean bean = entry.getValue();
                List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> numberList = new ArrayList<>();
                // getTopicNumber() is turned into a map keyed by question number through a JSON
                // round trip; each value's isRight status picks the tag style.
                Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> topicNumberBeanMap = GsonUtils.fromJsonMap(GsonUtils.toJson(bean.getTopicNumber()), new com.google.gson.reflect.TypeToken<Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>() {});
                if (topicNumberBeanMap.entrySet().isEmpty()) {
                    // A topic type with no question numbers adds no TopicBean at all.
                    continue;
                }
                for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> numberEntry : topicNumberBeanMap.entrySet()) {
                    ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean numberBean = numberEntry.getValue();
                    numberList.add(buildTagBean(numberBean.getIsRight(), numberEntry.getKey()));
                }
                topicIndexBeans.add(new TopicLoseScoreAnalysisEntity.TopicBean(entry.getKey(), bean.getTopicNum(), bean.getWrongSum(), bean.getScoreSum(), bean.getScoring(), bean.getLogicTypeName(), numberList));
                // The list is sorted again after each add, so it ends in ascending numeric topic
                // type whatever order the map gives. For example, keys "3" and "1" give types 1
                // then 3. Every key must parse as an integer, or Integer.valueOf throws.
                Collections.sort(topicIndexBeans, (o1, o2) -> {
                    return Integer.valueOf(o1.getTopicType()) - Integer.valueOf(o2.getTopicType());
                });
            }
        }

        return topicIndexBeans;
    }

    /**
     * 将题目索引实体列表转换为题目展示实体列表。
     *
     * <p>该方法根据原始题目索引数据构建题目展示对象，用于题号定位和结果展示。
     *
     * @param topicNumber 表示题目索引实体列表。
     * @return 返回转换后的题目展示实体列表。
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> parseTopicBeanList(List<TopicIndexBean> topicNumber) {
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicIndexBeans = new ArrayList<>();
        // An empty input returns at once with an empty list; a null input is not checked.
        if (topicNumber.isEmpty()) {
            return topicIndexBeans;
        }
        for (TopicIndexBean bean : topicNumber) {
            List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> numberList = new ArrayList<>();
            Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> indexBeanMap = GsonUtils.fromJsonMap(GsonUtils.toJson(bean.getTopicNumber()), new com.google.gson.reflect.TypeToken<Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>() {});
            if (indexBeanMap.entrySet().isEmpty()) {
                continue;
            }
            for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> numberEntry : indexBeanMap.entrySet()) {
                ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean numberBean = numberEntry.getValue();
                numberList.add(buildTagBean(numberBean.getIsRight(), numberEntry.getKey()));
            }
            // These beans carry a null topic type and stay in input order, since there is no map
            // key and no sort.
            topicIndexBeans.add(new TopicLoseScoreAnalysisEntity.TopicBean(null, bean.getTopicNum(), bean.getWrongSum(), bean.getScoreSum(), bean.getScoring(), bean.getLogicTypeName(), numberList));
        }

        return topicIndexBeans;
    }

    /**
     * 过滤出错误题目列表。
     *
     * <p>该方法根据题目作答结果，从原始题目集合中筛选出未作答正确的题目数据。
     *
     * @param contentList 表示原始题目集合。
     * @return 返回过滤后的错误题目列表。
     */
    public static ArrayList<TopicContentEntity> filterWrongTopics(List<TopicContentEntity> contentList) {
        ArrayList<TopicContentEntity> contentBeanList = new ArrayList<>();
        for (TopicContentEntity contentBean : contentList) {
            // isRight 为 "1" 表示作答正确
            if (!TextUtils.equals(contentBean.getIsRight(), "1")) {
                contentBeanList.add(contentBean);
            }
        }

        return contentBeanList;
    }

    /**
     * 构建丢分分析对应的饼图数据集合。
     *
     * <p>该方法根据 TLSAChartEntity 中各题型的总分与丢分数据生成页面展示所需的饼图列表，仅包含有丢分的题型。
     *
     * @param chartEntity 表示包含分析结果的图表数据对象。
     * @return 返回构建完成的丢分分析饼图列表。
     */
    public static List<TopicLoseScoreAnalysisEntity.PieChartBean> buildLostScorePieCharts(TLSAChartEntity chartEntity) {
        List<TopicLoseScoreAnalysisEntity.PieChartBean> pieChartBeanList = new ArrayList<>();
        if (chartEntity.getDifScoreSumApp() != null && !chartEntity.getDifScoreSumApp().isEmpty()) {
            for (int i = 0; i < chartEntity.getDifScoreSumApp().size(); i++) {
                // The lost-score list is read at the same index as the score-sum list, so it must
                // be at least as long. Types whose loss is zero or negative get no chart.
                if (chartEntity.getDifLostScroeApp().get(i) > 0) {
                    List<PieEntry> pieEntryList = new ArrayList<>();
                    Float totalScore = chartEntity.getDifScoreSumApp().get(i);
                    // 丢分
                    Float lostScore = chartEntity.getDifLostScroeApp().get(i);
                    // The lost slice comes first with an empty label, and the gained slice
                    // follows.
                    pieEntryList.add(new PieEntry(lostScore, ""));
                    // 得分
                    Float gainedScore = totalScore - chartEntity.getDifLostScroeApp().get(i);
                    pieEntryList.add(new PieEntry(gainedScore, ""));

                    // The title is taken from the topic_type array at the same index, so that
                    // array must have an entry for every score sum.
                    pieChartBeanList.add(new TopicLoseScoreAnalysisEntity.PieChartBean(pieEntryList, totalScore, lostScore, AppUtils.getStringArray(R.array.topic_type)[i]));
                }
            }
        }

        return pieChartBeanList;
    }

    /**
     * 将报告中的题目索引数据转换为题目展示实体列表。
     *
     * <p>该方法将题目编号相关数据转换为界面所需的题目信息列表，便于统计和展示。
     *
     * @param topicNumber 表示报告中的题目索引数据列表。
     * @return 返回转换后的题目信息实体列表。
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> buildTopicBeanList(List<ReportAndAnalysisEntity.TopicIndexBean> topicNumber) {
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicIndexBeans = new ArrayList<>();
        // This follows parseTopicBeanList but reads report TopicIndexBean values; empty groups are
        // skipped and the topic type is left null.
        if (topicNumber.isEmpty()) {
            return topicIndexBeans;
        }
        for (ReportAndAnalysisEntity.TopicIndexBean bean : topicNumber) {
            List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> numberList = new ArrayList<>();
            Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> indexBeanMap = GsonUtils.fromJsonMap(GsonUtils.toJson(bean.getTopicNumber()), new com.google.gson.reflect.TypeToken<Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>() {});
            if (indexBeanMap.entrySet().isEmpty()) {
                continue;
            }
            for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> numberEntry : indexBeanMap.entrySet()) {
                ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean numberBean = numberEntry.getValue();
                numberList.add(buildTagBean(numberBean.getIsRight(), numberEntry.getKey()));
            }
            topicIndexBeans.add(new TopicLoseScoreAnalysisEntity.TopicBean(null, bean.getTopicNum(), bean.getWrongSum(), bean.getScoreSum(), bean.getScoring(), bean.getLogicTypeName(), numberList));
        }

        return topicIndexBeans;
    }

    /**
     * 将题目索引映射数据转换为题目展示实体列表。
     *
     * <p>该方法根据题型与报告题目索引信息的映射构建题目展示对象列表，并按题型排序。
     *
     * @param topicNumberMap 表示题型与题目索引信息的映射关系。
     * @return 返回转换后的题目展示实体列表。
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> parseTopicBeanMap(Map<String, ReportAndAnalysisEntity.TopicIndexBean> topicNumberMap) {
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicIndexBeans = new ArrayList<>();
        if (topicNumberMap != null && !topicNumberMap.entrySet().isEmpty()) {
            for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean> entry : topicNumberMap.entrySet()) {
                ReportAndAnalysisEntity.TopicIndexBean bean = entry.getValue();
                List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> numberList = new ArrayList<>();
                // The map values are already typed, so only each question-number map goes through
                // the JSON round trip here.
                Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> topicNumberBeanMap = GsonUtils.fromJsonMap(GsonUtils.toJson(bean.getTopicNumber()), new com.google.gson.reflect.TypeToken<Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>() {});
                if (topicNumberBeanMap.entrySet().isEmpty()) {
                    continue;
                }
                for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> numberEntry : topicNumberBeanMap.entrySet()) {
                    ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean numberBean = numberEntry.getValue();
                    numberList.add(buildTagBean(numberBean.getIsRight(), numberEntry.getKey()));
                }
                topicIndexBeans.add(new TopicLoseScoreAnalysisEntity.TopicBean(entry.getKey(), bean.getTopicNum(), bean.getWrongSum(), bean.getScoreSum(), bean.getScoring(), bean.getLogicTypeName(), numberList));
                // As in parseTopicBeans, the list is sorted again after each add by the integer
                // value of the map key, giving ascending topic types.
                Collections.sort(topicIndexBeans, (o1, o2) -> {
                    return Integer.valueOf(o1.getTopicType()) - Integer.valueOf(o2.getTopicType());
                });
            }
        }

        return topicIndexBeans;
    }
}
