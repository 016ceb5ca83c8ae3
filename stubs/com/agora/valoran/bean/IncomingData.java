// Stand-in for the Valoran meeting engine SDK, which no registry serves: an invitation to a room.
package com.agora.valoran.bean;

public class IncomingData {
    public String rid;
    public String pwd;
    public String ticket;
    public String inviterName;
    public String inviterAvatar;
    public String requestId;
}
