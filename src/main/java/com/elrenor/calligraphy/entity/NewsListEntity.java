/*
 * Parsed answer for a paged message list: code and msg give status, and page holds totalPage and
 * the rows. Each row is one message with an id, a head, its text and a creation time.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

/**
 * One page of messages.
 */
public class NewsListEntity {

    private String code;
    private String msg;
    private PageDTO page;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PageDTO getPage() {
        return page;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public static class PageDTO {

        /**
         * Primitive int, so an absent value reads as 0. For example, totalPage 2 after page 2
         * means there are no more messages to load.
         */
        private int totalPage;
        private List<ListDTO> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String newsInfoId;
            private String head;
            private String info;
            /**
             * Kept as the raw string from the answer; no date parsing or time zone is applied
             * here.
             */
            private String createTime;

            public String getNewsInfoId() {
                return newsInfoId;
            }

            public void setNewsInfoId(String newsInfoId) {
                this.newsInfoId = newsInfoId;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
