package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

class Link : BaseResponse()
