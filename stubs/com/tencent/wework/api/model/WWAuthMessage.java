// Stand-in for the WeWork (WeCom) open SDK, which no registry serves: the sign-in request and its answer.
package com.tencent.wework.api.model;

public final class WWAuthMessage {
    private WWAuthMessage() {
    }

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
        public String state;
    }

    /** errCode 0: signed in, code is the one-time authorization code; 1: failed; -1: cancelled. */
    public static class Resp extends BaseMessage {
        public int errCode;
        public String code;
        public String state;
    }
}
