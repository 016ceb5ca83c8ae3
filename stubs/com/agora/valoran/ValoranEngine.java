// Stand-in for the Valoran meeting engine SDK (com.agora.valoran), which no registry serves. No media flows:
// rooms, address book and groups live in memory, shared by every engine of the process (a static registry),
// so engines that join the same room see each other through their IValoranEvents. Rendering only records
// which user is drawn into which view.
package com.agora.valoran;

import android.content.Context;
import android.util.Pair;
import android.view.TextureView;
import android.view.View;

import com.agora.valoran.Constants.AssistState;
import com.agora.valoran.Constants.ChatMessageStatus;
import com.agora.valoran.Constants.EffectType;
import com.agora.valoran.Constants.MeetupResultType;
import com.agora.valoran.Constants.RequestType;
import com.agora.valoran.bean.ChatMessage;
import com.agora.valoran.bean.Department;
import com.agora.valoran.bean.IncomingData;
import com.agora.valoran.bean.Meetup;
import com.agora.valoran.bean.RoomState;
import com.agora.valoran.bean.RoomUser;
import com.agora.valoran.bean.SimpleRoomUser;
import com.agora.valoran.bean.UserJoinInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class ValoranEngine {
    static final int MAX_MEETUPS = 20;
    static final int MAX_MEETUP_MEMBERS = 50;

    /** Address book: departments {id, name, parent id} and contacts {id (a uid), name, alias, department}. */
    private static final String[][] DEPARTMENTS = {
            {"1", "Agora", ""}, {"2", "Engineering", "1"}, {"3", "Mobile", "2"}, {"4", "Sales", "1"}};
    private static final String[][] CONTACTS = {
            {"1001", "Alice Chen", "alice", "2"}, {"1002", "Bob Li", "bob", "2"}, {"1003", "Carol Wang", "carol", "3"},
            {"1004", "David Zhang", "david", "3"}, {"1005", "Eve Liu", "eve", "4"}, {"1006", "Frank Zhou", "frank", "4"},
            {"1007", "Grace Wu", "grace", "1"}};

    private static final List<ValoranEngine> ENGINES = new ArrayList<>();
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final Map<String, Meetup> MEETUPS = new LinkedHashMap<>();
    private static final Map<String, Invite> INVITES = new HashMap<>();
    private static int counter;

    private static final class Room {
        final Map<Integer, RoomUser> users = new LinkedHashMap<>();
        final Map<Integer, ValoranEngine> engines = new LinkedHashMap<>();
        /** eid -> {from uid, to uid, target uid, request type}. */
        final Map<String, int[]> requests = new LinkedHashMap<>();
        final RoomState state = new RoomState();
    }

    private static final class Invite {
        String roomId;
        ValoranEngine inviter;
        int uid;
    }

    /** What GetRtcEngine answers: the direct RTC settings, recorded. */
    public static final class RtcEngine {
        private final Map<String, Object> settings = new HashMap<>();

        public int enableLocalAudio(boolean enabled) {
            settings.put("localAudio", enabled);
            return 0;
        }

        public int adjustPlaybackSignalVolume(int volume) {
            settings.put("playbackVolume", volume);
            return 0;
        }

        public int setParameters(String parameters) {
            settings.put("parameters", parameters);
            return 0;
        }

        public int startDumpVideoReceiveTrack(int uid, String dumpFile) {
            settings.put("dumpTrack", uid + ":" + dumpFile);
            return 0;
        }

        public int stopDumpVideoReceiveTrack() {
            settings.remove("dumpTrack");
            return 0;
        }

        public int setEnableSpeakerphone(boolean enabled) {
            settings.put("speakerphone", enabled);
            return 0;
        }
    }

    private final IValoranEvents events;
    private final RtcEngine rtc = new RtcEngine();
    private final Map<String, Object> settings = new HashMap<>();
    private final Map<Integer, View> renders = new HashMap<>();
    private final List<ChatMessage> outbox = new ArrayList<>();
    private int uid;
    private Room room;
    private String roomId;
    private String callId;
    private int chatSn;

    private ValoranEngine(IValoranEvents events) {
        this.events = events;
    }

    public static ValoranEngine create(Context context, IValoranEvents events, boolean isEnvProduction,
                                       String logPath, int customType) {
        ValoranEngine engine = new ValoranEngine(events);
        engine.settings.put("production", isEnvProduction);
        engine.settings.put("logPath", logPath);
        engine.settings.put("customType", customType);
        synchronized (ROOMS) {
            ENGINES.add(engine);
        }
        return engine;
    }

    public static TextureView createTextureView(Context context) {
        return new TextureView(context);
    }

    /** Tears down every engine of the process: each leaves its room. */
    public static void destroy() {
        synchronized (ROOMS) {
            for (ValoranEngine engine : new ArrayList<>(ENGINES)) {
                engine.leave(IValoranEvents.LEAVE_DESTROYED);
            }
            ENGINES.clear();
        }
    }

    public RtcEngine GetRtcEngine() {
        return rtc;
    }

    public void configUser(int uid, String appId, String token) {
        synchronized (ROOMS) {
            this.uid = uid;
            settings.put("appId", appId);
            settings.put("token", token);
        }
    }

    public void configClientInfo(String uuid, int appType, long appId, String appVer, String deviceInfo, String osVersion) {
        settings.put("clientInfo", uuid + "/" + appType + "/" + appId + "/" + appVer + "/" + deviceInfo + "/" + osVersion);
    }

    public void joinRoom(String roomId, String userId, int role, UserJoinInfo info) {
        synchronized (ROOMS) {
            if (roomId == null || roomId.isEmpty() || room != null) {
                events.onJoinRoomResult(roomId, room != null ? IValoranEvents.JOIN_ALREADY_IN_ROOM : IValoranEvents.JOIN_INVALID_ROOM);
                return;
            }
            if (uid == 0) {
                uid = 10000 + ++counter;
            }
            Room r = ROOMS.get(roomId);
            if (r == null) {
                r = new Room();
                r.state.roomId = roomId;
                ROOMS.put(roomId, r);
            }
            RoomUser invited = r.users.get(uid);
            if (invited != null && !invited.dialing) {
                events.onJoinRoomResult(roomId, IValoranEvents.JOIN_UID_IN_USE);
                return;
            }
            RoomUser me = new RoomUser();
            me.uid = uid;
            me.userId = userId;
            me.role = role;
            if (info != null) {
                me.name = info.name;
                me.portraitId = info.portraitId;
                me.thirdPartyName = info.thirdPartyName;
                me.thirdPartyAlias = info.thirdPartyAlias;
                me.audio = info.audio && r.state.audioAllowed;
                me.video = info.video && r.state.videoAllowed;
            }
            r.users.put(uid, me);
            r.engines.put(uid, this);
            room = r;
            this.roomId = roomId;
            callId = roomId + "-" + uid + "-" + System.currentTimeMillis();
            events.onJoinRoomResult(roomId, IValoranEvents.JOIN_OK);
            events.onRoomStateChanged(r.state);
            for (RoomUser user : r.users.values()) {
                events.onUserJoined(user);
            }
            for (ValoranEngine other : others()) {
                if (invited != null) {
                    other.events.onUserUpdated(me);
                } else {
                    other.events.onUserJoined(me);
                }
            }
        }
    }

    public void leaveRoom() {
        synchronized (ROOMS) {
            leave(IValoranEvents.LEAVE_SELF);
        }
    }

    private void leave(int reason) {
        if (room == null) {
            return;
        }
        Room r = room;
        r.users.remove(uid);
        r.engines.remove(uid);
        r.requests.values().removeIf(q -> q[0] == uid || q[1] == uid || q[2] == uid);
        room = null;
        callId = null;
        renders.clear();
        for (ValoranEngine other : r.engines.values()) {
            other.events.onUserLeft(uid);
        }
        RoomState s = r.state;
        if (s.hostUid == uid || s.assistantUid == uid || s.screenShareUid == uid) {
            s.hostUid = s.hostUid == uid ? 0 : s.hostUid;
            s.assistantUid = s.assistantUid == uid ? 0 : s.assistantUid;
            s.screenShareUid = s.screenShareUid == uid ? 0 : s.screenShareUid;
            for (ValoranEngine other : r.engines.values()) {
                other.events.onRoomStateChanged(s);
            }
        }
        if (r.engines.isEmpty()) {
            ROOMS.remove(roomId);
        }
        events.onLeaveRoom(roomId, reason);
    }

    private List<ValoranEngine> others() {
        List<ValoranEngine> list = new ArrayList<>(room.engines.values());
        list.remove(this);
        return list;
    }

    private void toRoom(Consumer<IValoranEvents> call) {
        for (ValoranEngine engine : new ArrayList<>(room.engines.values())) {
            call.accept(engine.events);
        }
    }

    private static void setMedia(RoomUser user, int type, boolean on) {
        if (type == RequestType.AUDIO.value) {
            user.audio = on;
        } else {
            user.video = on;
        }
    }

    private static void setPending(RoomUser user, int type, boolean pending) {
        if (type == RequestType.AUDIO.value) {
            user.audioPending = pending;
        } else {
            user.videoPending = pending;
        }
    }

    private void request(int to, int target, int type) {
        ValoranEngine receiver = room.engines.get(to);
        RoomUser subject = room.users.get(target);
        if (receiver == null || subject == null) {
            return;
        }
        String eid = "r" + ++counter;
        room.requests.put(eid, new int[]{uid, to, target, type});
        setPending(subject, type, true);
        toRoom(e -> e.onUserUpdated(subject));
        receiver.events.onRemoteRequest(uid, target, eid, type);
    }

    private void dropRequests(int target, int type) {
        room.requests.values().removeIf(q -> q[2] == target && q[3] == type);
    }

    private void local(int type, boolean enable) {
        synchronized (ROOMS) {
            if (room == null) {
                return;
            }
            RoomState s = room.state;
            boolean allowed = type == RequestType.AUDIO.value ? s.audioAllowed : s.videoAllowed;
            if (enable && !allowed && s.hostUid != 0 && s.hostUid != uid) {
                request(s.hostUid, uid, type);
                return;
            }
            RoomUser me = room.users.get(uid);
            dropRequests(uid, type);
            setPending(me, type, false);
            setMedia(me, type, enable);
            toRoom(e -> e.onUserUpdated(me));
        }
    }

    public void setLocalAudio(boolean enable) {
        local(RequestType.AUDIO.value, enable);
    }

    public void setLocalVideo(boolean enable) {
        local(RequestType.VIDEO.value, enable);
    }

    private void remote(int target, int type, boolean enable) {
        synchronized (ROOMS) {
            RoomUser user = room == null ? null : room.users.get(target);
            if (user == null) {
                return;
            }
            if (enable) {
                request(target, target, type);
                return;
            }
            dropRequests(target, type);
            setPending(user, type, false);
            setMedia(user, type, false);
            toRoom(e -> e.onUserUpdated(user));
        }
    }

    public void setRemoteAudio(int uid, boolean enable) {
        remote(uid, RequestType.AUDIO.value, enable);
    }

    public void setRemoteVideo(int uid, boolean enable) {
        remote(uid, RequestType.VIDEO.value, enable);
    }

    private void answer(int from, String eid, boolean accept) {
        synchronized (ROOMS) {
            if (room == null) {
                return;
            }
            String key = null;
            for (Map.Entry<String, int[]> entry : room.requests.entrySet()) {
                int[] q = entry.getValue();
                if (q[1] == uid && (eid != null ? entry.getKey().equals(eid) : q[0] == from)) {
                    key = entry.getKey();
                }
            }
            if (key == null) {
                return;
            }
            int[] q = room.requests.remove(key);
            RoomUser subject = room.users.get(q[2]);
            if (subject != null) {
                setPending(subject, q[3], false);
                if (accept) {
                    setMedia(subject, q[3], true);
                }
                toRoom(e -> e.onUserUpdated(subject));
            }
            ValoranEngine requester = room.engines.get(q[0]);
            if (requester != null) {
                requester.events.onRemoteRequestAnswered(uid, key, q[3], accept);
            }
        }
    }

    public void acceptRemoteRequest(int uid, String eid) {
        answer(uid, eid, true);
    }

    public void refuseRemoteRequest(int uid, String eid) {
        answer(uid, eid, false);
    }

    /** Removes a user from the room; an invited user who has not joined yet gets the invitation cancelled. */
    public void kickRemote(int uid) {
        synchronized (ROOMS) {
            if (room == null || !room.users.containsKey(uid)) {
                return;
            }
            ValoranEngine target = room.engines.get(uid);
            if (target != null) {
                target.leave(IValoranEvents.LEAVE_KICKED);
                return;
            }
            room.users.remove(uid);
            toRoom(e -> e.onUserLeft(uid));
            INVITES.entrySet().removeIf(entry -> {
                Invite invite = entry.getValue();
                if (!invite.roomId.equals(roomId) || invite.uid != uid) {
                    return false;
                }
                for (ValoranEngine engine : ENGINES) {
                    if (engine.uid == uid) {
                        engine.events.onIncomingCancelled(entry.getKey());
                    }
                }
                return true;
            });
        }
    }

    private void changeState(Consumer<RoomState> change) {
        synchronized (ROOMS) {
            if (room != null) {
                change.accept(room.state);
                toRoom(e -> e.onRoomStateChanged(room.state));
            }
        }
    }

    /** Becomes host when the room has none; the caller gets the room state either way. */
    public void applyHost() {
        changeState(s -> s.hostUid = s.hostUid == 0 ? uid : s.hostUid);
    }

    public void giveUpHost() {
        changeState(s -> s.hostUid = s.hostUid == uid ? 0 : s.hostUid);
    }

    private void roomMedia(int type, boolean enable) {
        changeState(s -> {
            if (type == RequestType.AUDIO.value) {
                s.audioAllowed = enable;
            } else {
                s.videoAllowed = enable;
            }
            if (!enable) {
                for (RoomUser user : room.users.values()) {
                    if (user.uid != uid && !user.dialing) {
                        setMedia(user, type, false);
                        toRoom(e -> e.onUserUpdated(user));
                    }
                }
            }
        });
    }

    public void setRoomAudio(boolean enable) {
        roomMedia(RequestType.AUDIO.value, enable);
    }

    public void setRoomVideo(boolean enable) {
        roomMedia(RequestType.VIDEO.value, enable);
    }

    public void applyScreenShare(int uid, boolean screenShare) {
        changeState(s -> s.screenShareUid = screenShare ? uid : s.screenShareUid == uid ? 0 : s.screenShareUid);
    }

    public void cancelScreenShare() {
        changeState(s -> s.screenShareUid = s.screenShareUid == uid ? 0 : s.screenShareUid);
    }

    public void applyAssistant(int uid) {
        changeState(s -> s.assistantUid = uid);
    }

    public void cancelAssistant() {
        changeState(s -> s.assistantUid = 0);
    }

    public void startCloudRecording() {
        changeState(s -> s.recording = true);
    }

    public void stopCloudRecording() {
        changeState(s -> s.recording = false);
    }

    /** With enable the original sound stays audible under the assistant's translation. */
    public void enableAssist(boolean enable) {
        events.onAssistStateChanged((enable ? AssistState.ENABLE_WITH_ORIGIN_SOUND : AssistState.ENABLE_WITHOUT_ORIGIN_SOUND).value);
    }

    public void disableAssist() {
        events.onAssistStateChanged(AssistState.DISABLED.value);
    }

    public void setTemporaryLeave(boolean leave) {
        synchronized (ROOMS) {
            if (room != null) {
                RoomUser me = room.users.get(uid);
                me.online = !leave;
                toRoom(e -> e.onUserUpdated(me));
            }
        }
    }

    public void sendChat(String message) {
        synchronized (ROOMS) {
            ChatMessage m = new ChatMessage();
            m.sn = ++chatSn;
            m.uid = uid;
            m.content = message;
            m.timestamp = System.currentTimeMillis();
            outbox.add(m);
            deliver(m);
            events.onChatMessage(m);
        }
    }

    private void deliver(ChatMessage m) {
        if (room == null) {
            m.status = ChatMessageStatus.FAILURE.value;
            return;
        }
        RoomUser me = room.users.get(uid);
        m.name = me.name;
        m.portraitId = me.portraitId;
        m.status = ChatMessageStatus.OK.value;
        for (ValoranEngine other : others()) {
            other.events.onChatMessage(m);
        }
    }

    public void resendChat(int sn) {
        synchronized (ROOMS) {
            for (ChatMessage m : outbox) {
                if (m.sn == sn && m.status == ChatMessageStatus.FAILURE.value) {
                    deliver(m);
                    events.onChatMessageStatus(sn, m.status);
                }
            }
        }
    }

    public void startIssueDumping(int uid, String path) {
        dumping(uid, true, path);
    }

    public void stopIssueDumping(int uid) {
        dumping(uid, false, null);
    }

    private void dumping(int target, boolean on, String path) {
        synchronized (ROOMS) {
            events.onIssueDumping(target, on, path);
            ValoranEngine engine = room == null ? null : room.engines.get(target);
            if (engine != null && engine != this) {
                engine.events.onIssueDumping(target, on, path);
            }
        }
    }

    public void startRenderVideo(int uid, View view, int renderMode) {
        renders.put(uid, view);
        settings.put("renderMode." + uid, renderMode);
    }

    public void stopRenderVideo(int uid) {
        renders.remove(uid);
    }

    private static SimpleRoomUser contact(String id) {
        SimpleRoomUser user = new SimpleRoomUser();
        user.id = id;
        for (String[] row : CONTACTS) {
            if (row[0].equals(id)) {
                user.name = row[1];
                user.alias = row[2];
                user.departmentId = row[3];
            }
        }
        return user;
    }

    /** The sub-departments and members of a department; an empty id asks for the top level. */
    public void getAddressBook(int limit, String departmentId) {
        String parent = departmentId == null ? "" : departmentId;
        List<Department> departments = new ArrayList<>();
        for (String[] row : DEPARTMENTS) {
            if (row[2].equals(parent)) {
                Department d = new Department();
                d.id = row[0];
                d.name = row[1];
                d.parentId = row[2];
                for (String[] c : CONTACTS) {
                    d.memberCount += c[3].equals(d.id) ? 1 : 0;
                }
                departments.add(d);
            }
        }
        List<SimpleRoomUser> members = new ArrayList<>();
        for (String[] row : CONTACTS) {
            if (row[3].equals(parent) && (limit <= 0 || members.size() < limit)) {
                members.add(contact(row[0]));
            }
        }
        events.onAddressBook(departmentId, departments.toArray(new Department[0]), members.toArray(new SimpleRoomUser[0]));
    }

    /** Contacts whose name or alias contains the text, ignoring case. */
    public void searchAddressBook(int limit, byte[] content) {
        String text = new String(content, StandardCharsets.UTF_8);
        String q = text.trim().toLowerCase(Locale.ROOT);
        List<SimpleRoomUser> found = new ArrayList<>();
        for (String[] row : CONTACTS) {
            boolean match = row[1].toLowerCase(Locale.ROOT).contains(q) || row[2].contains(q);
            if (!q.isEmpty() && match && (limit <= 0 || found.size() < limit)) {
                found.add(contact(row[0]));
            }
        }
        events.onAddressBookSearch(text, found.toArray(new SimpleRoomUser[0]));
    }

    /** Calls contacts into the current room: they show as dialing until they join, and get onIncoming. */
    public void inviteContacts(int uid, SimpleRoomUser[] contacts) {
        synchronized (ROOMS) {
            if (room == null) {
                return;
            }
            RoomUser inviter = room.users.get(uid);
            for (SimpleRoomUser contact : contacts) {
                int cuid = Integer.parseInt(contact.id);
                if (room.users.containsKey(cuid)) {
                    continue;
                }
                RoomUser dialing = new RoomUser();
                dialing.uid = cuid;
                dialing.userId = contact.id;
                dialing.name = contact.name;
                dialing.thirdPartyName = contact.name;
                dialing.thirdPartyAlias = contact.alias;
                dialing.dialing = true;
                room.users.put(cuid, dialing);
                toRoom(e -> e.onUserJoined(dialing));
                IncomingData data = new IncomingData();
                data.rid = roomId;
                data.requestId = "i" + ++counter;
                data.ticket = Integer.toHexString((roomId + "/" + contact.id + "/" + data.requestId).hashCode());
                data.inviterName = inviter != null ? inviter.name : null;
                data.inviterAvatar = inviter != null ? inviter.portraitId : null;
                Invite invite = new Invite();
                invite.roomId = roomId;
                invite.inviter = this;
                invite.uid = cuid;
                INVITES.put(data.requestId, invite);
                for (ValoranEngine engine : new ArrayList<>(ENGINES)) {
                    if (engine.uid == cuid && engine != this) {
                        engine.events.onIncoming(data);
                    }
                }
            }
        }
    }

    /** Answers an invitation; an accepted one is completed by joining data.rid. */
    public void answerIncoming(int code, boolean reject, boolean audioMode, IncomingData data) {
        synchronized (ROOMS) {
            Invite invite = data == null ? null : INVITES.remove(data.requestId);
            if (invite == null) {
                return;
            }
            settings.put("audioMode", audioMode);
            Room r = ROOMS.get(invite.roomId);
            RoomUser dialing = r == null ? null : r.users.get(invite.uid);
            if (reject && dialing != null && dialing.dialing) {
                r.users.remove(invite.uid);
                for (ValoranEngine engine : new ArrayList<>(r.engines.values())) {
                    engine.events.onUserLeft(invite.uid);
                }
            }
            invite.inviter.events.onInviteAnswered(data.requestId, String.valueOf(uid), !reject, code);
        }
    }

    private MeetupResultType checkMeetup(String name, Set<String> members) {
        if (name == null || name.trim().isEmpty()) {
            return MeetupResultType.FAILURE_UNKNOWN;
        }
        return members.size() > MAX_MEETUP_MEMBERS ? MeetupResultType.FAILURE_MAX_MEMBERS : MeetupResultType.SUCCESS;
    }

    private void setMembers(Meetup meetup, Set<String> ids) {
        meetup.members.clear();
        for (String id : ids) {
            meetup.members.add(contact(id));
        }
    }

    private static Set<String> memberIds(Meetup meetup) {
        Set<String> ids = new LinkedHashSet<>();
        for (SimpleRoomUser member : meetup.members) {
            ids.add(member.id);
        }
        return ids;
    }

    /** The first argument is the request's sequence number, given back in onMeetupCreated. */
    public void createMeetup(int seq, String name, List<String> memberIds) {
        synchronized (ROOMS) {
            String me = String.valueOf(uid);
            Set<String> ids = new LinkedHashSet<>(memberIds);
            MeetupResultType result = checkMeetup(name, ids);
            if (MEETUPS.values().stream().filter(m -> m.ownerId.equals(me)).count() >= MAX_MEETUPS) {
                result = MeetupResultType.FAILURE_MAX;
            }
            String id = null;
            if (result == MeetupResultType.SUCCESS) {
                Meetup meetup = new Meetup();
                meetup.id = id = "g" + ++counter;
                meetup.name = name.trim();
                meetup.ownerId = me;
                meetup.createTime = System.currentTimeMillis();
                setMembers(meetup, ids);
                MEETUPS.put(id, meetup);
            }
            events.onMeetupCreated(seq, result.value, id);
        }
    }

    /** Renames a group and adds the attends and removes the absents from its members. */
    public void updateMeetup(int seq, String id, String name, List<String> attends, List<String> absents) {
        synchronized (ROOMS) {
            Meetup meetup = MEETUPS.get(id);
            MeetupResultType result = MeetupResultType.FAILURE_UNKNOWN;
            if (meetup != null) {
                Set<String> ids = memberIds(meetup);
                if (attends != null) {
                    ids.addAll(attends);
                }
                if (absents != null) {
                    ids.removeAll(absents);
                }
                result = checkMeetup(name, ids);
                if (result == MeetupResultType.SUCCESS) {
                    meetup.name = name.trim();
                    setMembers(meetup, ids);
                }
            }
            events.onMeetupUpdated(seq, result.value, result == MeetupResultType.SUCCESS ? id : null);
        }
    }

    public void deleteMeetup(int seq, String id) {
        synchronized (ROOMS) {
            boolean deleted = MEETUPS.remove(id) != null;
            events.onMeetupDeleted(seq, (deleted ? MeetupResultType.SUCCESS : MeetupResultType.FAILURE_UNKNOWN).value,
                    deleted ? id : null);
        }
    }

    /** The groups the user owns or belongs to, created in the last days (all when days <= 0), from offset on. */
    public void getMeetupList(int status, int days, int offset) {
        synchronized (ROOMS) {
            String me = String.valueOf(uid);
            long since = days > 0 ? System.currentTimeMillis() - days * 86_400_000L : Long.MIN_VALUE;
            Meetup[] list = MEETUPS.values().stream()
                    .filter(m -> (m.ownerId.equals(me) || memberIds(m).contains(me)) && m.createTime >= since)
                    .skip(Math.max(offset, 0))
                    .toArray(Meetup[]::new);
            events.onMeetupList(status, days, offset, list);
        }
    }

    public void getMeetupDetail(int seq, String id) {
        synchronized (ROOMS) {
            Meetup meetup = MEETUPS.get(id);
            events.onMeetupDetail(seq, (meetup != null ? MeetupResultType.SUCCESS : MeetupResultType.FAILURE_UNKNOWN).value, meetup);
        }
    }

    public String getCallId() {
        return callId;
    }

    public void configAudioEffects(List<Pair<EffectType, String>> effects) {
        for (Pair<EffectType, String> effect : effects) {
            settings.put("effect." + effect.first, effect.second);
        }
    }

    public void setParameters(int saType, String sceneParam) {
        settings.put("parameters." + saType, sceneParam);
    }

    public void setResolution(int resId) {
        settings.put("resolution", resId);
    }

    public void setMajorUser(int uid) {
        settings.put("majorUser", uid);
    }

    public void setMediaProxy(String[] ips, String domain) {
        settings.put("mediaProxy", String.join(",", ips) + "@" + domain);
    }

    public void switchCamera() {
        settings.put("frontCamera", Boolean.FALSE.equals(settings.get("frontCamera")));
    }

    public void changeToAudioMode() {
        settings.put("audioMode", true);
    }

    public void changeToVideoMode() {
        settings.put("audioMode", false);
    }

    public void biRecord(int bizID, int code, int node, int tag, String param) {
        settings.put("bi." + bizID + "." + code + "." + node + "." + tag, param);
    }

    /** No network is watched here, so there is never a prompt to act on or close. */
    public void tryNetworkPromptAction() {
    }

    public void closeNetworkPrompt() {
    }
}
