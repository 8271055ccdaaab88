/*
 * Rx map step that validates a reply entity and turns error statuses into ApiException before the
 * data reaches a subscriber; an entity that passes is returned unchanged.
 */
package app.api;

import com.google.gson.JsonSyntaxException;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.Const;
import com.dratalio.zsyte.student.net.entity.ListEntity;

import io.reactivex.rxjava3.functions.Function;

/**
 * 服务器返回的status检查，服务器最基础的异常处理（包含部分业务异常）
 */
public class ResponseChecker<T> implements Function<T,T> {

    private void checkStatus(String status, String message) {
        // Statuses "0", "2" and "4" carry the server message, and "5" a fixed message about
        // missing purchase permission; any other status passes. A null status makes the String
        // switch throw NullPointerException.
        switch (status) {
            case "0":
            case "2":
                throw new ApiException(status,message);
            case "4":
                throw new ApiException(status,message);
            case "5":
                throw new ApiException(status,"没有购买权限");
        }
    }
    
    @Override
    public T apply(T t) {
        if (t == null || !(t instanceof BaseEntity || t instanceof ListEntity)) {
            throw new JsonSyntaxException(Const.DATA_NULL);
        }

        String status = null;
        String message = "";

        if (t instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) t;
            status = entity.getStatus();
            message = entity.getMessage();
        }
        
        // Runs after the BaseEntity block, so for an object that is both, the ListEntity status
        // and message win.
        if (t instanceof ListEntity){
            ListEntity entity = (ListEntity) t;
            status = entity.getStatus();
            message = entity.getMessage();
        }

        checkStatus(status, message);
        return t;
    }


}
