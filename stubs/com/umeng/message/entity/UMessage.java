// Stand-in for the Umeng push SDK (com.umeng.message), a push service that can't run here: one push
// message as its JSON reads.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra;
}
