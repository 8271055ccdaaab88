package app.api;

/**
 * Carries the server status string, such as "4", which NetCallback treats as a forced re-login.
 */
public class ApiException extends RuntimeException {
    private String code;
    public ApiException(String code,String message){
        super(message);
        this.code=code;

    }

    public String getCode() {
        return code;
    }
}
