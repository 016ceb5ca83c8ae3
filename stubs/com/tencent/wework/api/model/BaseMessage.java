// Stand-in for the WeWork (WeCom) open SDK, which no registry serves: a message to or from WeWork.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
