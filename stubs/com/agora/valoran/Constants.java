// Stand-in for the Valoran meeting engine SDK (com.agora.valoran), which no registry serves: its constants.
package com.agora.valoran;

public final class Constants {
    private Constants() {
    }

    public enum EffectType {
        EFFECT_JOIN_SUCCESS, EFFECT_MEDIA_DISCONNECTED, EFFECT_MEDIA_RECONNECTED, EFFECT_MUTE_VIDEO,
        EFFECT_MUTE_AUDIO, EFFECT_UNMUTE, EFFECT_RECORDING, EFFECT_DUMPING
    }

    public enum RequestType {
        AUDIO(1), VIDEO(2);
        public final int value;

        RequestType(int value) {
            this.value = value;
        }

        public static int getValue(RequestType type) {
            return type.value;
        }
    }

    public enum ChatMessageStatus {
        SENDING(0), OK(1), FAILURE(2);
        public final int value;

        ChatMessageStatus(int value) {
            this.value = value;
        }

        public static int getValue(ChatMessageStatus status) {
            return status.value;
        }
    }

    public enum MeetupResultType {
        SUCCESS(0), FAILURE_MAX(1), FAILURE_MAX_MEMBERS(2), FAILURE_UNKNOWN(3);
        public final int value;

        MeetupResultType(int value) {
            this.value = value;
        }
    }

    public enum AssistState {
        DISABLED(0), ENABLE_WITH_ORIGIN_SOUND(1), ENABLE_WITHOUT_ORIGIN_SOUND(2);
        public final int value;

        AssistState(int value) {
            this.value = value;
        }
    }

    public enum TransLangType {
        EN(0), ZH(1);
        public final int value;

        TransLangType(int value) {
            this.value = value;
        }
    }
}
