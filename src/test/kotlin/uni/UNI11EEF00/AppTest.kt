package uni.UNI11EEF00

import host.Driver
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UiLoop
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import server.BackendServer
import java.io.File

/** Starts the backend stand-in in-process and the app through the console host's driver, storage in a temp folder. */
abstract class AppTest {
    @get:Rule
    val tmp = TemporaryFolder()
    lateinit var server: BackendServer
    lateinit var app: Driver

    @Before
    fun startServer() {
        server = BackendServer(0).start()
        baseUrl = "http://127.0.0.1:${server.port}"
        System.setProperty("outside.url", baseUrl)
        System.setProperty("app.storage.dir", tmp.root.path)
        System.setProperty("app.log", File(tmp.root, "app.log").path)
    }

    @After
    fun stopAll() {
        if (::app.isInitialized) app.stop()
        server.stop()
    }

    fun startApp(): Driver {
        if (::app.isInitialized) app.stop()
        app = Driver.start()
        return app
    }

    fun stored(key: String): Any? = UiLoop.call { getStorageSync(key) }

    fun toasts(): List<String> = app.lines().filter { it.startsWith("[toast]") }

    /** Password login from a fresh start, as a person does it; ends on the home tab. */
    fun loginWithPassword(phone: String = "13800000001", password: String = "abc123"): Driver {
        startApp()
        app.tap("确认")
        app.input("请输入手机号", phone)
        app.input("请输入密码", password)
        app.tap("radio")
        app.tap("登录")
        return app
    }
}
