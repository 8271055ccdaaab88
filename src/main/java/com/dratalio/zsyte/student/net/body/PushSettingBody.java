/*
 * Holds one setting string, passed in through the constructor.
 */
package com.dratalio.zsyte.student.net.body;

public class PushSettingBody {
    private String setting;

    public PushSettingBody(String setting) {
        this.setting = setting;
    }
}
