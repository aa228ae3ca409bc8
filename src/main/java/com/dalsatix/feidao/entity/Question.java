/*
 * A question title paired with its answer text. The answer lives in the field named context, so a
 * response key of that name is what fills it.
 */
package com.dalsatix.feidao.entity;

/**
 * 一个问题及其解答
 */
public class Question {
    private String title;
    private String context;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
