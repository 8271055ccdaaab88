package com.dratalio.zsyte.student.net.entity.bundle;

import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;

import java.io.Serializable;

/**
 * Pairs a ReportAndAnalysisEntity with an int position as one Serializable object, so serializing
 * it also needs the entity to be serializable.
 */
public class TopicDetailsNewBundleEntity implements Serializable {
    private ReportAndAnalysisEntity entity;
    /**
     * Stored as given with no range check, so a negative or too-large index passes through
     * unchanged.
     */
    private int position;

    public ReportAndAnalysisEntity getEntity() {
        return entity;
    }

    public int getPosition() {
        return position;
    }

    public void setEntity(ReportAndAnalysisEntity entity) {
        this.entity = entity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TopicDetailsNewBundleEntity(ReportAndAnalysisEntity entity, int position) {


        this.entity = entity;
        this.position = position;
    }
}
