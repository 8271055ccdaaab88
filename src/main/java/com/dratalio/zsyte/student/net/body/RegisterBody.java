/*
 * Holds a user name, two password entries, a captcha and a uniqueNo, all set together by one
 * constructor.
 */
package com.dratalio.zsyte.student.net.body;

public class RegisterBody {
  private String username;
  private String password1;
  private String password2;
  private String captcha;
  private String uniqueNo;

    /**
     * Every value is stored as given, with no comparison between password1 and password2.
     */
    public RegisterBody(String username, String password1, String password2, String captcha, String uniqueNo) {
        this.username = username;
        this.password1 = password1;
        this.password2 = password2;
        this.captcha = captcha;
        this.uniqueNo = uniqueNo;
    }

    @Override
    public String toString() {
        // The text prints all five fields in single quotes, in the order they are declared.
        return "RegisterBody{" +
                "username='" + username + '\'' +
                ", password1='" + password1 + '\'' +
                ", password2='" + password2 + '\'' +
                ", captcha='" + captcha + '\'' +
                ", uniqueNo='" + uniqueNo + '\'' +
                '}';
    }
}
