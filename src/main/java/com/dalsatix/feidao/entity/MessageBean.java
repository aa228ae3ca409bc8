/*
 * Holds one page of messages from a paged response. pages gives the total page count and rows the
 * entries of this page. Each entry is a Message with its text and its creation time.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 消息列表（分页）
 * pages : 总页数
 */
public class MessageBean {
    private int pages;
    /**
     * Nothing here initialises the list, so it stays null until set and callers must check it
     * before iterating.
     */
    private List<Message> rows;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Message> getRows() {
        return rows;
    }

    public void setRows(List<Message> rows) {
        this.rows = rows;
    }

    public static class Message {
        private String content;
        /**
         * Kept as text exactly as received; nothing here parses it into a date.
         */
        private String createTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
