/*
 * Pairs an int tag with a payload held as plain Object, so the tag is all a receiver has to go by
 * when choosing the type to cast the payload to.
 */
package com.dratalio.zsyte.student.net.entity.bundle;

public class EventBusEntity {

    private int tag;
    private Object entity;

    /**
     * Leaves tag at 0 and entity null until the setters run.
     */
    public EventBusEntity() {}

    public Object getEntity() {
        return entity;
    }

    public int getTag() {
        return tag;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public EventBusEntity(int tag, Object entity) {


        this.tag = tag;
        this.entity = entity;
    }
}
