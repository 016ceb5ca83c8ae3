/*
 * A status button that swaps between a text button and a loading view, showing different text and
 * colour for normal, success and fail. Writing state updates the views and tells
 * onStatusChangedListener the new and previous values. resetCountdown() locks state for three
 * seconds, after which the timer forces it back to NORMAL. Text and colours come from XML
 * attributes, with string resources and theme colours used when an attribute is absent.
 */
package io.agora.avc.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import io.agora.avc.R
import io.agora.avc.databinding.LayoutUploadLogButtonBinding
import io.agora.avc.utils.ThemeColorResolver
import io.agora.logger.Logger

open class LoadingStatusTextButton @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    companion object{
        const val TAG = "[UI][LoadingStatusTextButton]"
        const val NO_TEXT = ""
        private const val RESET_TIME = 3000L
    }

    /**
     * Int constants stand in for an enum; the annotation only marks which Int parameters and
     * properties carry one of these values.
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State {
        companion object{
            const val NORMAL = 0
            const val LOADING = 1
            const val SUCCESS = 2
            const val FAIL = 3

            /**
             * Any value outside LOADING, SUCCESS and FAIL is logged as "normal", matching how
             * setText(Int) falls back to the normal look.
             */
            fun toLog(@State state: Int): String{
                return when(state){
                    LOADING -> "loading"
                    SUCCESS -> "success"
                    FAIL -> "fail"
                    else -> "normal"
                }
            }
        }

    }

    protected val binding = LayoutUploadLogButtonBinding.inflate(LayoutInflater.from(context), this, true)
    protected var normalTextColor: Int = 0
    protected var successTextColor: Int = 0
    protected var failTextColor: Int = 0
    var normalText: String = context.getString(R.string.upload_log_button)
    var successText: String = context.getString(R.string.upload_log_success_button)
    var failText: String = context.getString(R.string.upload_log_fail_button)

    // Blocks state changes for RESET_TIME after resetCountdown()
    private val countDownTimer by lazy {
        // Interval equals the total time, so onTick does nothing useful; only onFinish matters.
        object : CountDownTimer(RESET_TIME, RESET_TIME) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The flag must clear before state is written, otherwise the setter would see a
                // running countdown and ignore the reset to NORMAL.
                isCountDownRunning = false
                state = State.NORMAL
            }
        }
    }
    internal var isCountDownRunning = false
    /**
     * Called as (newState, previousState) after the views are updated.
     */
    var onStatusChangedListener : ((Int?, Int?) -> Unit)?= null

    var preState: Int? = null
    @State
    var state: Int = State.NORMAL
        set(value) {
            // While locked, every write is dropped silently, including the listener call and the
            // preState update.
            if(isCountDownRunning) {
                Logger.i(TAG, "status can't be set, because count down running")
                return
            }

            // Example: LOADING to SUCCESS leaves preState = LOADING, hides loadingView, shows
            // btnAction and paints successText in successTextColor.
            preState = field
            field = value
            Logger.i(TAG, "set state, state=${(State.toLog(value))}")

            binding.btnAction.visibility = if(value != State.LOADING) View.VISIBLE else View.GONE
            binding.loadingView.visibility = if(value == State.LOADING) View.VISIBLE else View.GONE
            setText(value)
            onStatusChangedListener?.invoke(value, preState)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingStatusTextButton)
        // The setter has not run yet, so a custom normal text is also pushed straight into the
        // button here.
        array.getString(R.styleable.LoadingStatusTextButton_normalText).also {
            it?.let {
                normalText = it
                binding.btnAction.text = it
            }
        }
        array.getString(R.styleable.LoadingStatusTextButton_successText).also {
            it?.let {
                successText = it
            }
        }
        array.getString(R.styleable.LoadingStatusTextButton_failText).also {
            it?.let {
                failText = it
            }
        }
        normalTextColor = array.getColor(R.styleable.LoadingStatusTextButton_normalTextColor,
            ThemeColorResolver.resolveColor(context, R.attr.colorPrimary))
        successTextColor = array.getColor(R.styleable.LoadingStatusTextButton_successTextColor,
            ContextCompat.getColor(context, R.color.green_300_2))
        failTextColor = array.getColor(R.styleable.LoadingStatusTextButton_failTextColor,
            ThemeColorResolver.resolveColor(context, R.attr.colorError))
        array.recycle()
    }

    fun setText(@State status: Int){
        when(status){
            State.SUCCESS -> {
                binding.btnAction.text = successText
                binding.btnAction.setTextColor(successTextColor)
            }
            State.FAIL -> {
                binding.btnAction.text = failText
                binding.btnAction.setTextColor(failTextColor)
            }
            else -> {
                binding.btnAction.text = normalText
                binding.btnAction.setTextColor(normalTextColor)
            }
        }
    }

    /**
     * Changes only the label: colour and state stay as they are, and the next state write replaces
     * this text.
     */
    fun setText(text: String){
        binding.btnAction.text = text
    }

    fun getText(): String? {
        return binding.btnAction.text?.toString()
    }

    /**
     * Cancel before start restarts the full three seconds if a countdown is already running.
     */
    fun resetCountdown(){
        isCountDownRunning = true
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * Example: after LOADING then FAIL, this returns to LOADING; preState then becomes FAIL, so a
     * second call toggles back.
     */
    fun resetPreState(){
        if(null == preState){
            Logger.e(TAG, "reset preState error, preState is null")
            return
        }
        state = preState!!
    }

    fun isLoading(): Boolean{
        return state == State.LOADING
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this cancel, onFinish does not fire for the cancelled run, so a running countdown
        // is finished here: the flag clears and the button is back to NORMAL.
        countDownTimer.cancel()
        if (isCountDownRunning) countDownTimer.onFinish()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            // Re-running the setter restores the text colour for the current state, but it also
            // calls the listener and sets preState to the current state.
            state = state
            binding.btnAction.alpha = 1.0f
        } else {
            // The disabled look replaces the state colour; enabling again restores it through the
            // setter.
            binding.btnAction.setTextColor(ThemeColorResolver.resolveColor(context, R.attr.colorOnSurface))
            binding.btnAction.alpha = 0.38f
        }
    }
}
