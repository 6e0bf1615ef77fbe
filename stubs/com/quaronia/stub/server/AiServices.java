// Stand-in for the Tencent Cloud AI services (FaceFusion, BDA, FT, IAI, IMS) and the Volcano visual
// service: computes a plain result from the uploaded input. Image results (a face-fusion job's fused
// picture too) are the uploaded image; a face detection finds one face covering the whole image (its
// size read from the image); video jobs (and Volcano's image-to-video) finish at once with the
// uploaded image stored as their output under /files/.
package com.quaronia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import javax.imageio.ImageIO;

final class AiServices {
    private AiServices() {
    }

    static JsonObject answer(String host, String action, JsonObject req) {
        // Unlike the real Tencent Cloud API, which rejects a request whose signature or
        // credentials do not check out, no header or signature is looked at here, so every call
        // gets an answer.
        if (!host.contains("tencentcloudapi")) return volcano(req);
        String image = firstImage(req);
        JsonObject r = new JsonObject();
        r.addProperty("RequestId", BackendServer.newId());
        String a = action == null ? "" : action;
        if (a.contains("Submit")) {
            String jobId = BackendServer.newId();
            BackendServer.files.put(jobId, decode(image));
            r.addProperty("JobId", jobId);
            r.addProperty("EstimatedProcessTime", 1);
            // the face-fusion client (FuseFaceEditVM) reads the fused picture from this answer
            if (a.equals("SubmitVideoFaceFusionJob")) r.addProperty("FusedImage", image);
        } else if (a.contains("Query")) {
            String jobId = Api.str(req, "JobId");
            String url = BackendServer.baseUrl() + "/files/" + jobId;
            r.addProperty("JobStatusCode", BackendServer.files.containsKey(jobId) ? 7 : 3);
            r.addProperty("JobStatus", BackendServer.files.containsKey(jobId) ? "DONE" : "FAIL");
            JsonObject output = new JsonObject();
            output.addProperty("VideoUrl", url);
            r.add("VideoFaceFusionOutput", output);
            r.add("VideoJobOutput", output);
        } else if (a.contains("Cancel")) {
            BackendServer.files.remove(Api.str(req, "JobId"));
        } else if (a.contains("DetectFace")) {
            int[] size = size(image);
            JsonArray faces = new JsonArray();
            if (size[0] > 0) {
                JsonObject face = new JsonObject();
                face.addProperty("X", 0);
                face.addProperty("Y", 0);
                face.addProperty("Width", size[0]);
                face.addProperty("Height", size[1]);
                JsonObject attributes = new JsonObject();
                // The age is fixed and the gender comes from the parity of the image width,
                // whereas the real detection estimates both from the face in the picture.
                attributes.addProperty("Age", 25);
                attributes.addProperty("Gender", size[0] % 2 == 0 ? 0 : 100);
                face.add("FaceAttributesInfo", attributes);
                faces.add(face);
            }
            r.add("FaceInfos", faces);
            r.add("FaceDetailInfos", faces);
            r.addProperty("ImageWidth", size[0]);
            r.addProperty("ImageHeight", size[1]);
        } else if (a.contains("Moderation")) {
            // Every image passes whatever it shows, unlike the real moderation service, which
            // judges the content.
            r.addProperty("Suggestion", "Pass");
            r.addProperty("Label", "Normal");
        } else {
            // FuseFace, SegmentPortraitPic, ChangeAgePic, SwapGenderPic, StyleImage: the image itself.
            r.addProperty("FusedImage", image);
            r.addProperty("ResultImage", image);
        }
        JsonObject out = new JsonObject();
        out.add("Response", r);
        return out;
    }

    private static JsonObject volcano(JsonObject req) {
        JsonArray images = new JsonArray();
        images.add(firstImage(req));
        JsonObject data = new JsonObject();
        data.add("binary_data_base64", images);
        if (Api.str(req, "req_key").contains("video")) {
            // A video request: the uploaded image, stored as the "video" under /files/.
            String id = BackendServer.newId();
            BackendServer.files.put(id, decode(firstImage(req)));
            data.addProperty("video_url", BackendServer.baseUrl() + "/files/" + id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 10000);
        out.addProperty("message", "Success");
        out.add("data", data);
        return out;
    }

    /** The first image-looking string in the request: a field named Image/Url, or a base64 list. */
    static String firstImage(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String s = firstImage(item);
                if (!s.isEmpty()) return s;
            }
            return item(e);
        }
        if (!e.isJsonObject()) return "";
        for (String key : e.getAsJsonObject().keySet()) {
            JsonElement v = e.getAsJsonObject().get(key);
            String k = key.toLowerCase();
            if (v.isJsonPrimitive() && (k.contains("image") || k.contains("url") || k.contains("base64"))) return v.getAsString();
            String s = firstImage(v);
            if (!s.isEmpty()) return s;
        }
        return "";
    }

    private static String item(JsonElement array) {
        for (JsonElement item : array.getAsJsonArray()) {
            if (item.isJsonPrimitive()) return item.getAsString();
        }
        return "";
    }

    static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return base64.getBytes();
        }
    }

    static int[] size(String base64) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(decode(base64)));
            return img == null ? new int[] {0, 0} : new int[] {img.getWidth(), img.getHeight()};
        } catch (Exception e) {
            return new int[] {0, 0};
        }
    }
}
