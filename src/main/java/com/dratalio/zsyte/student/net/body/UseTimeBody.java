/*
 * Holds a single integer useTime, set only through the constructor.
 */
package com.dratalio.zsyte.student.net.body;

public class UseTimeBody {
   private int useTime;
    public UseTimeBody(int useTime) {
        this.useTime = useTime;
    }
}
