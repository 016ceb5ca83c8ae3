package io.agora.avc.bo

/** The profile fields the user edits, sent to the backend's account update. */
class UserUpdateBody(val name: String?)
