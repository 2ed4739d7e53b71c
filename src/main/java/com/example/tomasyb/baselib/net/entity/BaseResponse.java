package com.example.tomasyb.baselib.net.entity;

import java.util.List;

/**
 * The server's answer: code 0 is success; datas holds the records.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private List<T> datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getDatas() {
        return datas;
    }
}
