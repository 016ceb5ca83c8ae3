// Stand-in for the WeWork (WeCom) open SDK, which no registry serves. The sign-in service answers an auth
// request at once, on the calling thread: errCode 0 with a code derived from the request when it carries the
// registered scheme, an app id and a state; errCode 1 otherwise.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WWAPIFactory {
    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            private String scheme;

            @Override
            public boolean registerApp(String schema) {
                scheme = schema;
                return schema != null;
            }

            @Override
            public void unregisterApp() {
                scheme = null;
            }

            @Override
            public boolean isWWAppInstalled() {
                // isWWAppInstalled answers true on every device in this stub, unlike the WeWork
                // SDK, which reports whether the WeWork app is installed on the device.
                return true;
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                if (!(message instanceof WWAuthMessage.Req)) {
                    return false;
                }
                WWAuthMessage.Req req = (WWAuthMessage.Req) message;
                WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                resp.state = req.state;
                boolean valid = scheme != null && scheme.equals(req.sch) && req.appId != null && req.state != null;
                resp.errCode = valid ? 0 : 1;
                if (valid) {
                    String seed = req.appId + "/" + req.agentId + "/" + req.state;
                    resp.code = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                }
                if (handler != null) {
                    handler.handleResp(resp);
                }
                return true;
            }
        };
    }
}
