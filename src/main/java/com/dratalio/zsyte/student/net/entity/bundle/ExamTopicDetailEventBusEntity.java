/*
 * Bundles the data for a topic detail view into one object. The topic source is either an
 * ExamTopicDetailEntity or a TopicDetailBundleEntity, and it comes with a
 * StatisticsAnalysisEntity. Each two-argument constructor sets only one of the two sources and
 * leaves the other null, so a reader must check which one is present before using it.
 */
package com.dratalio.zsyte.student.net.entity.bundle;

import com.dratalio.zsyte.student.net.entity.ExamTopicDetailEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;

public class ExamTopicDetailEventBusEntity {

    private ExamTopicDetailEntity mExamTopicDetailEntity;
    private StatisticsAnalysisEntity mStatisticsAnalysisEntity;
    private TopicDetailBundleEntity mTopicDetailBundleEntity;


    /**
     * Leaves all three fields null until the setters run.
     */
    public ExamTopicDetailEventBusEntity() {}

    public ExamTopicDetailEntity getExamTopicDetailEntity() {
        return mExamTopicDetailEntity;
    }

    public StatisticsAnalysisEntity getStatisticsAnalysisEntity() {
        return mStatisticsAnalysisEntity;
    }

    public TopicDetailBundleEntity getTopicDetailBundleEntity() {
        return mTopicDetailBundleEntity;
    }

    public void setExamTopicDetailEntity(ExamTopicDetailEntity mExamTopicDetailEntity) {
        this.mExamTopicDetailEntity = mExamTopicDetailEntity;
    }

    public void setStatisticsAnalysisEntity(StatisticsAnalysisEntity mStatisticsAnalysisEntity) {
        this.mStatisticsAnalysisEntity = mStatisticsAnalysisEntity;
    }

    public void setTopicDetailBundleEntity(TopicDetailBundleEntity mTopicDetailBundleEntity) {
        this.mTopicDetailBundleEntity = mTopicDetailBundleEntity;
    }

    /**
     * Leaves mTopicDetailBundleEntity null.
     */
    public ExamTopicDetailEventBusEntity(ExamTopicDetailEntity mExamTopicDetailEntity, StatisticsAnalysisEntity mStatisticsAnalysisEntity) {


        this.mExamTopicDetailEntity = mExamTopicDetailEntity;
        this.mStatisticsAnalysisEntity = mStatisticsAnalysisEntity;
    }

    /**
     * Leaves mExamTopicDetailEntity null.
     */
    public ExamTopicDetailEventBusEntity(TopicDetailBundleEntity mTopicDetailBundleEntity,StatisticsAnalysisEntity mStatisticsAnalysisEntity) {


        this.mTopicDetailBundleEntity = mTopicDetailBundleEntity;
        this.mStatisticsAnalysisEntity = mStatisticsAnalysisEntity;
    }
}
