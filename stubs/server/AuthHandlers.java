package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server handlers for the real-name check (AuthApi, and AppApi's multipart uploads). The ID card
 * pictures and the face picture arrive as multipart/form-data; the stand-in capture has no real card to read, so
 * the card's fields come from the table "idCards" (the card each user holds). submitIdNumberInfo records the
 * identity (type YITU_CARD), then the face (YITU_FACE), on the user's record; checkUserBasicInfo tells what is done.
 */
final class AuthHandlers {

    private AuthHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/file/uploadIdNumberCard.htm", AuthHandlers::uploadIdCard);
        handlers.put("/file/uploadFace.htm", r -> uploadFace(r, r.needUser()));
        // The account appeal checks the face of a user who cannot log in: the face of the pending appeal's card.
        handlers.put("/file/yituUploadFaceFree.htm", r -> {
            JSONObject card = r.server.find("uploads", "url", JSON.parseObject(r.need("reqData")).getString("facesUrl"));
            JSONObject appeal = card == null ? null : r.server.find("appeals", "userId", card.get("userId"));
            if (appeal == null) throw new StubServer.Refusal(StubServer.FAIL, "请先上传申诉账号的身份证照片");
            Object out = uploadFace(r, r.server.need("users", "userId", appeal.get("userId")));
            appeal.put("faceChecked", true);
            return out;
        });
        // UploadFileUtils: an after-sale photo or the avatar, one image, answered as {url, srcFileName}.
        StubServer.Handler uploadImage = r -> save(r, r.needUser(), 1).get(0);
        handlers.put("/file/uploadImageFile", uploadImage);
        handlers.put("/file/uploadAvatarImage", uploadImage);
        handlers.put("/auth/submitIdNumberInfo", AuthHandlers::submit);
        handlers.put("/business/submitIdNumberInfo", AuthHandlers::submit);
        handlers.put("/auth/checkUserBasicInfo", r -> {
            JSONObject user = r.needUser();
            JSONObject out = new JSONObject();
            out.put("bindIcCard", !r.server.where("bankCards", "userId", user.get("userId")).isEmpty());
            out.put("faceStatus", user.get("faceStatus"));
            out.put("realName", user.get("realName"));
            out.put("idNumber", user.get("idNumber"));
            return out;
        });
    }

    /**
     * Front and back of the user's ID card: their URLs and the card's fields. Logged out, the card is that of the
     * account of the pending appeal (the last one whose new phone's code was checked).
     */
    private static Object uploadIdCard(StubServer.Request r) {
        JSONObject user = r.user();
        JSONArray appeals = r.server.table("appeals");
        if (user == null && !appeals.isEmpty()) {
            user = r.server.need("users", "userId", appeals.getJSONObject(appeals.size() - 1).get("userId"));
        }
        if (user == null) user = r.needUser();
        JSONObject card = r.server.need("idCards", "userId", user.get("userId"));
        JSONObject out = new JSONObject();
        out.put("list", save(r, user, 2));
        JSONObject info = (JSONObject) card.clone();
        info.remove("userId");
        out.put("cardInfo", info);
        return out;
    }

    /** The face picture, to compare with an uploaded card picture (reqData's facesUrl). */
    private static Object uploadFace(StubServer.Request r, JSONObject user) {
        String facesUrl = JSON.parseObject(r.need("reqData")).getString("facesUrl");
        if (r.server.find("uploads", "url", facesUrl) == null) {
            throw new StubServer.Refusal(StubServer.FAIL, "请先上传身份证照片");
        }
        JSONObject out = new JSONObject();
        out.put("list", save(r, user, 1));
        return out;
    }

    /**
     * Records the request's file parts (exactly count, none empty) as uploads, kept by the server under their URL
     * (a GET of it answers the file); returns their url/srcFileName.
     */
    private static JSONArray save(StubServer.Request r, JSONObject user, int count) {
        JSONArray files = r.body.getJSONArray("files");
        if (files == null || files.size() != count) throw new StubServer.Refusal(StubServer.FAIL, "请上传" + count + "张照片");
        JSONArray list = new JSONArray();
        for (int i = 0; i < files.size(); i++) {
            JSONObject file = files.getJSONObject(i);
            if (file.getIntValue("size") == 0) throw new StubServer.Refusal(StubServer.FAIL, "照片为空");
            JSONObject upload = new JSONObject();
            String path = "upload/" + UUID.randomUUID() + ".jpg";
            r.server.files.put("/" + path, file.getBytes("bytes"));
            upload.put("url", r.server.getBaseUrl() + path);
            upload.put("srcFileName", file.getString("filename"));
            list.add(upload.clone());
            upload.put("userId", user == null ? null : user.get("userId"));
            upload.put("size", file.get("size"));
            r.server.table("uploads").add(upload);
        }
        return list;
    }

    /** YITU_CARD records the identity (name and number required); YITU_FACE then marks the face as checked. */
    private static Object submit(StubServer.Request r) {
        JSONObject user = r.needUser();
        String type = r.need("type");
        if ("YITU_CARD".equals(type)) {
            String name = r.need("name");
            String citizenId = r.need("citizenId");
            if ("null".equals(citizenId)) throw new StubServer.Refusal(StubServer.FAIL, "参数错误: citizenId");
            user.put("realName", name);
            user.put("idNumber", citizenId);
            for (String key : new String[]{"gender", "nation", "address", "birthday", "idFrontUrl", "idBehindUrl"}) {
                user.put(key, r.body.get(key));
            }
        } else if ("YITU_FACE".equals(type)) {
            String faceUrl = r.need("faceUrl");
            if (user.getString("idNumber") == null || user.getString("idNumber").isEmpty()) {
                throw new StubServer.Refusal(StubServer.FAIL, "请先提交身份证信息");
            }
            user.put("faceUrl", faceUrl);
            user.put("faceStatus", "Y");
        } else {
            throw new StubServer.Refusal(StubServer.FAIL, "参数错误: type");
        }
        return null;
    }

    /** The parts of a multipart/form-data body: text fields by name, file parts under "files" (name, filename, size, bytes). */
    static JSONObject multipart(byte[] raw, String contentType) {
        JSONObject body = new JSONObject();
        JSONArray files = new JSONArray();
        body.put("files", files);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) return body;
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String filename = attribute(headers, "filename");
            if (filename == null) {
                body.put(attribute(headers, "name"), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                JSONObject file = new JSONObject();
                file.put("name", attribute(headers, "name"));
                file.put("filename", filename);
                file.put("size", content.length());
                file.put("bytes", content.getBytes(StandardCharsets.ISO_8859_1));
                files.add(file);
            }
        }
        return body;
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
