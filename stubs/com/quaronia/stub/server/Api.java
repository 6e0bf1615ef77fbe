// Stand-in for the app's backend routes (see BackendServer): answers each API call by the data type
// the client expects (X-Api-Type) and the request bean (X-Api-Body), from the store and the data file.
package com.quaronia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Api {
    private Api() {
    }

    static JsonObject answer(String type, String body, String token, JsonObject req) {
        JsonObject user = token.isEmpty() ? BackendServer.lastUser : BackendServer.usersByToken.get(token);
        switch (type) {
            case "LoginResponse":
                return login(body, req, user);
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
            case "CheckVersionResponse":
                return ok(wrap("isUpdateFlag", new JsonPrimitive(false)));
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
            case "List<AIEffectClassifyInfoItem>":
                return ok(BackendServer.array("aiClassifies"));
            case "VideoListResponse":
            case "RecommendVideoResponse":
            case "VideoCategoryResponse":
                return ok(videoList(req));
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
            case "NewUserCashActivityConfig":
            case "DictResponse":
                return ok(BackendServer.object(type));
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
                record(body, req, user);
                return ok(null);
            default:
                return BackendServer.result(404, "no answer for " + type, null);
        }
    }

    private static JsonObject login(String body, JsonObject req, JsonObject user) {
        if ("UserDeRequest".equals(body)) {
            JsonObject found = BackendServer.usersById.get(str(req, "userId"));
            return found == null ? BackendServer.result(401, "unknown user", null) : ok(found);
        }
        if (!"LoginRequest".equals(body)) return user == null ? BackendServer.result(401, "not logged in", null) : ok(user);
        // A guest login (loginType 0) makes a new user; a phone login reuses the user of that phone.
        String phone = str(req, "mobileNo");
        if (!phone.isEmpty()) {
            for (JsonObject u : BackendServer.usersById.values()) {
                if (phone.equals(u.get("phone").getAsString())) return ok(remember(u));
            }
        }
        JsonObject u = BackendServer.object("newUser");
        String id = BackendServer.newId();
        u.addProperty("userId", id);
        u.addProperty("accessToken", BackendServer.newId());
        u.addProperty("nickname", "user" + id.substring(0, 6));
        u.addProperty("phone", phone);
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
