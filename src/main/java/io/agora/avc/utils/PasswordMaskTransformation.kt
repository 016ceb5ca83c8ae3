/*
 * A named subclass that masks text just as PasswordTransformationMethod does.
 */
package io.agora.avc.utils

import android.text.method.PasswordTransformationMethod

class PasswordMaskTransformation : PasswordTransformationMethod()
