// Stand-in for the app's backend routes (see BackendServer): answers each API call by the data type
// the client expects (X-Api-Type) and the request bean (X-Api-Body), from the store and the data file.
package com.quaronia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;

final class Api {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    /** appVersion: the app's version code, sent with every request (X-App-Version). */
    static JsonObject answer(String type, String body, String token, String appVersion, JsonObject req) {
        JsonObject user = token.isEmpty() ? BackendServer.lastUser : BackendServer.usersByToken.get(token);
        if ("AuthCodeRequestData".equals(body)) {
            // an SMS code for the phone, kept for its login or bind (BackendServer.smsCode)
            BackendServer.smsCodes.put(str(req, "phone"), String.format("%04d", RANDOM.nextInt(10000)));
            return ok(null);
        }
        switch (type) {
            case "LoginResponse":
                return login(body, req, user, BackendServer.usersByToken.get(token));
            case "LogoutRespone": {
                JsonObject out = new JsonObject();
                out.addProperty("lastLoginType", user == null ? 0 : user.get("registerType").getAsInt());
                if (user != null) BackendServer.usersByToken.remove(user.get("accessToken").getAsString());
                BackendServer.lastUser = null;
                return ok(out);
            }
            case "GetConfigResponse": {
                JsonObject out = new JsonObject();
                JsonElement value = BackendServer.object("configs").get(str(req, "key"));
                out.addProperty("value", value == null ? "" : value.getAsString());
                return ok(out);
            }
            case "Boolean":
                // VIP status: only a paid order (BackendServer.payVipOrder) makes a user VIP.
                return ok(new JsonPrimitive(user != null && user.get("vip").getAsInt() > 0));
            case "NewUserStatusBean": {
                JsonObject out = new JsonObject();
                out.addProperty("userStatus", user != null && user.get("newUser").getAsBoolean() ? 0 : 1);
                return ok(out);
            }
            case "UnLockByWatchAdDirectlyResponse": {
                JsonObject out = new JsonObject();
                out.addProperty("userFreeMaterialNum", user == null ? 0 : user.get("freeMaterialNum").getAsInt());
                return ok(out);
            }
            case "Unit":
                if (user != null) user.addProperty("freeMaterialNum", Math.max(0, user.get("freeMaterialNum").getAsInt() - 1));
                return ok(null);
            case "List<SpecialEffectTopBannerConfig>": {
                JsonArray out = new JsonArray();
                for (JsonElement e : BackendServer.array("banners")) {
                    if (e.getAsJsonObject().get("adPage").getAsInt() == num(req, "type")) out.add(e);
                }
                return ok(out);
            }
            case "TagIconResponse":
                return ok(wrap("list", BackendServer.array("tabs")));
            case "TextFontResponse":
                return ok(wrap("fontInfoList", BackendServer.array("fonts")));
            case "CheckVersionResponse": {
                // an update (with its config) only for a version below the data file's latest
                JsonObject latest = BackendServer.object("latestVersion");
                boolean older = (appVersion.isEmpty() ? 0 : Integer.parseInt(appVersion))
                        < latest.remove("versionCode").getAsInt();
                JsonObject out = wrap("isUpdateFlag", new JsonPrimitive(older));
                if (older) out.add("config", latest);
                return ok(out);
            }
            case "DiySortResponse":
                return ok(wrap("list", BackendServer.array("diySorts")));
            case "CollectListResponse": {
                JsonArray out = new JsonArray();
                for (JsonElement e : BackendServer.array("templates")) {
                    if (user != null && user.getAsJsonArray("collects").contains(e.getAsJsonObject().get("id"))) out.add(e);
                }
                return ok(wrap("list", out));
            }
            case "List<VipSubscribeEvaluationItem>":
                return ok(BackendServer.array("evaluations"));
            case "RecentVipRecordResponse":
                // Recent VIP purchases: no order is ever paid here.
                return ok(wrap("lamps", new JsonArray()));
            case "HomeResponse": {
                JsonObject out = wrap("bannerList", BackendServer.array("homeBanners"));
                out.add("faceIconList", BackendServer.array("faceIcons"));
                return ok(out);
            }
            case "SpecialEffectsResponse": {
                JsonObject out = wrap("activityList", BackendServer.array("banners"));
                out.add("classifyList", BackendServer.array("classifies"));
                return ok(out);
            }
            case "TemplatePhotoStudioTabResponse":
            case "ImageMattingTabResponse":
                return ok(BackendServer.array(type.startsWith("Image") ? "mattingTabs" : "photoTabs"));
            case "VIPSubscribePlanResponse":
                return ok(BackendServer.array("vipPlans"));
            case "List<AIEffectClassifyInfoItem>": {
                // the AI editors send their own code as pageSize; a play way's list sends its actionType
                int action = num(req, "actionType");
                JsonElement list = BackendServer.object("aiClassifies").get(action != 0 ? "action" + action : "editor" + num(req, "pageSize"));
                return ok(list == null ? new JsonArray() : list);
            }
            case "VideoListResponse":
            case "VideoCategoryResponse":
                return ok(videoList(req));
            case "RecommendVideoResponse": {
                // recommendations for a template (its id sent as classId): the templates of its class
                JsonObject byClass = req.deepCopy();
                for (JsonElement e : BackendServer.array("templates")) {
                    if (str(req, "classId").equals(str(e.getAsJsonObject(), "id"))) byClass.add("classId", e.getAsJsonObject().get("classId"));
                }
                return ok(videoList(byClass));
            }
            case "List<NewMaterialList>": {
                JsonArray out = new JsonArray();
                out.add(videoList(req));
                return ok(out);
            }
            case "VideoDetailResponse":
                return detail(req, user);
            case "PlayResponse": {
                JsonObject meta = wrap("videoId", new JsonPrimitive(str(req, "videoId")));
                JsonObject out = wrap("videoMeta", meta);
                out.addProperty("playAuth", "local-" + str(req, "videoId"));
                return ok(out);
            }
            case "CompletedNotifyResponse": {
                JsonObject out = new JsonObject();
                out.addProperty("popupType", 0);
                out.addProperty("userWorkId", addWork(user, str(req, "templateId")));
                return ok(out);
            }
            case "FancyConfigResponse":
            case "ABValueResponse":
            case "DictResponse":
                return ok(BackendServer.object(type));
            case "NewUserCashActivityConfig":
                return Activities.cashConfig(user);
            case "NewUserCashRewardResponse":
                return Activities.cashReward(user, req);
            case "TCTempKeyBean": {
                // a temporary cloud key of the signed-in user; the AI stand-in takes any signature
                JsonObject out = new JsonObject();
                out.addProperty("tmpSecretId", BackendServer.newId());
                out.addProperty("tmpSecretKey", BackendServer.newId());
                out.addProperty("token", BackendServer.newId());
                return ok(out);
            }
            case "RemoteConfig":
                return Activities.remoteConfig(req);
            case "SignConfig":
                return Activities.signConfig(user);
            case "SignReward":
                return Activities.signReward(user);
            case "AdFocusedUserActivityWheelConfig":
                return Activities.wheelConfig(user);
            case "AdFocusedUserWheelReward":
                return Activities.wheelReward(user);
            case "AdFocusedUserBusinessInfo":
                return Activities.businessInfo(user);
            case "?":
            case "Object":
            case "":
                if ("LoginRequest".equals(body)) return bind(req, user);
                record(body, req, user);
                return ok(null);
            default:
                return BackendServer.result(404, "no answer for " + type, null);
        }
    }

    /** signedIn: the user of the token the client sends (null without one). */
    private static JsonObject login(String body, JsonObject req, JsonObject user, JsonObject signedIn) {
        if ("UserDeRequest".equals(body)) {
            JsonObject found = BackendServer.usersById.get(str(req, "userId"));
            return found == null ? BackendServer.result(401, "unknown user", null) : ok(found);
        }
        if (!"LoginRequest".equals(body)) return user == null ? BackendServer.result(401, "not logged in", null) : ok(user);
        // A guest login (loginType 0) from a client signed in as a guest is that guest again, from any other
        // client a new user; a phone login (with the code sent to that phone) reuses the user of that phone;
        // a platform login (openid) its account, else the signed-in user binds it.
        String phone = str(req, "mobileNo");
        String openid = str(req, "openid");
        JsonObject found = null;
        if (!phone.isEmpty()) {
            JsonObject refused = refuseCode(req);
            if (refused != null) return refused;
            found = userWith("phone", phone);
        } else if (!openid.isEmpty()) {
            found = userWith("openid", openid);
            if (found == null && user != null) {
                user.addProperty("openid", openid);
                found = user;
            }
        } else if (signedIn != null && num(req, "loginType") == 0 && num(signedIn, "registerType") == 0) {
            found = signedIn;
        }
        if (found != null) return ok(remember(found));
        JsonObject u = BackendServer.object("newUser");
        String id = BackendServer.newId();
        u.addProperty("userId", id);
        u.addProperty("accessToken", BackendServer.newId());
        u.addProperty("nickname", "user" + id.substring(0, 6));
        u.addProperty("phone", phone);
        u.addProperty("openid", openid);
        u.addProperty("registerType", num(req, "loginType"));
        u.addProperty("vip", 0);
        u.addProperty("vipExpireTime", "");
        u.addProperty("vipExpireTimeStr", "");
        u.addProperty("newUser", true);
        u.add("works", new JsonArray());
        u.add("collects", new JsonArray());
        BackendServer.usersById.put(id, u);
        return ok(remember(u));
    }

    private static JsonObject userWith(String key, String value) {
        for (JsonObject u : BackendServer.usersById.values()) {
            if (value.equals(str(u, key))) return u;
        }
        return null;
    }

    /** Null when the request brings the code last sent to its phone (used up then), else the refusal. */
    private static JsonObject refuseCode(JsonObject req) {
        String phone = str(req, "mobileNo");
        if (!str(req, "token").equals(BackendServer.smsCodes.get(phone))) {
            return BackendServer.result(10000, "wrong code", null);
        }
        BackendServer.smsCodes.remove(phone);
        return null;
    }

    /** Binds a phone (with the code sent to it) or a platform account (openid) to the signed-in user. */
    private static JsonObject bind(JsonObject req, JsonObject user) {
        if (user == null) return BackendServer.result(401, "not logged in", null);
        if (!str(req, "mobileNo").isEmpty()) {
            JsonObject refused = refuseCode(req);
            if (refused != null) return refused;
            user.addProperty("phone", str(req, "mobileNo"));
        }
        if (!str(req, "openid").isEmpty()) user.addProperty("openid", str(req, "openid"));
        return ok(null);
    }

    private static JsonObject remember(JsonObject u) {
        BackendServer.usersByToken.put(u.get("accessToken").getAsString(), u);
        BackendServer.lastUser = u;
        return u;
    }

    /** Pages the templates of a class (classId / classify / keyword), all when none is given. */
    private static JsonObject videoList(JsonObject req) {
        String cls = str(req, "classId");
        if (cls.isEmpty()) cls = str(req, "classify");
        int page = Math.max(1, num(req, "pageNum") == 0 ? num(req, "pageNumber") : num(req, "pageNum"));
        int size = num(req, "pageSize") <= 0 ? 20 : num(req, "pageSize");
        JsonArray all = new JsonArray();
        for (JsonElement e : BackendServer.array("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (cls.isEmpty() || cls.equals(str(t, "classId"))) all.add(t);
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        JsonObject group = wrap("videoTemplates", pageItems);
        JsonArray videos = new JsonArray();
        videos.add(group);
        JsonObject out = wrap("videos", videos);
        out.addProperty("isHasNext", page * size < all.size());
        return out;
    }

    private static JsonObject detail(JsonObject req, JsonObject user) {
        String id = str(req, "id");
        for (JsonElement e : BackendServer.array("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(str(t, "id"))) {
                t.addProperty("isCollect", user != null && user.getAsJsonArray("collects").contains(new JsonPrimitive(id)));
                return ok(t);
            }
        }
        return BackendServer.result(404, "no template " + id, null);
    }

    /** Keeps what the client reports: collects, previews, makes, profile changes. */
    private static void record(String body, JsonObject req, JsonObject user) {
        // a push channel's token upload: kept for the device, signed in or not
        if (req.has("pushType") && req.has("token")) BackendServer.pushTokens.put(num(req, "pushType"), str(req, "token"));
        if (user == null) return;
        switch (body) {
            case "CollectRequest": {
                JsonPrimitive id = new JsonPrimitive(str(req, "id"));
                JsonArray collects = user.getAsJsonArray("collects");
                collects.remove(id);
                if (num(req, "state") == 1) collects.add(id);
                break;
            }
            case "AddMakeNumRequest":
                addWork(user, str(req, "templateId"));
                break;
            case "UpdateUserRequest":
                for (String key : req.keySet()) user.add(key, req.get(key));
                break;
            default:
                user.add("last" + body, req);
        }
    }

    private static String addWork(JsonObject user, String templateId) {
        String id = BackendServer.newId();
        if (user != null) {
            JsonObject work = wrap("templateId", new JsonPrimitive(templateId));
            work.addProperty("userWorkId", id);
            user.getAsJsonArray("works").add(work);
        }
        return id;
    }

    static JsonObject ok(JsonElement data) {
        return BackendServer.result(0, "", data);
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
