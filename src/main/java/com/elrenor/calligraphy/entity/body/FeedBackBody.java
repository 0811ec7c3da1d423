/*
 * Holds one String of problem content behind a no-argument constructor, a getter and a setter; the
 * value is null until set.
 */
package com.elrenor.calligraphy.entity.body;

public class FeedBackBody {

    private String problemContent;

    public FeedBackBody() {
    }

    public String getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }
}
