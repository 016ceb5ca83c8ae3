// Stand-in for the Valoran meeting engine SDK, which no registry serves: a user in a room, as every engine sees it.
package com.agora.valoran.bean;

public class RoomUser {
    public int uid;
    public String userId;
    public int role;
    public String name;
    public String portraitId;
    public String thirdPartyName;
    public String thirdPartyAlias;
    public boolean audio;
    public boolean video;
    public boolean audioPending;
    public boolean videoPending;
    /** Invited and not joined yet. */
    public boolean dialing;
    /** False while the user is temporarily away. */
    public boolean online = true;
}
