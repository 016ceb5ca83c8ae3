/*
 * Sets up process-wide state for the app in a fixed order. attachBaseContext records the
 * Application, installs MultiDex and loads settings into AppSettings, all before onCreate runs.
 * onCreate then sets up logging, dependency injection, theme and room-mode checks, the RxJava
 * error handler and activity callbacks, and finally starts the network manager. The companion
 * holds static mode flags and the Application and Context references so other code can reach them
 * without a Context. debugMode is set to whether this is the main process, and it gates logger
 * setup and applyTheme.
 */
package io.agora.avc

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.google.gson.JsonSyntaxException
import io.agora.avc.base.BaseConfig
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.UserInfo
import io.agora.avc.config2.AppSettings
import io.agora.avc.config2.SettingsLoader
import io.agora.avc.di.component.DaggerApplicationComponent
import io.agora.avc.manager.network.NetWorkManager
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.ProcessUtils
import io.agora.frame.base.BaseApplication
import io.agora.logger.AppInfo
import io.agora.logger.Log
import io.agora.logger.Logger
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

class MyApplication : BaseApplication() {

    companion object {
        const val TAG = "[Comm][App]"

        /**
         * Starts at 0, so hasAppMode is false until setAppMode stores a value greater than 0.
         */
        private var appMode: Int = 0
        /**
         * Any value set before onCreate is overwritten there with the main-process check.
         */
        private var debugMode: Boolean = false

        /**
         * Assigned in attachBaseContext, while appContext is assigned only in onCreate; reading
         * either before its assignment throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
            private set
        lateinit var appContext: Context
            private set

        fun getAppMode(): Int {
            return appMode
        }

        fun setAppMode(appMode: Int) {
            MyApplication.appMode = appMode
        }

        fun hasAppMode(): Boolean {
            return getAppMode() > 0
        }

        fun getDebugMode(): Boolean {
            return debugMode
        }

        fun setDebugMode(debugMode: Boolean) {
            MyApplication.debugMode = debugMode
        }

        private fun logRxError(e: Throwable) {
            Logger.e(TAG, "RxJava error handler", e)
        }
    }

    @Inject
    lateinit var netWorkManager: NetWorkManager
    val config = BaseConfig()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        app = this

        MultiDex.install(this)

        // Settings are loaded here, before super.onCreate, so AppSettings already has its delegate
        // when applyTheme reads uiMode and roomMode in onCreate.
        initSettings()
        initApplicationDelegate(base)
    }

    override fun onCreate() {
        preInit()

        super.onCreate()

        appContext = applicationContext

        debugMode = ProcessUtils.isMainProcess()

        initLogger()
        // Must run before startNetwork, because netWorkManager is a lateinit field that only this
        // injection fills.
        injectDependencies()
        applyTheme()

        initRxErrorHandler()
        registerLifecycleCallbacks()
        startNetwork()
    }

    private fun preInit() {

    }

    private fun initSettings() {
        val settings = SettingsLoader()
        settings.load()

        AppSettings.setDelegate(settings)
    }

    /**
     * Errors that RxJava cannot deliver to a subscriber reach this handler and are logged. With no
     * handler set, RxJava passes them to the thread's uncaught exception handler instead.
     */
    private fun initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            logRxError(e)
        }
    }

    private fun initLogger() {
        val appInfo = AppInfo()
        appInfo.setAppVersionName(AppUtils.getAppVersionName())
        appInfo.setAppVersionCode(AppUtils.getAppVersionCode())
        appInfo.setProcessName(ProcessUtils.getProcessName())

        appInfo.setBrand(DeviceInfo.getBrand())
        appInfo.setModel(DeviceInfo.getModel())
        appInfo.setSdkVersionName(DeviceInfo.getSdkVersionName())

        Logger.init(this, debugMode, false, appInfo)
        Logger.printer(Log())
    }

    private fun injectDependencies() {
        DaggerApplicationComponent
            .builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this)
    }

    private fun applyTheme() {
        if (debugMode) {
            Logger.i(TAG, "set app theme")

            // 1 forces light mode and 2 forces dark mode. Any other value leaves the default night
            // mode unchanged.
            when (AppSettings.uiMode) {
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            if (AppSettings.roomMode == RoomMode.AGORA.value) {
                val userJson = AppSettings.localUserJson
                var info: UserInfo? = null

                // Only JsonSyntaxException is caught. In that case info stays null and the check
                // below resets the room mode; other exceptions propagate out of onCreate.
                try {
                    info = JsonUtils.fromJson(userJson, UserInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    Logger.e(TAG, "get user info error, error:", e)
                }

                // Without stored inner user info the room mode falls back to normal
                if (info == null || info.innerInfo == null) {
                    Logger.w(TAG, "reset room mode")
                    AppSettings.roomMode = RoomMode.NORMAL.value
                }
            }
        }
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    private fun startNetwork() {
        netWorkManager.start()
    }

    /**
     * Registered once in onCreate. Every callback currently has an empty body.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }

}
