/*
 * Holds a response's status code, message and typed payload, which are readable through getters
 * only; nothing in the class sets them.
 */
package com.zy.core.net;

/**
 * 接口返回的统一结构：code 为 0 表示成功，data 为结果
 */
public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
