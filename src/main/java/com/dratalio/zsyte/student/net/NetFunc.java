/*
 * Checks each network response as a step in an RxJava chain. apply reads the status and message
 * from a BaseEntity or a ListEntity and hands them to checkoutStatus. It returns the same object
 * unchanged only when that status is not one of the error codes. Downstream code therefore sees
 * either the untouched response or a NetException.
 */
package com.dratalio.zsyte.student.net;

import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.Const;
import com.dratalio.zsyte.student.net.entity.ListEntity;

import io.reactivex.functions.Function;

public class NetFunc<T> implements Function<T, T> {
    /**
     * 网络请求结果数据处理
     */
    @Override
    public T apply(T t) {
        // A null value, or any type other than the two entity kinds, fails at once with an empty
        // code and the DATA_NULL message.
        if (t == null || !(t instanceof BaseEntity) && !(t instanceof ListEntity)) {
            throw new NetException("", Const.DATA_NULL);
        }
        String statusCode = null;
        String message = "";
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            statusCode = baseEntity.getStatus();
            message = baseEntity.getMessage();
        }
        if (t instanceof ListEntity) {
            ListEntity listEntity = (ListEntity) t;
            statusCode = listEntity.getStatus();
            message = listEntity.getMessage();
        }
        checkoutStatus(statusCode, message);
        return t;
    }

    private void checkoutStatus(String statusCode, String message) {
        // Statuses other than 0, 2, 4 and 5, for example 1 or 3, fall through without throwing.
        // Codes 0 and 2 pass on the server's own message, while 4 and 5 replace it with a fixed
        // text.
        switch (statusCode) {
            case "0":
            case "2":
                //警告类型但属于错误
                throw new NetException(statusCode, message);
            case "4":
                throw new NetException(statusCode, Const.TOKEN_ERROR);
            case "5":
                throw new NetException(statusCode, "没有购买权限");
        }
    }
}
