/*
 * Holds a single integer flag, with a toString for printing it.
 */
package com.dratalio.zsyte.student.net.body;

public class SchoolSubjectBody {
    private int flag;

    public SchoolSubjectBody(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // The flag is printed as a bare number, without quotes.
        return "SchoolSubjectBody{" +
                "flag=" + flag +
                '}';
    }
}
