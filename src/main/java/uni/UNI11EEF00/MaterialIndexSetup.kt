/*
 * Builds the state and handlers for a profile-editing page and hands them to the template render
 * function. On load, and again each time the page is shown, the stored "userInfo" JSON is read and
 * the full profile is fetched from the server to replace it. Each of three editors (nickname,
 * summary, birthday) is opened by an index and uses two visibility flags, the second set after a
 * short delay. A month/day picker starts at today's date. A description edit is sent back with the
 * stored user id.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorage as uni_getStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions

/**
 * Every ref and handler is created once per page instance, and the Setup content function receives
 * them in a fixed order that must match its parameters.
 */
fun GenSrcPagesPersonalMineMaterialIndexSetup(props:GenSrcPagesPersonalMineMaterialIndex):Any {
    val instance = getCurrentInstance()!!
    val `$data` = instance.proxy as GenSrcPagesPersonalMineMaterialIndex
    val `$renderCache` = instance.renderCache

    // data
    var userInfo = ref(UTSJSONObject());
    // Fills userInfo from local storage as soon as the page loads, so onShow can often take the
    // stored "userId" without a second storage read.
    class Fn_onLoadHandler : (OnLoadOptions) -> Unit {
        override operator fun invoke(option: OnLoadOptions) {
            uni_getStorage(GetStorageOptions(key = "userInfo", success = fun(res){
                // The stored "userInfo" is JSON text; the cast throws if it is not a JSON object.
                userInfo.value = JSON.parse(res.data as String) as UTSJSONObject;
            }));
        }
    }
    val onLoadHandler = Fn_onLoadHandler()

    // lifecycle
    onLoad(onLoadHandler);
    // Each editor keeps its own pair of flags: the first shows the panel, and the second shows its
    // content once the delay in openEditNickName has passed.
    val showEditNickName1 = ref(false);
    val showEditNickName2 = ref(false);
    val nickNameFocus = ref(false);
    // This is the offset of the edit panel from the bottom of the screen, which keyWordHandle sets
    // from the keyboard height.
    val editBottom = ref<Number>(0);
    val showEditSummary1 = ref(false);
    val showEditSummary2 = ref(false);
    val summaryFocus = ref(false);
    val showEditBirthday1 = ref(false);
    val showEditBirthday2 = ref(false);
    val desc = ref("");
    val date = Date();
    val monthList = UTSArray<Number>();
    // getMonth is zero-based, so in March it returns 2 and monthValue becomes 3.
    val currentMonth = date.getMonth();
    val monthValue = currentMonth + 1;
    val dayList = UTSArray<Number>();
    val currentDay = date.getDate();
    val companion = GenSrcPagesPersonalMineMaterialIndex.Companion
    // The month choices are the fixed numbers 1 to 12.
    run {
        var i: Number = 1;
        while(i <= 12){
            monthList.push(i);
            i++;
        }
    }
    val companion1 = GenSrcPagesPersonalMineMaterialIndex.Companion
    // The day choices are always 1 to 31, whatever the selected month.
    run {
        var i: Number = 1;
        while(i <= 31){
            dayList.push(i);
            i++;
        }
    }
    val monthOptions = ref(monthList);
    val selectedMonth = ref<Number>(monthValue);
    val dayOptions = ref(dayList);
    val selectedDay = ref<Number>(currentDay);
    // The picker takes zero-based indices, so 15 March gives [2, 14].
    val pickerValue = ref<UTSArray<Number>>(utsArrayOf(monthValue - 1, currentDay - 1));

    // method
    class Fn_openEditNickName : (Number) -> Unit {
        /**
         * An idx of 0 means nickname, 1 means summary and 2 means birthday, and any other value
         * does nothing. Only the first two editors get a focus flag.
         */
        override operator fun invoke(idx: Number) {
            // open the panel first, then show and focus the editor after a short delay
            if (numberEquals(idx, 0)) {
                showEditNickName1.value = true;
                setTimeout(fun(){
                    showEditNickName2.value = true;
                    nickNameFocus.value = true;
                }, 100);
            } else if (numberEquals(idx, 1)) {
                showEditSummary1.value = true;
                setTimeout(fun(){
                    showEditSummary2.value = true;
                    summaryFocus.value = true;
                }, 100);
            } else if (numberEquals(idx, 2)) {
                showEditBirthday1.value = true;
                setTimeout(fun(){
                    showEditBirthday2.value = true;
                }, 100);
            };
        }
    }
    val openEditNickName = Fn_openEditNickName()
    class Fn_colseEditNickName : (Number) -> Unit {
        // Closing clears both flags and the focus at once, with no delay, for the same idx mapping
        // as opening.
        override operator fun invoke(idx: Number) {
            if (numberEquals(idx, 0)) {
                showEditNickName1.value = false;
                showEditNickName2.value = false;
                nickNameFocus.value = false;
            } else if (numberEquals(idx, 1)) {
                showEditSummary1.value = false;
                showEditSummary2.value = false;
                summaryFocus.value = false;
            } else if (numberEquals(idx, 2)) {
                showEditBirthday1.value = false;
                showEditBirthday2.value = false;
            };
        }
    }
    val colseEditNickName = Fn_colseEditNickName()
    class Fn_keyWordHandle : (UniInputKeyboardHeightChangeEvent) -> Unit {
        override operator fun invoke(evet: UniInputKeyboardHeightChangeEvent) {
            // With a keyboard height of 300 the panel sits at 280. When the keyboard closes and
            // reports 0, the value becomes -20.
            editBottom.value = evet.detail.height - 20;
        }
    }
    val keyWordHandle = Fn_keyWordHandle()
    class Fn_pickerHandle : (UniPickerViewChangeEvent) -> Unit {
        override operator fun invoke(evet: UniPickerViewChangeEvent) {
            // The picker reports indices, so [2, 14] becomes month 3 and day 15.
            val arr = evet.detail.value;
            selectedMonth.value = arr.get(0) + 1;
            selectedDay.value = arr.get(1) + 1;
        }
    }
    val pickerHandle = Fn_pickerHandle()
    class Fn_submitDesc : () -> Unit {
        override operator fun invoke() {
            // Sends the stored user id with the current desc text. The response string is shown as
            // the toast title, and the summary editor closes only after the request succeeds.
            updateUserInfo(object : UTSJSONObject() {
                var id = userInfo.value.get("userId");
                var userDescribe = desc.value;
            }).then(fun(res: String){
                showToast(ShowToastOptions(title = res));
                showEditSummary1.value = false;
                showEditSummary2.value = false;
                summaryFocus.value = false;
            });
        }
    }
    val submitDesc = Fn_submitDesc()
    class Fn_onShowHandler : () -> Unit {
        override operator fun invoke() {
            // The id comes from the "userId" stored in userInfo. If the storage callback has not
            // filled it yet, the stored userInfo is read first and the request follows.
            if (userInfo.value.get("userId") == null) {
                uni_getStorage(GetStorageOptions(key = "userInfo", success = fun(res){
                    userInfo.value = JSON.parse(res.data as String) as UTSJSONObject;
                    if (userInfo.value.get("userId") != null) {
                        // Inside this anonymous function, this refers to the handler, so the check
                        // runs again now that userId is present. If the stored data still has no
                        // userId, nothing more happens, so there is no loop.
                        this.invoke();
                    };
                }));
                return;
            };
            // The response text is parsed and passed to eleModel with an empty object, and the
            // result replaces userInfo completely.
            getUserInfo(object : UTSJSONObject() {
                var id = userInfo.value.get("userId");
            }).then(fun(res: String){
                val modelValue = eleModel(UTSJSONObject(), JSON.parse(res));
                // 时间格式兼容ios start
                if (modelValue.has("userBirthday")) {
                    // The "gi" flags replace every T or t, so "2000-01-02T08:00:00" becomes
                    // "2000-01-02 08:00:00".
                    modelValue.set("userBirthday", ((modelValue.get("userBirthday")!! as String).replace(UTSRegExp("T", "gi"), " ")));
                };
                if (modelValue.has("joinTime")) {
                    modelValue.set("joinTime", ((modelValue.get("joinTime")!! as String).replace(UTSRegExp("T", "gi"), " ")));
                };
                // 时间格式兼容ios end
                userInfo.value = modelValue;
            }).`catch`(fun(err: String){
                // A failed request is only logged, and userInfo keeps its previous value.
                console.log(err, " at pages/personal/mine/materialIndex.uvue:177");
            });
        }
    }
    val onShowHandler = Fn_onShowHandler()
    // The handler runs each time the page becomes visible, so returning from another page fetches
    // the profile again.
    onShow(onShowHandler);

    // render function of the page template
    return GenSrcPagesPersonalMineMaterialIndexSetupContent(userInfo, showEditNickName1, showEditNickName2, editBottom, nickNameFocus, keyWordHandle, showEditSummary1, showEditSummary2, summaryFocus, desc, submitDesc, showEditBirthday1, showEditBirthday2, pickerValue, pickerHandle, openEditNickName, colseEditNickName, monthOptions, dayOptions)
}
