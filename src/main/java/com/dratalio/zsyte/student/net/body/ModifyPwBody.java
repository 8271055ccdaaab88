/*
 * Holds the fields for a password change. One constructor covers a change with the old password,
 * and the other covers a change with a code and user name; fields not passed stay null.
 */
package com.dratalio.zsyte.student.net.body;

public class ModifyPwBody {
    private String oldPwd;
    private String newPwd;
    private String renewPwd;
    private String code;
    private String username;

    /**
     * The old-password form, in which code and username stay null.
     */
    public ModifyPwBody(String oldPwd, String newPwd, String renewPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.renewPwd = renewPwd;
    }

    @Override
    public String toString() {
        // Every field is printed as stored, including those still null.
        return "ModifyPwBody{" +
                "oldPwd='" + oldPwd + '\'' +
                ", newPwd='" + newPwd + '\'' +
                ", renewPwd='" + renewPwd + '\'' +
                ", code='" + code + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    /**
     * The code form, in which oldPwd stays null.
     */
    public ModifyPwBody(String newPwd, String renewPwd, String code, String username) {
        this.newPwd = newPwd;
        this.renewPwd = renewPwd;
        this.code = code;
        this.username = username;
    }
}
