// Backend stand-in: login, SMS codes, user info and account settings of the missing backend.
package server

private val PHONE = Regex("1\\d{10}")

internal fun BackendServer.userRoutes() {
    val store = store

    // #4 users by phone (login page: registered -> password login, else code login)
    route("GET", "/web/agent/listUsers") { req ->
        val q = req.str("username")?.trim() ?: ""
        val found = if (q.isEmpty()) store.users else {
            val exact = store.users.filter { it.username == q }
            exact.ifEmpty { store.users.filter { it.username.contains(q) } }
        }
        ok(found.map { store.agentUser(it) })
    }

    // #1 password login
    route("POST", "/authorization/login") { req ->
        val username = req.str("username")?.trim() ?: ""
        val password = req.str("password") ?: ""
        val u = store.userByName(username)
        when {
            username.isEmpty() || password.isEmpty() -> fail(400, "请输入手机号和密码")
            u == null -> fail(500, "该手机号尚未注册")
            u.status != 1 -> fail(500, "账号已停用")
            u.password.isNullOrEmpty() -> fail(500, "该账号未设置登录密码，请使用验证码登录")
            u.password != password -> fail(500, "账号或密码错误")
            else -> ok(loginData(u, tokenFor(u)), "登录成功")
        }
    }

    // #3 SMS code: made per request, printed on the console (the SMS gateway's stand-in)
    route("GET", "/authorization/send/code") { req ->
        val phone = req.str("phone")?.trim() ?: ""
        if (!PHONE.matches(phone)) throw Fail(400, "手机号格式不正确", 400)
        val code = (100000 + random.nextInt(900000)).toString()
        rememberCode(phone, code)
        println("[SMS] to $phone: 验证码 $code（${store.smsCodeMinutes}分钟内有效）")
        ok("验证码已发送至 ${phone.take(3)}****${phone.takeLast(4)}", "发送成功")
    }

    // #2 code login; a new phone becomes a new user
    route("POST", "/authorization/login/sms") { req ->
        val phone = req.str("username")?.trim() ?: ""
        val code = req.str("code")?.trim() ?: ""
        when {
            !PHONE.matches(phone) -> fail(400, "手机号格式不正确")
            code.isEmpty() -> fail(400, "请输入验证码")
            !takeCode(phone, code) -> fail(500, "验证码错误或已失效")
            else -> {
                var u = store.userByName(phone)
                if (u == null) {
                    u = User(
                        id = store.nextUserId(),
                        username = phone,
                        nickname = "用户" + phone.takeLast(4),
                        avatar = store.defaultAvatar,
                        createTime = Time.now(),
                    )
                    store.users.add(u)
                    println("[backend] new user ${u.id} ($phone) made by code login")
                }
                if (u.status != 1) fail(500, "账号已停用") else ok(loginData(u, tokenFor(u)), "登录成功")
            }
        }
    }

    // #5 user info
    route("GET", "/app/setUp/getMyInfoById/{id}") { req ->
        val u = store.user(req.int("id")) ?: meOrNull(req)
        if (u == null) fail(404, "用户不存在") else ok(store.userInfo(u), "查询成功")
    }

    // #6 app opened
    route("GET", "/app/userViews/active/{id}") { req ->
        val u = store.user(req.int("id")) ?: meOrNull(req)
        if (u == null) fail(404, "用户不存在") else {
            u.activeCount++
            ok(u.activeCount)
        }
    }

    // #7 newest app version
    route("GET", "/web/user/getAppVersion") { _ ->
        val v = store.appVersion
        ok(linkedMapOf("value" to v.value, "description" to v.description, "sort" to v.sort))
    }

    // #8 login password or pay password change
    route("POST", "/app/setUp/updatePassword") { req ->
        val u = me(req)
        val newPay = req.str("payNewPassword")
        val newPwd = req.str("newPassword")
        when {
            newPay != null -> {
                val old = req.str("oldPayPassword")
                when {
                    !u.payPassword.isNullOrEmpty() && old != u.payPassword -> fail(500, "原支付密码错误")
                    !Regex("\\d{6}").matches(newPay) -> fail(500, "支付密码须为6位数字")
                    newPay != req.str("confirmPayPassword") -> fail(500, "两次输入的支付密码不一致")
                    else -> { u.payPassword = newPay; ok("支付密码设置成功") }
                }
            }
            newPwd != null -> {
                val old = req.str("oldPassword")
                when {
                    !u.password.isNullOrEmpty() && old != u.password -> fail(500, "原密码错误")
                    newPwd != req.str("confirmNewPassword") -> fail(500, "两次输入的密码不一致")
                    else -> { u.password = newPwd; ok("登录密码修改成功") }
                }
            }
            else -> fail(400, "请输入新密码")
        }
    }

    // #9 avatar / nickname / description
    route("POST", "/app/setUp/updatePersonal") { req ->
        val u = store.user(req.int("id")) ?: me(req)
        val who = meOrNull(req)
        if (who != null && who.id != u.id) throw Fail(403, "无权修改他人资料")
        var changed = false
        req.str("avatar")?.let { u.avatar = it; changed = true }
        req.str("nickname")?.let { u.nickname = it; changed = true }
        req.str("userDescribe")?.let { u.userDescribe = it; changed = true }
        req.int("gender")?.let { u.gender = it; changed = true }
        req.str("userBirthday")?.let { u.birthday = it; changed = true }
        req.str("addressDetail")?.let { u.addressDetail = it; changed = true }
        if (changed) ok("修改成功") else fail(400, "没有要修改的内容")
    }

    // #10 image upload (multipart, field "file"); answers the URL it is served from
    route("POST", "/web/upload/saveImageUrl") { req ->
        val f = req.files.firstOrNull { it.field == "file" } ?: req.files.firstOrNull() ?: throw Fail(400, "没有上传文件")
        val ext = f.fileName.substringAfterLast('.', "png").lowercase().take(5)
        val name = "${System.currentTimeMillis()}${random.nextInt(1000)}.$ext"
        store.uploads[name] = Upload(name, f.contentType, f.bytes)
        ok("$baseUrl/upload/files/$name", "上传成功")
    }
    route("GET", "/upload/files/{name}") { req ->
        val up = store.uploads[req.pathParams["name"]] ?: throw Fail(404, "no such file", 404)
        Resp(200, up.bytes, up.contentType)
    }

    // #11 real-name record after face verification
    route("POST", "/web/realNameAuthentication/insertRealNameAuth") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val name = req.str("realName")?.trim() ?: ""
        val idCard = req.str("idCard")?.trim()?.uppercase() ?: ""
        when {
            name.isEmpty() -> fail(400, "姓名不能为空")
            !validIdCard(idCard) -> fail(400, "身份证号不正确")
            store.users.any { it.id != u.id && it.realnameStatus == 1 && it.idCard == idCard } -> fail(500, "该身份证已被认证")
            else -> {
                u.realName = name; u.idCard = idCard; u.realnameStatus = 1
                ok("实名认证成功")
            }
        }
    }

    // #12 pay password check: data 1 = right, 0 = wrong
    route("POST", "/app/setUp/checkPayPassword") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val pwd = req.str("payPassword") ?: req.str("payPwd")
        if (u.payPassword.isNullOrEmpty()) fail(500, "尚未设置支付密码")
        else ok(if (pwd != null && pwd == u.payPassword) 1 else 0)
    }

    // #54 user search (bind a maker's customer): by phone or id
    route("GET", "/web/user/listUsers") { req ->
        val q = req.str("username")?.trim() ?: ""
        val found = store.users.filter { q.isEmpty() || it.username == q || it.id.toString() == q || it.memberId == q }
            .ifEmpty { if (q.length >= 4) store.users.filter { it.username.contains(q) } else emptyList() }
        val rows = page(found, req).map {
            linkedMapOf("id" to it.id, "userId" to it.id, "avatar" to it.avatar, "nickname" to it.nickname, "username" to it.username)
        }
        ok(pageInfo(rows))
    }

    // #55 the calling maker binds a user as customer
    route("POST", "/web/user/bindMark") { req ->
        val maker = meOrNull(req) ?: throw Fail(401, "请先登录")
        val target = store.user(req.int("userId")) ?: throw Fail(404, "用户不存在")
        when {
            "创客" !in store.identityNames(maker) -> fail(403, "只有创客可以绑定用户")
            target.id == maker.id -> fail(500, "不能绑定自己")
            target.upChunkId == maker.id -> fail(500, "该用户已绑定到您，请勿重复绑定")
            target.upChunkId != null -> fail(500, "该用户已被其他创客绑定")
            else -> {
                target.upChunkId = maker.id
                target.bindTime = Time.now()
                ok("绑定成功")
            }
        }
    }
}

/** An 18-character ID card number with a right check digit (or 15 digits, the old form). */
internal fun validIdCard(id: String): Boolean {
    if (Regex("\\d{15}").matches(id)) return true
    if (!Regex("\\d{17}[\\dX]").matches(id)) return false
    val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (id[it] - '0') * w[it] }
    return "10X98765432"[sum % 11] == id[17]
}
