// Stand-in backend, SIM cards and rewards: binding cards from stock, master service, traffic figures,
// restart, real-name, official activities, reward ads, reading reward, Taobao relation (FlowCardApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class SimCardApi {
    private static final String SIMCARD_PATH = "tiny-shop/v1/simcard/";
    private final BackendServer s;
    private final Random random = new Random();
    /** Real-name requests by busi_seq → ICCID. */
    private final Map<String, String> realnameRequests = new HashMap<>();
    /** Reading reports by member id + day. */
    private final Map<String, Integer> reads = new HashMap<>();

    SimCardApi(BackendServer server) {
        s = server;
        s.route("POST", SIMCARD_PATH + "simcard/bing-sim", true, this::bind);
        s.route("GET", SIMCARD_PATH + "simcard/get-bing-sim-list", true, this::boundList);
        s.route("GET", SIMCARD_PATH + "simcard/iccid-restart", true, this::restart);
        s.route("GET", SIMCARD_PATH + "simcard/realname-uri", true, this::realnameUri);
        s.route("GET", SIMCARD_PATH + "simcard/realname-page", false, this::realnamePage);
        s.route("POST", SIMCARD_PATH + "simcard/realname-page", false, this::realnamePage);
        s.route("GET", SIMCARD_PATH + "member-master-service/index", true, this::masterServices);
        s.route("POST", SIMCARD_PATH + "member-master-service/change-master-service", true, this::changeMaster);
        s.route("GET", SIMCARD_PATH + "member-master-service/get-member-activity-traffic", true, this::today);
        s.route("GET", SIMCARD_PATH + "member-master-service/official-member-traffic", true, this::totals);
        s.route("GET", SIMCARD_PATH + "official-activity/index", false, r -> s.activities);
        s.route("GET", SIMCARD_PATH + "official-activity/official-activity-log", false, this::activityLog);
        s.route("GET", SIMCARD_PATH + "stimulate/next-adv-type", true, this::nextAdvType);
        s.route("POST", SIMCARD_PATH + "stimulate/pangolin-vedio", true, this::adReward);
        s.route("GET", SIMCARD_PATH + "information-member/submit-activity", true, this::submitReading);
        s.route("GET", SIMCARD_PATH + "information-member/current-information", true, this::readingTask);
        s.route("GET", "tiny-shop/v1/jdlm/user/get-relationid", true, this::relationId);
        s.route("POST", "tiny-shop/v1/jdlm/user/qudao-beian", true, this::registerRelation);
    }

    // ---------------------------------------------------------------- cards

    private Object bind(BackendServer.Req r) throws BackendServer.Refused {
        String iccid = r.param("iccid");
        JsonObject c = iccid.isEmpty() ? null : s.card(iccid);
        if (c == null) {
            throw new BackendServer.Refused("卡号不存在，请核对后重新输入");
        }
        if (c.has("member_id")) {
            throw new BackendServer.Refused(c.get("member_id").getAsLong() == r.member.id ? "该卡已绑定" : "该卡已被其他账号绑定");
        }
        c.addProperty("member_id", r.member.id);
        c.addProperty("bound_at", s.now());
        if (r.member.masterIccid == null) {
            r.member.masterIccid = BackendServer.text(c, "iccid");
        }
        return flowCard(c);
    }

    /** The member's cards, filtered by sim_card_type and master_service_type when given. */
    private Object boundList(BackendServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : cardsOf(r.member)) {
            if ((r.param("sim_card_type").isEmpty() || r.param("sim_card_type").equals(BackendServer.text(c, "sim_card_type")))
                    && (r.param("master_service_type").isEmpty() || r.param("master_service_type").equals(BackendServer.text(c, "master_service_type")))) {
                list.add(flowCard(c));
            }
        }
        return list;
    }

    /** A stopped card (network_status "4") of the member goes back to active ("2"). */
    private Object restart(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject c = memberCard(r, r.param("iccid"));
        if (!"4".equals(BackendServer.text(c, "network_status"))) {
            throw new BackendServer.Refused("该卡未停机，无需复机");
        }
        c.addProperty("network_status", "2");
        return null;
    }

    private Object realnameUri(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject c = memberCard(r, r.param("iccid"));
        if ("1".equals(BackendServer.text(c, "is_realname"))) {
            throw new BackendServer.Refused("该卡已实名");
        }
        String seq = "RN" + s.newId() + random.nextInt(1000);
        realnameRequests.put(seq, BackendServer.text(c, "iccid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("busi_seq", seq);
        data.put("url", s.baseUrl() + SIMCARD_PATH + "simcard/realname-page?busi_seq=" + seq);
        data.put("iccid", BackendServer.text(c, "iccid"));
        return data;
    }

    /** The real-name web page: a form (GET) whose submission (POST) marks the card as real-named. */
    private Object realnamePage(BackendServer.Req r) {
        String seq = r.param("busi_seq");
        String iccid = realnameRequests.get(seq);
        String body;
        if (iccid == null) {
            body = "<p>认证链接无效或已使用</p>";
        } else if ("POST".equals(r.method) && !r.param("name").isEmpty() && r.param("id_no").matches("\\d{17}[\\dXx]")) {
            JsonObject c = s.cards.get(iccid);
            c.addProperty("is_realname", "1");
            c.addProperty("realname_time", s.now());
            realnameRequests.remove(seq);
            body = "<p>实名认证成功</p><p>卡号：" + iccid + "</p>";
        } else {
            body = ("POST".equals(r.method) ? "<p style='color:red'>请填写正确的姓名和身份证号</p>" : "")
                    + "<p>卡号：" + iccid + "</p><form method='post' action='?busi_seq=" + seq + "'>"
                    + "<p>姓名 <input name='name'></p><p>身份证号 <input name='id_no'></p>"
                    + "<p><button type='submit'>提交认证</button></p></form>";
        }
        return new BackendServer.Page("<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width'><title>实名认证</title></head><body>"
                + body + "</body></html>");
    }

    /** The member's cards grouped by sim_card_type (1 card, 2 device); null when none is bound. */
    private Object masterServices(BackendServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject master = r.member.masterIccid == null ? null : s.cards.get(r.member.masterIccid);
        for (int type = 1; type <= 2; type++) {
            List<Map<String, Object>> services = new ArrayList<>();
            if (type == 1) {
                for (String op : new String[]{"1", "2", "3"}) {
                    List<Map<String, Object>> sims = new ArrayList<>();
                    for (JsonObject c : cardsOf(r.member)) {
                        if (c.get("sim_card_type").getAsInt() == 1 && op.equals(BackendServer.text(c, "master_service_type"))) {
                            sims.add(iccidObj(c, op, c == master));
                        }
                    }
                    if (!sims.isEmpty()) {
                        services.add(service(op, (String) sims.get(0).get("iccid_short"), sims));
                    }
                }
            } else {
                for (JsonObject c : cardsOf(r.member)) {
                    if (c.get("sim_card_type").getAsInt() == 2) {
                        List<Map<String, Object>> sims = new ArrayList<>();
                        String currentOp = BackendServer.text(c, "master_service_type");
                        for (JsonElement op : c.getAsJsonArray("operators")) {
                            sims.add(iccidObj(c, op.getAsString(), c == master && op.getAsString().equals(currentOp)));
                        }
                        services.add(service(currentOp, BackendServer.text(c, "iccid_short"), sims));
                    }
                }
            }
            if (!services.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sim_card_type", type);
                m.put("value", type == 1 ? "流量卡" : "随身WiFi设备");
                m.put("is_default", master != null && master.get("sim_card_type").getAsInt() == type ? 1 : 0);
                m.put("service", services);
                list.add(m);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /** Makes the member's card (or a device on one of its operators) the master service. */
    private Object changeMaster(BackendServer.Req r) throws BackendServer.Refused {
        JsonObject c = memberCard(r, r.param("iccid"));
        String op = r.param("master_service_type");
        if (!r.param("sim_card_type").equals(BackendServer.text(c, "sim_card_type"))) {
            throw new BackendServer.Refused("卡片类型不匹配");
        }
        if (c.get("sim_card_type").getAsInt() == 2) {
            boolean supported = false;
            for (JsonElement o : c.getAsJsonArray("operators")) {
                supported |= o.getAsString().equals(op);
            }
            if (!supported) {
                throw new BackendServer.Refused("该设备不支持此运营商");
            }
            c.addProperty("master_service_type", op);
        } else if (!op.equals(BackendServer.text(c, "master_service_type"))) {
            throw new BackendServer.Refused("运营商与卡片不匹配");
        }
        r.member.masterIccid = BackendServer.text(c, "iccid");
        return null;
    }

    // ---------------------------------------------------------------- traffic

    /** Today's figures (ToDayCard): got today, expected today, waiting in total; the master service. */
    private Object today(BackendServer.Req r) {
        int got = 0;
        int waiting = 0;
        boolean readRewarded = false;
        for (JsonObject w : rewardsOf(r.member)) {
            waiting += w.get("traffic").getAsInt();
            if (s.today().equals(BackendServer.text(w, "day"))) {
                got += w.get("traffic").getAsInt();
                readRewarded |= "read".equals(BackendServer.text(w, "kind"));
            }
        }
        int expected = got + s.adsLeftToday(r.member) * s.configInt("normal", "stimulate_adv_traffic_min");
        if (!readRewarded && "1".equals(BackendServer.text(s.config.getAsJsonObject("imformation_activity"), "status"))) {
            expected += s.configInt("imformation_activity", "give_traffic");
        }
        JsonObject master = r.member.masterIccid == null ? null : s.cards.get(r.member.masterIccid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("will_get_traffic_today", expected + " MB");
        data.put("have_get_traffic_today", got + " MB");
        data.put("wait_get_traffic", waiting + " MB");
        data.put("master_service_name", master == null ? "" : operator(BackendServer.text(master, "master_service_type"), "name"));
        data.put("logo", master == null ? "" : operator(BackendServer.text(master, "master_service_type"), "logo"));
        return data;
    }

    /** Totals (CardList, numbers in MB) over the member's cards of sim_card_type (all when absent). */
    private Object totals(BackendServer.Req r) {
        String type = r.param("sim_card_type");
        long total = 0;
        long usable = 0;
        long waiting = 0;
        List<Map<String, Object>> masterList = new ArrayList<>();
        for (JsonObject c : cardsOf(r.member)) {
            if (!type.isEmpty() && !type.equals(BackendServer.text(c, "sim_card_type"))) {
                continue;
            }
            long cardTotal = c.get("traffic_total").getAsLong();
            long cardUsed = c.get("traffic_used").getAsLong();
            long cardWaiting = 0;
            for (JsonObject w : rewardsOf(r.member)) {
                if (BackendServer.text(c, "iccid").equals(BackendServer.text(w, "iccid"))) {
                    cardWaiting += w.get("traffic").getAsLong();
                }
            }
            total += cardTotal + cardWaiting;
            usable += cardTotal - cardUsed;
            waiting += cardWaiting;
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", masterList.size() + 1);
            card.put("member_id", r.member.id);
            card.put("master_service_type", c.get("master_service_type").getAsInt());
            card.put("sim_card_type", c.get("sim_card_type").getAsInt());
            card.put("total_traffic", cardTotal + cardWaiting);
            card.put("usable_traffic", cardTotal - cardUsed);
            card.put("used_traffic", cardUsed);
            card.put("wail_traffic", cardWaiting);
            card.put("created_at", c.get("bound_at").getAsLong());
            card.put("updated_at", s.now());
            card.put("master_service_name", operator(BackendServer.text(c, "master_service_type"), "name"));
            card.put("master_service_logo", operator(BackendServer.text(c, "master_service_type"), "logo"));
            masterList.add(card);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_traffic", String.valueOf(total));
        data.put("wail_traffic", String.valueOf(waiting));
        data.put("usable_traffic", String.valueOf(usable));
        data.put("master_list", masterList);
        return data;
    }

    // ---------------------------------------------------------------- rewards and activities

    /** The ad network for the next rewarded video, taking turns through the configured types. */
    private Object nextAdvType(BackendServer.Req r) throws BackendServer.Refused {
        if (s.adsLeftToday(r.member) == 0) {
            throw new BackendServer.Refused("今日领取次数已用完，明天再来吧");
        }
        JsonArray types = s.config.getAsJsonArray("stimulate_adv_types");
        return java.util.Collections.singletonMap("next_from_type", types.get(s.adsToday(r.member) % types.size()).getAsInt());
    }

    /** A finished rewarded video: credits min..max MB (config) to the member, within the daily count. */
    private Object adReward(BackendServer.Req r) throws BackendServer.Refused {
        if (!"true".equals(r.param("isRewardValid"))) {
            throw new BackendServer.Refused("奖励无效");
        }
        if (s.adsLeftToday(r.member) == 0) {
            throw new BackendServer.Refused("今日领取次数已用完，明天再来吧");
        }
        int min = s.configInt("normal", "stimulate_adv_traffic_min");
        int max = s.configInt("normal", "stimulate_adv_traffic_max");
        int traffic = min + random.nextInt(max - min + 1);
        addReward(r.member, "adv", r.param("from_type"), traffic);
        Map<String, Object> data = new LinkedHashMap<>();
        // The app shows this value followed by "B", so it carries the "M" of MB.
        data.put("reward_extra_key_reward_amount", traffic + "M");
        data.put("traffic", traffic);
        data.put("from_type", r.param("from_type"));
        data.put("left_today", s.adsLeftToday(r.member));
        return data;
    }

    /** One reading report; every look_num-th report today is rewarded, at most repeat_num times a day. */
    private Object submitReading(BackendServer.Req r) {
        JsonObject cfg = s.config.getAsJsonObject("imformation_activity");
        String key = r.member.id + "|" + s.today();
        int count = reads.getOrDefault(key, 0) + 1;
        reads.put(key, count);
        int lookNum = Math.max(1, s.configInt("imformation_activity", "look_num"));
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(BackendServer.text(cfg, "status")) && count % lookNum == 0
                && readRewardsToday(r.member) < s.configInt("imformation_activity", "repeat_num")) {
            int traffic = s.configInt("imformation_activity", "give_traffic");
            addReward(r.member, "read", "", traffic);
            data.put("is_reward_time", 1);
            data.put("reward_num", traffic + "MB");
        } else {
            data.put("is_reward_time", 0);
            data.put("reward_num", "0");
        }
        return data;
    }

    /** Today's reading task (Work). */
    private Object readingTask(BackendServer.Req r) {
        String day = s.today();
        int count = reads.getOrDefault(r.member.id + "|" + day, 0);
        int rewarded = readRewardsToday(r.member);
        String finishTime = "";
        for (JsonObject w : rewardsOf(r.member)) {
            if ("read".equals(BackendServer.text(w, "kind")) && day.equals(BackendServer.text(w, "day"))) {
                finishTime = BackendServer.text(w, "created_at");
            }
        }
        JsonObject master = r.member.masterIccid == null ? null : s.cards.get(r.member.masterIccid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(r.member.id));
        data.put("member_id", String.valueOf(r.member.id));
        data.put("finish_status", rewarded > 0 ? "1" : "0");
        data.put("give_traffic_away", BackendServer.text(s.config.getAsJsonObject("imformation_activity"), "give_traffic"));
        data.put("master_service_type", master == null ? "" : BackendServer.text(master, "master_service_type"));
        data.put("sim_card_type", master == null ? "" : BackendServer.text(master, "sim_card_type"));
        data.put("have_look_num", String.valueOf(count));
        data.put("finish_num", BackendServer.text(s.config.getAsJsonObject("imformation_activity"), "look_num"));
        data.put("finish_time", finishTime);
        data.put("get_status", rewarded > 0 ? "1" : "0");
        data.put("master_service_name", master == null ? "" : operator(BackendServer.text(master, "master_service_type"), "name"));
        data.put("sim_card_type_name", master == null ? "" : master.get("sim_card_type").getAsInt() == 1 ? "流量卡" : "随身WiFi设备");
        return data;
    }

    /** The latest 20 rewards of all members (FlowGetLog), newest first. */
    private Object activityLog(BackendServer.Req r) {
        List<Map<String, Object>> log = new ArrayList<>();
        for (int i = s.rewards.size() - 1; i >= 0 && log.size() < 20; i--) {
            JsonObject w = s.rewards.get(i);
            BackendServer.Member m = s.memberById(w.get("member_id").getAsLong());
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", BackendServer.text(w, "id"));
            entry.put("member_id", m.id);
            entry.put("nickname", m.get("nickname"));
            entry.put("head_portrait", m.get("head_portrait"));
            entry.put("content", m.get("nickname") + ("read".equals(BackendServer.text(w, "kind")) ? " 阅读资讯" : " 观看视频")
                    + "领取了 " + w.get("traffic").getAsInt() + " MB 流量");
            entry.put("traffic", w.get("traffic").getAsInt());
            entry.put("created_at", w.get("created_at").getAsLong());
            log.add(entry);
        }
        return log;
    }

    private Object relationId(BackendServer.Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (r.member.relationId != null) {
            data.put("relation_id", r.member.relationId);
        }
        return data;
    }

    /** Registers the member's Taobao channel with the authorisation token and answers its relation_id. */
    private Object registerRelation(BackendServer.Req r) throws BackendServer.Refused {
        if (r.param("tb_token").isEmpty()) {
            throw new BackendServer.Refused("淘宝授权信息缺失");
        }
        if (r.member.relationId == null) {
            r.member.relationId = String.valueOf(2000000000L + random.nextInt(1000000000));
        }
        return java.util.Collections.singletonMap("relation_id", r.member.relationId);
    }

    // ---------------------------------------------------------------- helpers

    private void addReward(BackendServer.Member m, String kind, String fromType, int traffic) {
        JsonObject master = m.masterIccid == null ? null : s.cards.get(m.masterIccid);
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(s.newId()));
        w.addProperty("member_id", m.id);
        w.addProperty("iccid", master == null ? "" : BackendServer.text(master, "iccid"));
        w.addProperty("kind", kind);
        w.addProperty("from_type", fromType);
        w.addProperty("traffic", traffic);
        w.addProperty("day", s.today());
        w.addProperty("created_at", s.now());
        s.rewards.add(w);
    }

    private int readRewardsToday(BackendServer.Member m) {
        int n = 0;
        for (JsonObject w : rewardsOf(m)) {
            if ("read".equals(BackendServer.text(w, "kind")) && s.today().equals(BackendServer.text(w, "day"))) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> rewardsOf(BackendServer.Member m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : s.rewards) {
            if (w.get("member_id").getAsLong() == m.id) {
                list.add(w);
            }
        }
        return list;
    }

    private List<JsonObject> cardsOf(BackendServer.Member m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.cards.values()) {
            if (c.has("member_id") && c.get("member_id").getAsLong() == m.id) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Long.compare(a.get("bound_at").getAsLong(), b.get("bound_at").getAsLong()));
        return list;
    }

    private JsonObject memberCard(BackendServer.Req r, String iccid) throws BackendServer.Refused {
        JsonObject c = iccid.isEmpty() ? null : s.card(iccid);
        if (c == null || !c.has("member_id") || c.get("member_id").getAsLong() != r.member.id) {
            throw new BackendServer.Refused("未找到已绑定的该卡");
        }
        return c;
    }

    private String operator(String type, String key) {
        return BackendServer.text(s.operators.getAsJsonObject(type), key);
    }

    /** The app's FlowCard view of a card; traffic texts in MB. */
    private Map<String, Object> flowCard(JsonObject c) {
        long total = c.get("traffic_total").getAsLong();
        long used = c.get("traffic_used").getAsLong();
        String op = BackendServer.text(c, "master_service_type");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", BackendServer.text(c, "iccid_short"));
        f.put("iccid", BackendServer.text(c, "iccid"));
        f.put("iccid_short", BackendServer.text(c, "iccid_short"));
        f.put("msisdn", BackendServer.text(c, "msisdn"));
        f.put("speed", BackendServer.text(c, "speed"));
        f.put("sim_card_type", BackendServer.text(c, "sim_card_type"));
        f.put("master_service_type", op);
        f.put("master_service_name", operator(op, "name"));
        f.put("master_service_logo", operator(op, "logo"));
        f.put("network_status", BackendServer.text(c, "network_status"));
        f.put("is_realname", BackendServer.text(c, "is_realname"));
        f.put("realname_time", BackendServer.text(c, "realname_time"));
        f.put("is_activate", "1".equals(BackendServer.text(c, "network_status")) ? "0" : "1");
        f.put("is_cancel", BackendServer.text(c, "is_cancel"));
        f.put("traffic_total", total + " MB");
        f.put("traffic_used", used + " MB");
        f.put("traffic_useable", (total - used) + " MB");
        f.put("traffic_used_percent", total == 0 ? 0 : Math.round(used * 1000.0 / total) / 10.0);
        f.put("equipment_uri", BackendServer.text(c, "equipment_uri"));
        f.put("member_id", BackendServer.text(c, "member_id"));
        f.put("created_at", BackendServer.text(c, "bound_at"));
        return f;
    }

    private Map<String, Object> iccidObj(JsonObject c, String op, boolean isDefault) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("iccid", BackendServer.text(c, "iccid"));
        o.put("iccid_short", BackendServer.text(c, "iccid_short"));
        o.put("is_default", isDefault ? "1" : "0");
        o.put("logo", operator(op, "logo"));
        o.put("master_service_type", op);
        o.put("master_service_name", operator(op, "name"));
        return o;
    }

    private Map<String, Object> service(String op, String iccidShort, List<Map<String, Object>> sims) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("master_service_type", op);
        o.put("master_service_name", operator(op, "name"));
        o.put("iccid_short", iccidShort);
        o.put("logo", operator(op, "logo"));
        o.put("sim_list", sims);
        return o;
    }
}
