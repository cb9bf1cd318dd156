package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

@UTSComponent
open class GenSrcComponentsPayInputPassWordComp constructor() : BasePassWordComponent() {
    companion object {
        var setup: (__props: GenSrcComponentsPayInputPassWordComp) -> Any? = fun(__props): Any? {
            val props = __props
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenSrcComponentsPayInputPassWordComp
            var _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            var inputPassWord = ref(true)
            var payWord = ref("")
            var openPassWordErroDlg = ref(false)

            // 请求错误提示信息
            var errorFlag = ref(false)

            // 用户信息
            val userStr = uni_getStorageSync("user") as String
            var userData: UTSJSONObject = UTSJSONObject()
            if (userStr != "") {
                userData = JSON.parse(userStr) as UTSJSONObject
            }

            /**
             * 重置密码框
             */
            val restPassWord = fun(){
                props.openDlg = false
                openPassWordErroDlg.value = false
                payWord.value = ""

                emit("update:openDlg", false)
                inputPassWord.value = true
            }

            // 弹窗状态变化时清空已输入的密码
            watch(props.openDlg, fun(kVal: Boolean) {
                payWord.value = ""
            })

            // 关闭事件
            val closeDialog = fun() {
                payWord.value = ""
                props.openDlg = false
                emit("update:openDlg", false)
            }
            // 确认事件
            val checkPassword = fun() {
                if (payWord.value == userData.getString("payPassword")) {
                    props.openDlg = false
                } else {
                    inputPassWord.value = false
                    openPassWordErroDlg.value = true
                }
            }

            val inputHandler = fun(event : UniInputEvent) {
                if (event.detail.value.length === 6) {
                    console.log("满足6位", " at src/components/pay/InputPassWordComp.uvue:195")
                    checkPassword()
                }
            }

            return object : Any() {
                val _ctx = _ctx
                val closePassword = closeDialog
                val payWord = payWord
                val pressInput = inputHandler
                val inputPassWord = inputPassWord
                val payErrorDlg = openPassWordErroDlg
                val restPassWord = restPassWord
                val errorFlag = errorFlag
            }
        }
    }
}
