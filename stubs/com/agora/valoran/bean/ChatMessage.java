// Stand-in for the Valoran meeting engine SDK, which no registry serves: a chat message; sn counts per sender.
package com.agora.valoran.bean;

public class ChatMessage {
    public int sn;
    public int uid;
    public String name;
    public String portraitId;
    public String content;
    public long timestamp;
    /** A Constants.ChatMessageStatus value. */
    public int status;
}
