// Stand-in for the WeWork (WeCom) open SDK, which no registry serves: receives the answer to a request.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
