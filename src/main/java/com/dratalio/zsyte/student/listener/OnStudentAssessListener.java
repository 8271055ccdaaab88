/*
 * Callback delivering an assessment's comment text and float rating on submit.
 */
package com.dratalio.zsyte.student.listener;

public interface OnStudentAssessListener {

    /**
     * 评价提交监听
     */
    void onAssessSubmit(String comment, float level);
}
