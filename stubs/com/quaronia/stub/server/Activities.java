// Stand-in for the app's backend (see BackendServer): the start-up config, the sign-in activity,
// the ad-focused user's lucky wheel and business info, the new user's cash rewards, from the data file
// (remoteConfigs, sign, wheel, businessInfo, NewUserCashActivityConfig, cashRewards) and each user's own
// state kept in the store.
package com.quaronia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;

final class Activities {
    private Activities() {
    }

    /** The start-up config of a type (GetConfigRequest.key): its value and tag. */
    static JsonObject remoteConfig(JsonObject req) {
        JsonElement config = BackendServer.object("remoteConfigs").get(Api.str(req, "key"));
        return config == null ? BackendServer.result(404, "no config " + Api.str(req, "key"), null) : Api.ok(config);
    }

    /** Days signed, today's state (userStatus 1 = signed today) and the money gained so far. */
    static JsonObject signConfig(JsonObject user) {
        JsonObject sign = BackendServer.object("sign");
        JsonArray money = sign.getAsJsonArray("dayMoney");
        String[] names = {"firstDay", "secondDay", "thirdDay", "fourthDay", "fifthDay", "sixthDay", "seventhDay"};
        JsonObject out = new JsonObject();
        out.addProperty("activityStatus", sign.get("activityStatus").getAsInt());
        for (int i = 0; i < names.length; i++) out.addProperty(names[i], money.get(i).getAsString());
        out.addProperty("signDay", user == null ? 0 : Api.num(user, "signDay"));
        out.addProperty("signMoney", user == null ? "0" : moneyOf(user, "signMoney").toPlainString());
        out.addProperty("userStatus", user != null && signedToday(user) ? 1 : 0);
        return Api.ok(out);
    }

    /**
     * Signs today in (the next day's money), or, once signed today, doubles today's money: both
     * calls send the same body, so the second call of a day is the double.
     */
    static JsonObject signReward(JsonObject user) {
        if (user == null) return BackendServer.result(401, "not logged in", null);
        JsonArray money = BackendServer.object("sign").getAsJsonArray("dayMoney");
        if (signedToday(user) && user.get("signDoubled").getAsBoolean()) {
            return BackendServer.result(409, "already signed today", null);
        }
        if (signedToday(user)) {
            user.addProperty("signDoubled", true);
        } else {
            if (Api.num(user, "signDay") >= money.size()) return BackendServer.result(409, "sign finished", null);
            user.addProperty("signDay", Api.num(user, "signDay") + 1);
            user.addProperty("signDate", LocalDate.now().toString());
            user.addProperty("signDoubled", false);
        }
        BigDecimal reward = money.get(Api.num(user, "signDay") - 1).getAsBigDecimal();
        user.addProperty("signMoney", moneyOf(user, "signMoney").add(reward).toPlainString());
        return Api.ok(Api.wrap("money", new com.google.gson.JsonPrimitive(reward.toPlainString())));
    }

    private static boolean signedToday(JsonObject user) {
        return LocalDate.now().toString().equals(Api.str(user, "signDate"));
    }

    private static BigDecimal moneyOf(JsonObject user, String key) {
        String s = Api.str(user, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** The wheel's prizes, the user's draws left, the free uses won and the prize the next draw wins. */
    static JsonObject wheelConfig(JsonObject user) {
        JsonObject wheel = BackendServer.object("wheel");
        int draws = user == null ? 0 : Api.num(user, "wheelDraws");
        int total = wheel.get("totalDrawNum").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("haveDrawVip", 0);
        out.addProperty("haveNeedVipNum", wheel.get("haveNeedVipNum").getAsInt());
        out.addProperty("haveVipNum", draws);
        out.add("lotteryResponses", wheel.getAsJsonArray("lotteryResponses"));
        out.addProperty("remainDraw", Math.max(0, total - draws));
        out.addProperty("totalDrawNum", total);
        out.addProperty("freeUseMaterial", user == null ? 0 : Api.num(user, "wheelFreeUses"));
        out.add("winConfigResponse", nextPrize(wheel, draws));
        out.addProperty("newUserStatus", user != null && user.get("newUser").getAsBoolean() ? 0 : 1);
        return Api.ok(out);
    }

    /** The prize the draw after `draws` draws wins: the data file's win order, in turn. */
    private static JsonObject nextPrize(JsonObject wheel, int draws) {
        JsonArray order = wheel.getAsJsonArray("winOrder");
        int position = order.get(draws % order.size()).getAsInt();
        for (JsonElement e : wheel.getAsJsonArray("lotteryResponses")) {
            if (e.getAsJsonObject().get("position").getAsInt() == position) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no prize at position " + position);
    }

    /**
     * A draw wins the next prize (free uses); the same call right after a draw that may be doubled
     * doubles it instead (draw and double send the same body).
     */
    static JsonObject wheelReward(JsonObject user) {
        if (user == null) return BackendServer.result(401, "not logged in", null);
        JsonObject wheel = BackendServer.object("wheel");
        int draws = Api.num(user, "wheelDraws");
        int left = wheel.get("totalDrawNum").getAsInt() - draws;
        JsonObject out = new JsonObject();
        int award;
        int multiple = 1;
        JsonObject prize;
        if (user.has("wheelPending")) {
            prize = user.remove("wheelPending").getAsJsonObject();
            multiple = wheel.get("doubleMultiple").getAsInt();
            award = prize.get("configValue").getAsInt();
            user.addProperty("wheelFreeUses", Api.num(user, "wheelFreeUses") + award * (multiple - 1));
        } else {
            if (left <= 0) return BackendServer.result(409, "no draws left", null);
            prize = nextPrize(wheel, draws);
            award = prize.get("configValue").getAsInt();
            user.addProperty("wheelDraws", ++draws);
            user.addProperty("wheelFreeUses", Api.num(user, "wheelFreeUses") + award);
            user.add("wheelPending", prize);
            left--;
        }
        out.addProperty("awardNum", award);
        out.addProperty("havaDouble", multiple == 1 ? 1 : 0);
        out.addProperty("remainNum", left);
        out.addProperty("vipDay", 0);
        out.addProperty("type", prize.get("type").getAsInt());
        out.addProperty("multiple", multiple);
        return Api.ok(out);
    }

    /** The cash programme's config with the user's money and the makes rewarded so far. */
    static JsonObject cashConfig(JsonObject user) {
        JsonObject out = BackendServer.object("NewUserCashActivityConfig");
        if (user != null) {
            out.addProperty("userCashMoney", moneyOf(user, "cashMoney"));
            out.addProperty("userCompleteTaskNum", Api.num(user, "cashTasks"));
        }
        return Api.ok(out);
    }

    /**
     * A cash reward of a kind (rewardType, its money from the data file); the same call right after a
     * reward of that kind doubles it (reward and double send the same body). A make (kind 2) is a task done.
     */
    static JsonObject cashReward(JsonObject user, JsonObject req) {
        if (user == null) return BackendServer.result(401, "not logged in", null);
        String kind = Api.str(req, "rewardType");
        JsonElement money = BackendServer.object("cashRewards").get(kind);
        if (money == null) return BackendServer.result(404, "no reward " + kind, null);
        if (kind.equals(Api.str(user, "cashPending"))) {
            user.remove("cashPending");
        } else {
            user.addProperty("cashPending", kind);
            if ("2".equals(kind)) user.addProperty("cashTasks", Api.num(user, "cashTasks") + 1);
        }
        user.addProperty("cashMoney", moneyOf(user, "cashMoney").add(money.getAsBigDecimal()).toPlainString());
        return Api.ok(Api.wrap("money", money));
    }

    /** vipLoginPop 0 asks the client to offer the login pop: a guest who has not logged in by phone. */
    static JsonObject businessInfo(JsonObject user) {
        JsonObject out = BackendServer.object("businessInfo");
        if (user != null && Api.num(user, "registerType") != 0) out.addProperty("vipLoginPop", 1);
        return Api.ok(out);
    }
}
