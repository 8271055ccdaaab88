package com.dratalio.zsyte.student.net.body;

import com.google.gson.annotations.SerializedName;

public class LoginBody {
    private String username;
    private String password;
    @SerializedName("unique_no")
    private String uniqueNo;

    /**
     * uniqueNo is the MD5 of the device id, as in RegisterBody and CodeBody.
     */
    public LoginBody(String username, String password, String uniqueNo) {
        this.username = username;
        this.password = password;
        this.uniqueNo = uniqueNo;
    }
}
