/*
 * Holds one vote or quiz: a process type string, a title, a vote type code and a page URL. All
 * four are set once in the constructor and exposed only through getters.
 */
package com.jalrovik.uisdk.vote;

/**
 * 会议中的投票/答题：标题、类型、H5 页面地址，processType 是关闭窗口时回传的投票 id
 */
public class VoteEntity {
    private String processType;
    private String title;
    private int voteType;
    private String webViewUrl;

    public VoteEntity(String processType, String title, int voteType, String webViewUrl) {
        this.processType = processType;
        this.title = title;
        this.voteType = voteType;
        this.webViewUrl = webViewUrl;
    }

    public String getProcessType() {
        return processType;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteType() {
        return voteType;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}
