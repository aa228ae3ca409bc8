/*
 * Holds FAQ categories under data; each category carries a title, an icon address and its own list
 * of questions.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 常见问题
 */
public class HelpQuestion {
    /**
     * Null until set, so callers must handle a missing list as well as an empty one.
     */
    private List<QuestionTitle> data;

    public List<QuestionTitle> getData() {
        return data;
    }

    public void setData(List<QuestionTitle> data) {
        this.data = data;
    }

    /**
     * 一类问题：标题、图标地址及问题列表
     */
    public static class QuestionTitle {
        private String title;
        private String url;
        /**
         * Null until set, even for a category whose title and icon are filled.
         */
        private List<Question> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<Question> getList() {
            return list;
        }

        public void setList(List<Question> list) {
            this.list = list;
        }
    }
}
