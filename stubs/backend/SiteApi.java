// Stand-in backend, accounts: SMS codes, register, login, password change and member info (LoginApi,
// FlowCardApi.memberinfo).
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

class SiteApi {
    private final BackendServer s;
    private final Random random = new Random();

    SiteApi(BackendServer server) {
        s = server;
        s.route("POST", "v1/site/sms-code", false, this::smsCode);
        s.route("POST", "v1/site/register", false, this::register);
        s.route("POST", "v1/site/login", false, this::login);
        s.route("POST", "v1/site/up-pwd", false, this::upPwd);
        s.route("GET", "tiny-shop/v1/member/member/index", true, r -> r.member.info);
    }

    /** Sends (writes to the log) a 6-digit code for the mobile and usage ("register" / "up-pwd"). */
    private Object smsCode(BackendServer.Req r) throws BackendServer.Refused {
        String mobile = r.param("mobile");
        String usage = r.param("usage");
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.Refused("手机号格式不正确");
        }
        if ("register".equals(usage)) {
            if (byMobile(mobile) != null) {
                throw new BackendServer.Refused("该手机号已注册");
            }
        } else if ("up-pwd".equals(usage)) {
            if (byMobile(mobile) == null) {
                throw new BackendServer.Refused("该手机号未注册");
            }
        } else {
            throw new BackendServer.Refused("验证码用途不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(mobile + "|" + usage, new String[]{code, String.valueOf(s.now())});
        System.out.println("[backend] SMS to " + mobile + " (" + usage + "): 验证码 " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", 200);
        data.put("message", "验证码已发送");
        return data;
    }

    private Object register(BackendServer.Req r) throws BackendServer.Refused {
        String username = r.param("username");
        String password = r.param("password");
        String mobile = r.param("mobile");
        if (username.isEmpty() || password.isEmpty()) {
            throw new BackendServer.Refused("账号和密码不能为空");
        }
        if (!password.equals(r.param("password_repetition"))) {
            throw new BackendServer.Refused("两次输入的密码不一致");
        }
        checkCode(mobile, "register", r.param("code"));
        if (byUsername(username) != null) {
            throw new BackendServer.Refused("该账号已被注册");
        }
        if (byMobile(mobile) != null) {
            throw new BackendServer.Refused("该手机号已注册");
        }
        long id = s.newId();
        BackendServer.Member inviter = null;
        for (BackendServer.Member m : s.members) {
            if (!r.param("promo_code").isEmpty() && r.param("promo_code").equals(m.get("promo_code"))) {
                inviter = m;
            }
        }
        long now = s.now();
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("merchant_id", 1);
        info.addProperty("username", username);
        info.addProperty("type", 1);
        info.addProperty("nickname", username);
        info.addProperty("realname", "");
        info.addProperty("head_portrait", s.config.get("default_avatar").getAsString());
        info.addProperty("current_level", 1);
        info.addProperty("gender", 0);
        info.addProperty("visit_count", 0);
        info.addProperty("mobile", mobile);
        info.addProperty("role", 1);
        info.addProperty("last_time", 0);
        info.addProperty("last_ip", "");
        info.addProperty("pid", inviter == null ? 0 : inviter.id);
        info.addProperty("level", 1);
        info.addProperty("promo_code", Long.toString(id * 7919 + 100000, 36).toUpperCase());
        info.addProperty("tree", inviter == null ? "tr_0 " : inviter.get("tree") + "tr_" + inviter.id + " ");
        info.addProperty("status", 1);
        info.addProperty("created_at", now);
        info.addProperty("updated_at", now);
        info.addProperty("sim_agency_id", 0);
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("merchant_id", 1);
        account.addProperty("member_id", id);
        account.addProperty("level", 1);
        for (String money : new String[]{"user_money", "accumulate_money", "give_money", "consume_money", "frozen_money"}) {
            account.addProperty(money, "0.00");
        }
        account.addProperty("user_integral", 0);
        account.addProperty("accumulate_integral", 0);
        account.addProperty("give_integral", 0);
        account.addProperty("consume_integral", "0");
        account.addProperty("frozen_integral", 0);
        account.addProperty("status", 1);
        info.add("account", account);
        s.attachLevel(info);
        s.members.add(new BackendServer.Member(id, password, info));
        s.smsCodes.remove(mobile + "|register");
        return info;
    }

    private Object login(BackendServer.Req r) throws BackendServer.Refused {
        BackendServer.Member m = byUsername(r.param("username"));
        if (m == null || !m.password.equals(r.param("password"))) {
            throw new BackendServer.Refused("账号或密码错误");
        }
        m.info.addProperty("last_time", s.now());
        m.info.addProperty("visit_count", m.info.get("visit_count").getAsInt() + 1);
        m.info.addProperty("last_ip", "127.0.0.1");
        long seconds = s.config.get("token_expire_seconds").getAsLong();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", s.issueToken(m, seconds));
        data.put("refresh_token", s.issueToken(m, seconds * 2));
        data.put("expiration_time", seconds);
        data.put("member", m.info);
        return data;
    }

    private Object upPwd(BackendServer.Req r) throws BackendServer.Refused {
        String mobile = r.param("mobile");
        String password = r.param("password");
        if (password.isEmpty()) {
            throw new BackendServer.Refused("密码不能为空");
        }
        if (!password.equals(r.param("password_repetition"))) {
            throw new BackendServer.Refused("两次输入的密码不一致");
        }
        checkCode(mobile, "up-pwd", r.param("code"));
        BackendServer.Member m = byMobile(mobile);
        if (m == null) {
            throw new BackendServer.Refused("该手机号未注册");
        }
        m.password = password;
        m.info.addProperty("updated_at", s.now());
        s.smsCodes.remove(mobile + "|up-pwd");
        return null;
    }

    private void checkCode(String mobile, String usage, String code) throws BackendServer.Refused {
        String[] sent = s.smsCodes.get(mobile + "|" + usage);
        long valid = s.config.get("sms_code_valid_seconds").getAsLong();
        if (sent == null || !sent[0].equals(code)) {
            throw new BackendServer.Refused("验证码错误");
        }
        if (s.now() - Long.parseLong(sent[1]) > valid) {
            throw new BackendServer.Refused("验证码已过期");
        }
    }

    private BackendServer.Member byUsername(String username) {
        for (BackendServer.Member m : s.members) {
            if (m.get("username").equals(username)) {
                return m;
            }
        }
        return null;
    }

    private BackendServer.Member byMobile(String mobile) {
        for (BackendServer.Member m : s.members) {
            if (m.get("mobile").equals(mobile)) {
                return m;
            }
        }
        return null;
    }
}
