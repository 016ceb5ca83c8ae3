// Stand-in for the Valoran meeting engine SDK, which no registry serves: room-wide state (uid 0 means nobody).
package com.agora.valoran.bean;

public class RoomState {
    public String roomId;
    public int hostUid;
    public int assistantUid;
    /** The Constants.TransLangType the assistant translates into. */
    public int assistantLanguage;
    public int screenShareUid;
    public boolean audioAllowed = true;
    public boolean videoAllowed = true;
    public boolean recording;
}
