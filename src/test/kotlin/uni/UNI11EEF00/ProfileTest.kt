/*
 * Covers the profile page that opens from the avatar on the personal tab. The tests view the user,
 * edit the description, upload an avatar, rename, and trigger the nickname length warning.
 * `openProfile` is the common entry: it logs in, opens the personal tab and taps the avatar image.
 * Each edit is checked twice, once against user 1 in the server store and once on screen after
 * going back to the personal tab.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileTest : AppTest() {
    private fun openProfile() {
        loginWithPassword()
        app.tab("personal")
        // The avatar is an image with no text, so `tapImage` finds the nearest numbered line at or
        // above the image line.
        app.tapImage("/avatar/1.png")
    }

    @Test
    fun profileShowsTheStoredUser() {
        openProfile()
        assertEquals("/src/pages/personal/mine/material/index", app.route())
        val s = app.screen()
        // Passing the screen as the message prints the whole dump when one of the expected strings
        // is absent.
        assertTrue(s, listOf("image https://cdn.example/shop/avatar/1.png", "张创客", "M000001", "13800000001").all { s.contains(it) })
    }

    @Test
    fun descriptionIsSavedAndShownOnThePersonalTab() {
        openProfile()
        app.tap("我的简介")
        // The dialog must show only the description field, not the nickname or birthday fields.
        assertTrue(app.screen().contains("设置简介") && !app.screen().contains("设置昵称") && !app.screen().contains("生日"))
        app.tapImage("colse.png")
        assertFalse(app.screen().contains("设置简介"))
        app.tap("我的简介")
        app.input("点击添加", "热爱生活的果农")
        app.tap("确定")
        // `last()` checks the most recent toast, so an older success toast cannot satisfy it.
        assertEquals("[toast] 修改成功", toasts().last())
        assertEquals("热爱生活的果农", server.store.user(1)!!.userDescribe)
        app.back()
        assertTrue(app.screen().contains("热爱生活的果农"))
    }

    @Test
    fun avatarIsUploadedAndShownOnThePersonalTab() {
        openProfile()
        app.tap("头像")
        assertEquals("/src/pages/personal/mine/edit/avatar/index", app.route())
        app.tapImage("/avatar/1.png")
        // Writes a small file and answers the native picker with its path; the server is expected
        // to store an avatar URL under `$baseUrl/upload/files/`.
        app.answer("pick", tmp.newFile("me.png").apply { writeText("png") }.path)
        val url = server.store.user(1)!!.avatar
        assertTrue(url, url.startsWith("$baseUrl/upload/files/") && app.screen().contains("image $url"))
        // Two backs are needed: from the avatar page to the profile, then to the personal tab.
        app.back()
        app.back()
        assertTrue(app.screen().contains("image $url"))
    }

    @Test
    fun nicknameIsChanged() {
        openProfile()
        app.tap("昵称")
        // The input is found by its current value, the existing nickname.
        app.input("张创客", "果园老王")
        app.tap("确认修改")
        assertEquals("[toast] 修改成功", toasts().last())
        assertEquals("果园老王", server.store.user(1)!!.nickname)
        app.back()
        assertTrue(app.screen().contains("果园老王"))
    }

    @Test
    fun nicknameOfTwelveCharactersIsWarned() {
        openProfile()
        app.tap("昵称")
        // Eleven characters (ten plus 'a') must raise no warning. The next input, found by that
        // eleven-character value, makes it twelve and must raise the length toast.
        app.input("张创客", "一二三四五六七八九十a")
        assertFalse(toasts().contains("[toast] 最长12个字符！"))
        app.input("一二三四五六七八九十a", "一二三四五六七八九十ab")
        assertEquals("[toast] 最长12个字符！", toasts().last())
    }
}
