/*
 * Ties each notice the app can raise to a string resource, with groups for room, join, invite,
 * recording, device, network, AS, update and group messages, each labelled by the comment above
 * it. The id is nullable so that NOT_CODE can carry null to mean no notice. Every other constant
 * holds a non-null R.string id, so any code that reads stringsId must allow for null only in the
 * NOT_CODE case.
 */
package io.agora.avc.bo

import io.agora.avc.R

/**
 * 错误码统一依附于strings
 */
enum class NoticeCode(val stringsId: Int?) {

    //默认状态码
    NOT_CODE(null),

    //常规房间状态码
    CODE_ROOM_ERROR(R.string.room_error),
    /**
     * RTM and RTC disconnections are separate constants with separate strings, and the _PREVIEW
     * variant has its own text as well.
     */
    CODE_ROOM_RTM_DISCONNECTED(R.string.room_rtm_disconnected),
    CODE_ROOM_RTC_DISCONNECTED(R.string.room_rtc_disconnected),
    CODE_ROOM_RTM_DISCONNECTED_PREVIEW(R.string.room_rtm_disconnected_preview),
    CODE_SCREEN_SHARING_ERROR(R.string.screen_sharing_error),
    CODE_INVITE_MICROPHONE_CLOSE(R.string.peer_invite_microphone_close),
    CODE_INVITE_CAMERA_CLOSE(R.string.peer_invite_camera_close),
    /**
     * The DEFAULT trio splits by device, with BOTH, CAMERA alone and MICROPHONE alone each
     * pointing to its own string.
     */
    CODE_DEFAULT_BOTH(R.string.room_default_both),
    CODE_DEFAULT_CAMERA(R.string.room_default_camera),
    CODE_DEFAULT_MICROPHONE(R.string.room_default_microphone),

    //登录kick-out错误码
    CODE_JOIN_FAIL_WRONG_PASSWORD(R.string.join_fail_wrong_password),
    CODE_JOIN_FAIL_AGORA_LOGIN_PERMISSION(R.string.join_fail_agora_login_permission),
    CODE_JOIN_FAIL_ROOM_NAME_INVALID(R.string.join_fail_room_name_invalid),
    /**
     * SEVER is spelled the same way in the resource name join_fail_sever_kick_out, so searches
     * must use the spelling as written.
     */
    CODE_JOIN_FAIL_SEVER_KICK_OUT(R.string.join_fail_sever_kick_out),
    /**
     * This constant and the next sit under the kick-out label although their names describe other
     * events. The group comments are only labels and change nothing at runtime.
     */
    CODE_ROOM_LEFT_TOAST(R.string.room_left_toast),
    CODE_SCREEN_SHARING_START(R.string.screen_sharing_start),

    //登录预览错误码
    CODE_JOIN_FAIL_LINK_EXPIRED(R.string.join_fail_link_expired),
    CODE_SETTING_ACCOUNT_IN_FAILED(R.string.setting_account_in_failed),
    CODE_JOIN_ROOM_LOGIN_EXPIRED(R.string.join_room_login_expired),
    CODE_ROOM_AGORA_INVITE_DISALLOW(R.string.room_agora_invite_disallow),
    CODE_ROOM_AGORA_INVITE_ALLOW(R.string.room_agora_invite_allow),
    CODE_ROOM_ALREADY_IN(R.string.room_already_in),
    CODE_ROOM_INVITE_LINK_FAILED(R.string.room_invite_link_failed),
    /**
     * RTM connection errors come in two forms, a general one and a node one, each with its own
     * message.
     */
    CODE_JOIN_CONNECTING_RTM_ERROR(R.string.join_connecting_rtm_error),
    CODE_JOIN_CONNECTING_RTM_NODE_ERROR(R.string.join_connecting_rtm_node_error),
    CODE_JOIN_FAIL_DATA_ABNORMAL(R.string.join_fail_data_abnormal),
    CODE_INVITE_CAMERA_REJECT(R.string.peer_invite_camera_reject),
    CODE_INVITE_MICROPHONE_REJECT(R.string.peer_invite_microphone_reject),
    CODE_PEER_INVITE_CAMERA_RECEIVE_RESPOND(R.string.peer_invite_camera_receive_respond),
    CODE_PEER_INVITE_MICROPHONE_RECEIVE_RESPOND(R.string.peer_invite_microphone_receive_respond),
    CODE_PEER_INVITE_MICROPHONE_RECEIVE(R.string.peer_invite_microphone_receive),
    CODE_PEER_INVITE_CAMERA_RECEIVE(R.string.peer_invite_camera_receive),

    /**
     * Declaration order fixes ordinal and values() order, so inserting a constant anywhere above
     * the end shifts the ordinals of every constant after it.
     */
    CODE_JOIN_ROOM_REMOVE(R.string.join_room_remove),

    //用户操作
    CODE_PEER_INVITE_NETWORK_OFF_CAMERA(R.string.peer_invite_network_off_camera),
    CODE_PEER_INVITE_NETWORK_OFF_MICROPHONE(R.string.peer_invite_network_off_microphone),
    CODE_INVITE_HOST(R.string.peer_invite_host),

    //默认设置
    CODE_SETTING_DEFAULT_ROOM_SETTING_FAIL(R.string.setting_default_room_setting_fail),

    //云录制
    CODE_CLOUD_RECORDING_HOST(R.string.cloud_recording_host),
    /**
     * Each recording outcome, such as exists, start fail, end, end fail, too short and file fail,
     * has its own constant rather than a shared one with arguments.
     */
    CODE_CLOUD_RECORDING_EXIST(R.string.cloud_recording_exist),
    CODE_CLOUD_RECORDING_START_FAIL(R.string.cloud_recording_start_fail),
    CODE_CLOUD_RECORDING_MYSELF(R.string.cloud_recording_myself),
    CODE_CLOUD_RECORDING_END(R.string.cloud_recording_end),
    CODE_CLOUD_RECORDING_END_FAIL(R.string.cloud_recording_end_fail),
    CODE_CLOUD_RECORDING_SHORT(R.string.cloud_recording_short),
    CODE_CLOUD_RECORDING_FILE_FAIL(R.string.cloud_recording_file_fail),

    //设备状态
    CODE_ROOM_DEVICE_ECHO(R.string.room_device_echo),
    CODE_WIFI_AP(R.string.wifi_ap),

    //屏幕共享
    CODE_SCREEN_SHARING_INTERRUPTED(R.string.screen_sharing_interrupted),
    CODE_SCREEN_SHARING_END(R.string.screen_sharing_end),

    //欺诈检测
    CODE_FRAUD_SCREEN_SHARING(R.string.fraud_screen_sharing),

    //视频评分
    CODE_VIDEO_RATING_NO_REMOTE_USER(R.string.video_rating_no_remote_user),

    //网络检测
    CODE_NETWORK_LOCAL_POOR(R.string.network_local_poor),
    CODE_NETWORK_PEER_POOR(R.string.network_peer_poor),
    CODE_NETWORK_LOCAL_DOWN(R.string.network_local_down),
    CODE_NETWORK_PEER_DOWN(R.string.network_peer_down),
    CODE_NETWORK_LOCAL_REMINDER(R.string.network_local_reminder),
    CODE_NETWORK_PEER_REMINDER(R.string.network_peer_reminder),
    CODE_NETWORK_PEER_WAIT(R.string.network_peer_wait),
    CODE_NETWORK_RESOLUTION_REMINDER(R.string.network_resolution_reminder),
    /**
     * NETWROK is spelled this way in both the constant and the resource netwrok_resolution_done,
     * so tracing this text means searching for that spelling.
     */
    CODE_NETWROK_RESOLUTION_DONE(R.string.netwrok_resolution_done),
    CODE_NETWORK_CAMERA_REMINDER(R.string.network_camera_reminder),
    CODE_NETWORK_CAMERA_DONE(R.string.network_camera_done),

    //AS
    CODE_AS_ROOM_APPLY_SUCCESS(R.string.as_room_apply_success),
    CODE_AS_ROOM_APPLY_FAIL(R.string.as_room_apply_fail),
    CODE_AS_SETTING_APPLY_FAIL(R.string.as_setting_apply_fail),
    CODE_AS_ROOM_APPLY_TIME_OUT(R.string.as_room_apply_time_out),
    /**
     * The _EN and _CN pairs are separate constants with separate strings. Nothing here chooses
     * between them, so the caller must pick one.
     */
    CODE_AS_ROOM_ASK_HOST_EN(R.string.as_room_ask_host_en),
    CODE_AS_ROOM_ASK_HOST_CN(R.string.as_room_ask_host_cn),
    CODE_AS_ROOM_BACK(R.string.as_room_back),
    CODE_AS_ROOM_LEAVE_OUT(R.string.as_room_leave_out),
    CODE_AS_ROOM_LEAVE_TEMP(R.string.as_room_leave_temp),
    CODE_AS_OPEN_TITLE_EN(R.string.as_open_title_en),
    CODE_AS_OPEN_TITLE_CN(R.string.as_open_title_cn),
    CODE_AS_ROOM_ANSWER_USERS_YES(R.string.as_room_answer_users_yes),
    CODE_AS_ROOM_ANSWER_USERS_NO(R.string.as_room_answer_users_no),

    //版本检查
    CODE_SETTING_VERSION_LATEST(R.string.setting_version_latest),

    //自动升级
    CODE_STRID_UPDATER_ERROR_TITLE(R.string.strid_updater_error_title),
    CODE_UPGRADE_ERROR_FILE_PATH(R.string.upgrade_error_file_path),
    /**
     * The constant and resource names differ here (strid_updater_downloading), so trace the text
     * by the resource name.
     */
    CODE_UPGRADE_DOWNLOADING(R.string.strid_updater_downloading),

    //邀请相关
    CODE_INVITE_ALERT(R.string.invite_alert),
    CODE_INVITE_INVALID(R.string.invite_invalid),
    CODE_INVITE_FEEDBACK(R.string.invite_feedback),

    //小组相关
    CODE_GROUP_MEMBER_EXCEED(R.string.group_member_exceed),
    CODE_GROUP_EXCEED(R.string.group_exceed),
    /**
     * This is the last constant and has no trailing comma, so appending another one means adding a
     * comma here first.
     */
    CODE_GROUP_NAME_ERROR(R.string.group_name_error)
}
