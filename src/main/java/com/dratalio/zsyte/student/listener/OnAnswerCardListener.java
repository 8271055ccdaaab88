/*
 * Callback receiving the position of a tapped topic number.
 */
package com.dratalio.zsyte.student.listener;

public interface OnAnswerCardListener {

    void onTopicNumClick(int position);
}
