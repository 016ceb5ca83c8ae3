// Stand-in for the Valoran meeting engine SDK, which no registry serves: room-wide state (uid 0 means nobody).
package com.agora.valoran.bean;

public class RoomState {
    public String roomId;
    public int hostUid;
    public int assistantUid;
    public int screenShareUid;
    public boolean audioAllowed = true;
    public boolean videoAllowed = true;
    public boolean recording;
}
