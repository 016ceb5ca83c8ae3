package io.agora.avc.bo

class TokenReqBody
