package io.agora.avc.bo

class UserUpdateBody
