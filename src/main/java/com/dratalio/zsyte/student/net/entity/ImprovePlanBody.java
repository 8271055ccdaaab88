/*
 * Holds one int, rightWrong, set through the only constructor, so every instance starts with an
 * explicit value.
 */
package com.dratalio.zsyte.student.net.entity;

public class ImprovePlanBody {
    /**
     * rightWrong : 0
     */

    private int rightWrong;

    public ImprovePlanBody(int rightWrong) {
        this.rightWrong = rightWrong;
    }

    public int getRightWrong() {
        return rightWrong;
    }

    public void setRightWrong(int rightWrong) {
        this.rightWrong = rightWrong;
    }
}
