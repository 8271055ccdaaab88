package com.dratalio.zsyte.student.net.entity;

/**
 * One title and value row of the profile list.
 */
public class ConverterUserInfoEntity {

    private String title;
    private String message;

    public ConverterUserInfoEntity(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
