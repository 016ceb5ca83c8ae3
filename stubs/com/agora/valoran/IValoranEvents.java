// Stand-in for the Valoran meeting engine SDK (com.agora.valoran), which no registry serves: the callbacks an
// engine delivers, on the thread that made the call that caused them. Every method has an empty default.
package com.agora.valoran;

import com.agora.valoran.bean.ChatMessage;
import com.agora.valoran.bean.Department;
import com.agora.valoran.bean.IncomingData;
import com.agora.valoran.bean.Meetup;
import com.agora.valoran.bean.RoomState;
import com.agora.valoran.bean.RoomUser;
import com.agora.valoran.bean.SimpleRoomUser;

public interface IValoranEvents {
    int JOIN_OK = 0;
    int JOIN_INVALID_ROOM = 1;
    int JOIN_ALREADY_IN_ROOM = 2;
    int JOIN_UID_IN_USE = 3;

    int LEAVE_SELF = 0;
    int LEAVE_KICKED = 1;
    int LEAVE_DESTROYED = 2;

    default void onJoinRoomResult(String roomId, int code) {
    }

    default void onLeaveRoom(String roomId, int reason) {
    }

    /** On joining, the joiner gets one call per user already there and one for itself. */
    default void onUserJoined(RoomUser user) {
    }

    default void onUserUpdated(RoomUser user) {
    }

    default void onUserLeft(int uid) {
    }

    default void onRoomStateChanged(RoomState state) {
    }

    /** Messages of others, and the sender's own message with its sn and status. */
    default void onChatMessage(ChatMessage message) {
    }

    /** The new status of an own message after resendChat. */
    default void onChatMessageStatus(int sn, int status) {
    }

    /** fromUid asks that targetUid turns on its audio or video (a Constants.RequestType value). */
    default void onRemoteRequest(int fromUid, int targetUid, String eid, int type) {
    }

    default void onRemoteRequestAnswered(int uid, String eid, int type, boolean accepted) {
    }

    default void onIncoming(IncomingData data) {
    }

    default void onIncomingCancelled(String requestId) {
    }

    default void onInviteAnswered(String requestId, String contactId, boolean accepted, int code) {
    }

    default void onAddressBook(String departmentId, Department[] departments, SimpleRoomUser[] members) {
    }

    default void onAddressBookSearch(String content, SimpleRoomUser[] members) {
    }

    /** resultType is a Constants.MeetupResultType value; id is null unless it succeeded. */
    default void onMeetupCreated(int seq, int resultType, String id) {
    }

    default void onMeetupUpdated(int seq, int resultType, String id) {
    }

    default void onMeetupDeleted(int seq, int resultType, String id) {
    }

    default void onMeetupList(int status, int days, int offset, Meetup[] meetups) {
    }

    default void onMeetupDetail(int seq, int resultType, Meetup meetup) {
    }

    /** A Constants.AssistState value. */
    default void onAssistStateChanged(int state) {
    }

    default void onIssueDumping(int uid, boolean dumping, String path) {
    }

    /** The engine's link to the meeting service, lost or back, told to each engine in a room. */
    default void onConnectionChanged(boolean connected) {
    }

    /** A user's network quality, sending and receiving: 1 (excellent) to 5 (very bad), 6 down. */
    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    /**
     * The audio score of a stream that ended (its user, uid, left with audio on, or my own call as I leave), as MOS
     * from 5 (excellent) to 1 (bad), -1 where nothing flowed: mine, the ended streams' audio and their video.
     */
    default void onAudioScore(int uid, int localMos, int remoteMos, int videoMos) {
    }

    /** The last-mile probe's answer: quality 1 (excellent) to 5 (very bad), 6 down; -1 where nothing was measured. */
    default void onLastMileProbeResult(int quality, int rtt, int upLossRate, int downLossRate, int upJitter,
                                       int downJitter, int upBandwidth, int downBandwidth) {
    }
}
