package app.api;

/**
 * Carries the server status string, such as "4", which NetCallback treats as a forced re-login.
 */
public class ApiException extends RuntimeException {
    private String code;
    /**
     * The reply's data as JSON, for an empty ("3") reply that still carries it; null otherwise.
     */
    private String data;
    public ApiException(String code,String message){
        super(message);
        this.code=code;

    }

    public ApiException(String code, String message, String data) {
        this(code, message);
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
