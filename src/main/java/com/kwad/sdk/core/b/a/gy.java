package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class gy implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        com.kwad.sdk.core.network.j model = (com.kwad.sdk.core.network.j) jsonModel;
        if (json == null) {
            return;
        }
        model.axd = json.optLong(StringDecoder.decode("", ""));
        model.axe = json.optLong(StringDecoder.decode("", ""));
        model.axf = json.optLong(StringDecoder.decode("", ""));
        model.axg = json.optInt(StringDecoder.decode("", ""));
        model.axh = json.optLong(StringDecoder.decode("", ""));
        model.axi = json.optLong(StringDecoder.decode("", ""));
        model.axj = json.optLong(StringDecoder.decode("", ""));
        model.axk = json.optLong(StringDecoder.decode("", ""));
        model.axl = json.optLong(StringDecoder.decode("", ""));
        model.axm = json.optLong(StringDecoder.decode("", ""));
        model.axn = json.optLong(StringDecoder.decode("", ""));
        model.axo = json.optLong(StringDecoder.decode("", ""));
        model.axp = json.optLong(StringDecoder.decode("", ""));
        model.axq = json.optLong(StringDecoder.decode("", ""));
        model.axr = json.optLong(StringDecoder.decode("", ""));
        model.axs = json.optLong(StringDecoder.decode("", ""));
        model.axt = json.optLong(StringDecoder.decode("", ""));
        model.axu = json.optInt(StringDecoder.decode("", ""));
        model.axv = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.axv)) {
            model.axv = "";
        }
        model.axw = json.optInt(StringDecoder.decode("", ""));
        model.result = json.optInt(StringDecoder.decode("", ""));
        model.axx = json.optLong(StringDecoder.decode("", ""));
        model.axy = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.axy)) {
            model.axy = "";
        }
        model.axz = json.optInt(StringDecoder.decode("", ""));
        model.axA = json.optInt(StringDecoder.decode("", ""));
        model.axB = json.optInt(StringDecoder.decode("", ""));
        model.axC = json.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        com.kwad.sdk.core.network.j model = (com.kwad.sdk.core.network.j) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (model.axd != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axd);
        }
        if (model.axe != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axe);
        }
        if (model.axf != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axf);
        }
        if (model.axg != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axg);
        }
        if (model.axh != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axh);
        }
        if (model.axi != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axi);
        }
        if (model.axj != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axj);
        }
        if (model.axk != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axk);
        }
        if (model.axl != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axl);
        }
        if (model.axm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axm);
        }
        if (model.axn != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axn);
        }
        if (model.axo != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axo);
        }
        if (model.axp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axp);
        }
        if (model.axq != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axq);
        }
        if (model.axr != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axr);
        }
        if (model.axs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axs);
        }
        if (model.axt != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axt);
        }
        if (model.axu != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axu);
        }
        if (!(model.axv == null || model.axv.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axv);
        }
        if (model.axw != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axw);
        }
        if (model.result != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.result);
        }
        if (model.axx != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axx);
        }
        if (!(model.axy == null || model.axy.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axy);
        }
        if (model.axz != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axz);
        }
        if (model.axA != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axA);
        }
        if (model.axB != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axB);
        }
        if (model.axC != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), model.axC);
        }
        return json;
    }
}
