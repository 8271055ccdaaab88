/*
 * Converts server report, question and filter data into list, tag and chart models for display,
 * through stateless static methods. Several methods turn a loosely typed object into JSON and back
 * with a TypeToken to get a typed map or list. Resource arrays read through AppUtils supply
 * subject names, difficulty labels and option letters, so results depend on those arrays lining up
 * by index with server data. Both getTopicBeanList overloads share createTagBean to colour each
 * question's tag by its result.
 */
package com.dratalio.zsyte.student;

import android.text.TextUtils;

import app.storage.GsonUtils;
import utils.AppUtils;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.dratalio.zsyte.student.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.ScreenEntity;
import com.dratalio.zsyte.student.entity.TLSAChartEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.entity.TopicContentEntity;
import com.dratalio.zsyte.student.entity.TopicLoseScoreAnalysisEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LocalDataFactory {

    /**
     * Keeps every entity whose isRight is anything but exactly "1", so "0", null or any other
     * value counts as wrong; a new list is returned and source is left as it was.
     */
    public static List<TopicContentEntity> getPaperWrongTopics(List<TopicContentEntity> source){
        List<TopicContentEntity> target=new ArrayList<>();
        for (TopicContentEntity entity:source){
            if (!TextUtils.equals(entity.getIsRight(), "1"))
                target.add(entity);
        }
        return target;
    }

    /**
     * Finds the position of subjectId in subject_id_array and returns the entry at the same
     * position in subject_array, or "" when nothing matches. "6" is mapped to "3" first, so both
     * ids give the same name; a null id throws at equals.
     */
    public static String getSubjectName(String subjectId){
        String target="";
        if (subjectId.equals("6")){
            subjectId="3";
        }
        String[] ids=AppUtils.getStringArray(R.array.subject_id_array);
        String[] subjects=AppUtils.getStringArray(R.array.subject_array);
        for (int i=0;i<ids.length;i++){
            if (ids[i].equals(subjectId)){
                target=subjects[i];
                break;
            }
        }
        return target;
    }

    /**
     * For each topic, turns getTopicNumber into a map from question number to result through JSON
     * and makes one tag per entry. Topics whose map is empty are skipped, so the output can be
     * shorter than the input; the topic type is passed as null because this list carries no keys.
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> getTopicBeanList(List<ReportAndAnalysisEntity.TopicIndexBean> topicIndexBeanList){
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicBeanList=new ArrayList<>();
        if (topicIndexBeanList.isEmpty()) return topicBeanList;
        for (ReportAndAnalysisEntity.TopicIndexBean topicIndexBean:topicIndexBeanList){
            List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> tagBeanList=new ArrayList<>();
            Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> topicNumberBeanMap=
                    GsonUtils.fromJsonMap(GsonUtils.toJson(topicIndexBean.getTopicNumber()),new TypeToken<Map<String,ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>(){});
            if (topicNumberBeanMap.entrySet().isEmpty()) continue;
            for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> entry:topicNumberBeanMap.entrySet()){
                tagBeanList.add(createTagBean( entry.getValue().getIsRight(), entry.getKey()));
            }
            topicBeanList.add(new TopicLoseScoreAnalysisEntity.TopicBean(null,topicIndexBean.getTopicNum(),topicIndexBean.getWrongSum(),
                    topicIndexBean.getScoreSum(),topicIndexBean.getScoring(),topicIndexBean.getLogicTypeName(),tagBeanList));
        }
        return topicBeanList;
    }

    /**
     * Same build as the list overload, but each map key becomes the topic type and the result is
     * ordered by that type.
     */
    public static List<TopicLoseScoreAnalysisEntity.TopicBean> getTopicBeanList(Map<String, ReportAndAnalysisEntity.TopicIndexBean> topicIndexBeanMap){
        List<TopicLoseScoreAnalysisEntity.TopicBean> topicBeanList=new ArrayList<>();
        if (topicIndexBeanMap.entrySet().isEmpty()) return topicBeanList;
        for (Map.Entry<String,ReportAndAnalysisEntity.TopicIndexBean>entry:topicIndexBeanMap.entrySet()){
            ReportAndAnalysisEntity.TopicIndexBean topicIndexBean=entry.getValue();
            List<TopicLoseScoreAnalysisEntity.TopicBean.TagBean> tagBeanList=new ArrayList<>();
            Map<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> topicNumberBeanMap=
                    GsonUtils.fromJsonMap(GsonUtils.toJson(topicIndexBean.getTopicNumber()),new TypeToken<Map<String,ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean>>(){});
            if (topicNumberBeanMap.entrySet().isEmpty()) continue;
            for (Map.Entry<String, ReportAndAnalysisEntity.TopicIndexBean.TopicNumberBean> mapEntry:topicNumberBeanMap.entrySet()){
                tagBeanList.add(createTagBean( mapEntry.getValue().getIsRight(), mapEntry.getKey()));
            }
            topicBeanList.add(new TopicLoseScoreAnalysisEntity.TopicBean(entry.getKey(),topicIndexBean.getTopicNum(),topicIndexBean.getWrongSum(),
                    topicIndexBean.getScoreSum(),topicIndexBean.getScoring(),topicIndexBean.getLogicTypeName(),tagBeanList));
            // Sorting after each add leaves the same final order as sorting once at the end: keys
            // "3" and "1" give 1 then 3. Every key must parse as an integer, or Integer.valueOf
            // throws NumberFormatException.
            Collections.sort(topicBeanList, (o1, o2)-> Integer.valueOf(o1.getTopicType())-Integer.valueOf(o2.getTopicType()));
        }
        return topicBeanList;
    }

    public static TopicLoseScoreAnalysisEntity.BarChartBean getBarChartBean(TLSAChartEntity tlsaChartEntity){
        List<String> labels=new ArrayList<>();
        // The class and student risk objects are printed with toString and parsed as JSON maps
        // from label to fraction. Labels come only from the class map, so a label found only in
        // the student map never appears.
        Map<String,Float> classRiskMap=GsonUtils.fromJsonMap(tlsaChartEntity.getClassRisk().toString(),new TypeToken<Map<String,Float>>(){});
        Map<String,Float> studentMap=GsonUtils.fromJsonMap(tlsaChartEntity.getStudentRisk().toString(),new TypeToken<Map<String,Float>>(){});
        if (classRiskMap != null && !classRiskMap.keySet().isEmpty()){
            labels.addAll(classRiskMap.keySet());
        }
        List<Float> classRiskList=new ArrayList<>();
        List<Float> studentRiskList=new ArrayList<>();
        if (!labels.isEmpty() && classRiskMap != null && studentMap != null){
            for (int i=0;i<labels.size();i++){
                // Fractions become whole percentages: 0.456 × 100 = 45.6, rounded to 46, stored as
                // 46.0. Each class value must be non-null, or unboxing throws.
                classRiskList.add(Float.valueOf(Math.round(classRiskMap.get(labels.get(i))*100)));
                // A label missing from the student map is given 0, so both lists stay aligned with
                // labels by index.
                if (studentMap.get(labels.get(i)) == null){
                    studentRiskList.add(Float.valueOf(0));
                    continue;
                }
                studentRiskList.add(Float.valueOf(Math.round(studentMap.get(labels.get(i))*100)));
            }
        }
        return new TopicLoseScoreAnalysisEntity.BarChartBean(labels,classRiskList,studentRiskList);
    }

    /**
     * Index i links difficulty level i across the total list, the lost list and
     * topic_difficulty_array. Only levels with lost score above 0 get a pie, e.g. total 20 and
     * lost 5 give slices of 5 and 15. The lost list and the label array must be at least as long
     * as the total list.
     */
    public static List<TopicLoseScoreAnalysisEntity.PieChartBean> getPieChartBeanList(TLSAChartEntity tlsaChartEntity){
        List<TopicLoseScoreAnalysisEntity.PieChartBean> pieChartBeanList=new ArrayList<>();
        if (tlsaChartEntity.getDifScoreSumApp() == null || tlsaChartEntity.getDifScoreSumApp().isEmpty()) return pieChartBeanList;
        for (int i=0;i<tlsaChartEntity.getDifScoreSumApp().size();i++){
            if (tlsaChartEntity.getDifLostScroeApp().get(i) > 0){
                List<PieEntry> pieEntryList=new ArrayList<>();
                Float total=tlsaChartEntity.getDifScoreSumApp().get(i);
                Float lostScore=tlsaChartEntity.getDifLostScroeApp().get(i);
                pieEntryList.add(new PieEntry(lostScore,""));
                pieEntryList.add(new PieEntry(total-lostScore,""));
                pieChartBeanList.add(new TopicLoseScoreAnalysisEntity.PieChartBean(pieEntryList,total,lostScore, AppUtils.getStringArray(R.array.topic_difficulty_array)[i]));
            }
        }
        return pieChartBeanList;
    }

    private static TopicLoseScoreAnalysisEntity.TopicBean.TagBean createTagBean( String isRight, String topicNum){
        // "0" gives red, "1" green and any other value orange; a null isRight throws here, since a
        // switch on a null String throws NullPointerException.
        switch (isRight){
            case "0":
                //题目错误
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNum,AppUtils.getDrawable(R.drawable.shape_topic_tag_red),
                        AppUtils.getColor(R.color.colorRed));
            case "1":
                //题目正确
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNum,AppUtils.getDrawable(R.drawable.shape_topic_tag_green),
                        AppUtils.getColor(R.color.colorGreen));
            default:
                //题目未作答
                return new TopicLoseScoreAnalysisEntity.TopicBean.TagBean(topicNum,AppUtils.getDrawable(R.drawable.shape_topic_tag_orange),
                        AppUtils.getColor(R.color.colorOrange));
        }
    }

    public static List<TagEntity> createWrongAnalysisList(String analysisReason, List<Object> optionsList) {
        List<TagEntity> tagList=new ArrayList<>();
        // Starting at 1 means option 0 never becomes a tag; each tag's id is its index. The tag is
        // selected when analysisReason parses to that index, so "2" selects the third option. A
        // non-numeric reason throws NumberFormatException, and a list of size 0 or 1 gives no
        // tags.
        for (int i=1;i<optionsList.size();i++){
            boolean isSelected=Long.valueOf(analysisReason) == i;
            tagList.add(new TagEntity(isSelected,String.valueOf(optionsList.get(i)),String.valueOf(i),true));
        }
        return tagList;
    }

    public static List<TagEntity> createExamList(String examId, List<Object> examList){
        List<ScreenEntity.ListBean> listBeanList=GsonUtils.fromJsonList(GsonUtils.toJson(examList),new TypeToken<List<ScreenEntity.ListBean>>(){});
        List<TagEntity> tagList=new ArrayList<>();
        for (ScreenEntity.ListBean bean:listBeanList){
            // The label is date, two tabs, then exam name; selected when the id equals examId. The
            // last argument is true only when isBuy is 1, while the other builders here always
            // pass true.
            tagList.add(new TagEntity(examId.equals(bean.getExamId()),bean.getDate()+"\t\t"+bean.getExamName(),bean.getExamId(),bean.getIsBuy() == 1));
        }
        return tagList;
    }

    public static List<TagEntity> createSemesterList(String semesterId, List<Object> semesterList){
        // Re-serializes the raw list to JSON and parses it back, as createExamList does.
        List<ScreenEntity.ListBean> listBeanList=GsonUtils.fromJsonList(GsonUtils.toJson(semesterList),new TypeToken<List<ScreenEntity.ListBean>>(){});
        List<TagEntity> tagList=new ArrayList<>();
        for (ScreenEntity.ListBean bean:listBeanList){
            // Selected when the bean's semester id equals semesterId; a null semesterId throws.
            tagList.add(new TagEntity(semesterId.equals(bean.getSemesterId()),bean.getSemesterName(),bean.getSemesterId(),true));
        }
        return tagList;
    }

    public static List<TagEntity> createPracticeAnswerList(int mAnswerType, String answer, List<String> fillInBlanks) {
        List<TagEntity> tagList=new ArrayList<>();
        String[] optionsArray= AppUtils.getStringArray(R.array.topic_option_array);
        // Type 1 builds tags for the first four entries of topic_option_array and selects the one
        // equal to answer; answer must be non-null and the array must hold at least four entries.
        if (mAnswerType == 1){
            for (int i=0;i<4;i++){
                tagList.add(new TagEntity(answer.equals(optionsArray[i]),optionsArray[i],optionsArray[i],true));
            }
            return tagList;
        }
        // Any other type gives one unselected tag per blank, or an empty list when there are no
        // blanks.
        if (fillInBlanks == null || fillInBlanks.isEmpty()){
            return tagList;
        }
        for (int i=0;i<fillInBlanks.size();i++){
            tagList.add(new TagEntity(false,fillInBlanks.get(i),fillInBlanks.get(i),true));
        }
        return tagList;
    }
}
