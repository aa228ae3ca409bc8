/*
 * One titled rule in a qualification and rules listing, built whole through the constructor from a
 * title and its body text.
 */
package com.dalsatix.feidao.entity;

/**
 * 资格及规则的一条
 */
public class Rules {
    private String title;
    private String content;

    public Rules(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
