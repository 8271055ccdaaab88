/*
 * Wraps a single uniqueNo value, with a toString for printing it.
 */
package com.dratalio.zsyte.student.net.body;

public class CodeBody {
   private String uniqueNo;

    public CodeBody(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    @Override
    public String toString() {
        // The text shows the field name and its value in single quotes.
        return "CodeBody{" +
                "uniqueNo='" + uniqueNo + '\'' +
                '}';
    }
}
