package io.agora.avc.di.standalone

import javax.inject.Inject

class Standalone @Inject constructor() : TranslationManager
